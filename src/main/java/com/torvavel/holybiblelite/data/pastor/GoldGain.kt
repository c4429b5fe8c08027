/*
 * Carries tips text together with a gold total and a change amount.
 */
package com.torvavel.holybiblelite.data.pastor

data class GoldGain(val tips: String, val total: Int, val delta: Int)
