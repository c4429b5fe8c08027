/*
 * Describes one task: id, title, description, logo and a finished flag.
 */
package com.torvavel.holybiblelite.data.task

data class BibleTask(
  var taskId: Int = 0,
  var title: String,
  var desc: String,
  var logo: Int,
  var finish: Boolean = false
)
