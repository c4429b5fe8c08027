package com.torvavel.holybiblelite.data.badge

import io.objectbox.annotation.Entity

/**
 * 用于保存徽章完成情况
 */
@Entity
data class BadgeSimpleData(
    var badgeId:Long = 0,
    var count:Int,
    var serverStatus:Int = 0, //标记该次成就是否上传到服务器
    var serverId:Long = 0, //标记上传到服务器获得的id
    var dateStr : String? = null,
)
