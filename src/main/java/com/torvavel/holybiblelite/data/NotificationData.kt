/*
 * An immutable notification payload that supports Java serialization; its text fields and params
 * may be null, and forceShow is false unless a caller sets it.
 */
package com.torvavel.holybiblelite.data

import java.io.Serializable

data class NotificationData(
    val title: String?,
    val body: String?,
    val clickAction: String?,
    val pushClickAction: String?,
    val extra: String?,
    val params: Map<String, String>?,
    val normalStyle: Boolean,
    val notificationId: Int,
    val fromFcm: Boolean,
    val forceShow: Boolean = false
): Serializable
