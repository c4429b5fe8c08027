/*
 * ObjectBox entity holding a user's id, nickname and avatar; updateTime defaults to 0 when not
 * given.
 */
package com.torvavel.holybiblelite.data.im

import io.objectbox.annotation.Entity
import java.io.Serializable

@Entity
data class IMUser(
    var Id: Long,
    var userId: String,
    var nickName: String,
    var avatar: String,
    var updateTime: Long = 0
): Serializable
