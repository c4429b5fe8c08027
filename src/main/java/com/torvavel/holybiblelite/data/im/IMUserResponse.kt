/*
 * Gson reads the JSON keys user_id, name and picture into this Serializable response, with user_id
 * read as a Long.
 */
package com.torvavel.holybiblelite.data.im

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IMUserResponse(
    @SerializedName("user_id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: String
): Serializable
