/*
 * Holds an upload URL that Gson fills from the JSON key upload_Url.
 */
package com.torvavel.holybiblelite.data.profile

import com.google.gson.annotations.SerializedName

class UploadHeadData {
    @SerializedName("upload_Url")
    var uploadUrl: String = ""
}
