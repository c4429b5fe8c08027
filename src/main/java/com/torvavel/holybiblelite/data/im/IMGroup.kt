/*
 * ObjectBox entity, also Serializable, holding a group's id, name, member count and avatar as
 * mutable fields.
 */
package com.torvavel.holybiblelite.data.im

import io.objectbox.annotation.Entity
import java.io.Serializable

@Entity
data class IMGroup(
    var Id: Long,
    var groupId: String,
    var groupName: String,
    var groupCount: Int,
    var groupAvatar: String
): Serializable
