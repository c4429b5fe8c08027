/*
 * Serializable record of one church photo upload, holding uploader, image, church and random ids,
 * a status code and a creation time. It turns the status into a label and the creation time into
 * short text.
 */
package com.torvavel.holybiblelite.data.church

import com.torvavel.holybiblelite.utils.DateUtils
import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class ChurchPhoto(
    var userName: String?,
    var userId: Long,
    var imageId: Long,
    var image: String,
    var status: Int = DatasKt.PHOTO_STATUS_REFUSE,  // 2: 审核不通过，1: 审核通过，0: 审核中，-1: 上传中，-2: 上传失败
    var createAt: Date? = null,
    var churchId:String = "",
    var randomId:String = "",
): Serializable {

    fun getStatusText(): String {
        // Any code not matched below maps to an empty label.
        return when(status) {
            DatasKt.PHOTO_STATUS_REFUSE -> "not approved"
            DatasKt.PHOTO_STATUS_PASS -> "pass"
            DatasKt.PHOTO_STATUS_UPLOADING -> "uploading"
            DatasKt.PHOTO_STATUS_PENDING -> "under review"
            DatasKt.PHOTO_STATUS_FAILED -> "upload failed"
            else -> ""
        }
    }
    fun getTimeText(): String {
        createAt?.let {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = it.time
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so index 2 is passed as 3. The day and year then
            // follow as "<name>.day year".
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            return "${DateUtils.getMonthShortName(month+1)}.$day $year"
        }
        return ""
    }
}
