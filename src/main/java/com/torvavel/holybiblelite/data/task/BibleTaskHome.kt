/*
 * Carries a finished-task count, a date string and a data-changed flag.
 */
package com.torvavel.holybiblelite.data.task

data class BibleTaskHome(
  var finishCount: Int,
  var recordDateStr: String,
  var dataChange: Boolean
)
