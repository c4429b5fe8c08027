/*
 * Serializable book and chapter position, where sectionId defaults to 0 when omitted.
 */
package com.torvavel.holybiblelite.data

import java.io.Serializable

data class BibleParam(val bookId: Int, val chapterId: Int, val sectionId: Int = 0) : Serializable
