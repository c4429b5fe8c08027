package com.torvavel.holybiblelite.utils

import com.torvavel.holybiblelite.data.BibleUserData

/**
 * The account the pastor chat writes its messages as: the user held by UserManager.
 */
object AppAccountHelper {

    @JvmStatic
    fun get() = this

    /**
     * Never null; an empty user when nobody is signed in.
     */
    val userInfo: BibleUserData
        get() = UserManager.getInstance().userData
}
