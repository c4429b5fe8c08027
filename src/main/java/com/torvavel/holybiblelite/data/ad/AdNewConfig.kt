/*
 * Holds an id, a list of ad strings, a note and a Long interval.
 */
package com.torvavel.holybiblelite.data.ad

data class AdNewConfig(
    val id:Int,
    val ads:List<String>,
    val note:String,
    val interval:Long
)
