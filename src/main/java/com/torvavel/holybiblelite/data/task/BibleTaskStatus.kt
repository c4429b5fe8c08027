/*
 * ObjectBox entity recording a task id with its finish day and time.
 */
package com.torvavel.holybiblelite.data.task

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class BibleTaskStatus(
  @Id
  var id: Long = 0,
  var taskId: Int,
  var finishDayStr: String,
  var finishTime: Long
)
