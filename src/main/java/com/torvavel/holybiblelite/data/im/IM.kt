/*
 * Gson fills the token from the JSON key access_token, and the class is Serializable.
 */
package com.torvavel.holybiblelite.data.im

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IM(
    @SerializedName("access_token")
    val accessToken: String
):Serializable
