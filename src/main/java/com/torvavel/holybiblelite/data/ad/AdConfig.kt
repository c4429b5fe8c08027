/*
 * Groups three string lists, one each for reward, banner and inter ads.
 */
package com.torvavel.holybiblelite.data.ad

data class AdConfig(
    val reward:List<String>,
    val banner:List<String>,
    val inter:List<String>
)
