/*
 * Uploads a local image file as a multipart POST for one church and keeps a shared list of uploads
 * in progress, announcing every change on the "CHURCH_PHOTO_UPLOAD" LiveEventBus channel.
 * uploadPhoto first builds a placeholder ChurchPhoto for the current user with a random id. When
 * the request starts, the callback stores that placeholder and posts it. On a successful response
 * with data, it posts the server's first photo and drops the placeholder. An error or a failed
 * response goes through removePhoto instead.
 */
package com.torvavel.holybiblelite.view.church

import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.church.ChurchPhoto
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import java.io.File
import java.util.Collections
import java.util.Date
import java.util.UUID

class ChurchPhotoUploader {
    companion object {
        @JvmStatic
        val instance = ChurchPhotoUploader()
    }

    /**
     * Holds placeholders of uploads that have started and not yet finished; the synchronized
     * wrapper makes each single add or remove atomic.
     */
    val photos = Collections.synchronizedList(mutableListOf<ChurchPhoto>())

    fun uploadPhoto(churchID: String, path: String) {

        // The same random id is copied onto the server's photo in onData, so listeners can pair
        // the finished upload with the placeholder posted in onStart.
        val randomId = UUID.randomUUID().toString()
        val userData = UserManager.getInstance().userData
        val photo = ChurchPhoto(userData.displayName, userData.bibleId, 0, path, -1, Date(), churchID, randomId)
        OkGo.post<AppApiResponse<MutableList<ChurchPhoto>>>("https://api.service.example/s/UploadChurchImages")
            .params("file", File(path))
            .isMultipart(true)
            .params("churchid", churchID)
            .execute(object : JsonCallback2<AppApiResponse<MutableList<ChurchPhoto>>>() {
                override fun onError(response: Response<AppApiResponse<MutableList<ChurchPhoto>>>) {
                    super.onError(response)
                    ToastUtils.showToastById(R.string.network_tip)
                    removePhoto(photo)
                }

                override fun onStart(request: Request<AppApiResponse<MutableList<ChurchPhoto>>, out Request<*, *>>) {
                    super.onStart(request)
                    photos.add(photo)
                    LiveEventBus.get<ChurchPhoto>("CHURCH_PHOTO_UPLOAD").post(photo)
                }

                override fun onData(data: AppApiResponse<MutableList<ChurchPhoto>>) {
                    super.onData(data)
                    if (data.isSuccess) {
                        if (!data.data.isNullOrEmpty()) {
                            val uploaded = data.data!![0]
                            uploaded.churchId = churchID
                            uploaded.randomId = randomId
                            uploaded.userName = UserManager.getInstance().userData.displayName
                            LiveEventBus.get<ChurchPhoto>("CHURCH_PHOTO_UPLOAD").post(uploaded)
                            photos.remove(photo)
                        }
                    } else {
                        removePhoto(photo)
                    }
                }
            })
    }

    /**
     * Drops the placeholder, sets its status to -2 and reposts the same object, so listeners
     * receive the failed entry under its original randomId.
     */
    fun removePhoto(churchPhoto: ChurchPhoto) {
        photos.remove(churchPhoto)
        churchPhoto.status = -2
        LiveEventBus.get<ChurchPhoto>("CHURCH_PHOTO_UPLOAD").post(churchPhoto)
    }
}
