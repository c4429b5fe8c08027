/*
 * Backs the profile screen: each load method runs a query or request and delivers its result
 * through a LiveData field or an event bus key, and the screen observes those. Local figures
 * (prayer counts, badge progress, days marked this month, reading progress) are read from the
 * ObjectBox store and preferences on a background executor and published with postValue. Network
 * calls for the blessing summary, renaming and avatar upload go through OkGo. The rename and
 * upload calls also drive the shared dialog LiveData, showing it on start and dismissing it on
 * error or data. The setters swap whole LiveData instances, so they must be called before the
 * screen starts observing.
 */
package com.torvavel.holybiblelite.view.main.profile

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.UrlHelper
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel.DialogAction
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.BlessData
import com.torvavel.holybiblelite.data.ProfileDisplayData
import com.torvavel.holybiblelite.data.badge.BadgeData
import com.torvavel.holybiblelite.data.badge.BadgeSimpleData
import com.torvavel.holybiblelite.data.badge.BadgeSimpleData_
import com.torvavel.holybiblelite.data.profile.UploadHeadData
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.data.verse.VerseData_
import com.torvavel.holybiblelite.model.bean.book.BookProgressEntity
import com.torvavel.holybiblelite.repository.BadgeManager
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.gson.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.garmevik.maser.lib.BibleRepository
import java.io.File
import java.util.Calendar

class ProfileViewModel : BaseViewModel() {
    fun getBadgeListLiveData(): MutableLiveData<List<BadgeData>> = badgeListLiveData

    /**
     * Builds a calendar-view day with only its date set; month is expected 1-based, which is why
     * loadMonthVerse adds one to the java.util.Calendar month.
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
    ): com.haibin.calendarview.Calendar {
        val calendar = com.haibin.calendarview.Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        return calendar
    }

    /**
     * With FIRST_CACHE_THEN_REQUEST, OkGo delivers any cached response first and then makes the
     * network request. Both paths post to the "new_blessing_check_count" event key, so an observer
     * can receive two values: a cached one with isCache set and then a fresh one.
     */
    fun getBlessData() {
        OkGo
            .get<AppApiResponse<BlessData>>("https://api.app.example/s/ForYouProfile")
            .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
            .cacheKey(UrlHelper.withToken("https://api.app.example/s/ForYouProfile", true))
            .execute(
                object : JsonCallback2<AppApiResponse<BlessData>>() {
                    override fun onError(response: Response<AppApiResponse<BlessData>>) {
                        super.onError(response)
                    }

                    override fun onCacheSuccess(response: Response<AppApiResponse<BlessData>>) {
                        super.onCacheSuccess(response)
                        if (response.body().data != null) {
                            com.elvishew.xlog.XLog.d("request data cache:" + GsonUtils.toJson2(response.body().data))
                            val data = response.body().data!!
                            // Marks the cached value so observers can tell it apart from the live
                            // result posted later.
                            data.isCache = true
                            LiveEventBus.get<BlessData>("new_blessing_check_count").post(data)
                        }
                    }

                    override fun onData(response: AppApiResponse<BlessData>) {
                        super.onData(response)
                        if (response.isSuccess && response.data != null) {
                            com.elvishew.xlog.XLog.d("request data realtime:" + GsonUtils.toJson2(response.data))
                            val bless = response.data!!
                            // Only a successful live response updates the stored bless count;
                            // cached data never writes this preference.
                            AppPrefs.setIntPref("bless_count", bless.receiveBless)
                            LiveEventBus
                                .get<BlessData>("new_blessing_check_count")
                                .post(response.data)
                        }
                    }
                },
            )
    }

    fun getMonthVerseLiveData(): MutableLiveData<Map<String, com.haibin.calendarview.Calendar>> = monthVerseLiveData

    /**
     * Totals combine the counter held by UserManager with amen-marked verses whose amenState is 0,
     * and the result is posted from the background thread.
     */
    fun getProfileData() {
        AppExecutors.getInstance().runInBackground {
            val boxStore = BoxStoreHolder.getBoxStore()
            val verseBox = boxStore.boxFor(VerseData::class.java)

            val localPrayCount: Int = UserManager.getInstance().prayCount.toInt()

            // Counts the verseDate values of matching verses, one per verse. For example three
            // such verses spread over two dates add 3 here.
            val localTotalPrayCount =
                (
                    localPrayCount +
                        verseBox
                            .query()
                            .equal(VerseData_.isAmen, true)
                            .and()
                            .equal(VerseData_.amenState, 0L)
                            .build()
                            .property(VerseData_.verseDate)
                            .count()
                ).toInt()

            val localPrayDayCount: Int = UserManager.getInstance().prayDayCount

            // Same query with distinct, so it counts days rather than verses: the three verses
            // over two dates from the example above add 2 here.
            val localTotalPrayDayCount =
                (
                    localPrayDayCount +
                        verseBox
                            .query()
                            .equal(VerseData_.isAmen, true)
                            .and()
                            .equal(VerseData_.amenState, 0L)
                            .build()
                            .property(VerseData_.verseDate)
                            .distinct()
                            .count()
                ).toInt()

            val appUseTime = AppPrefs.getAppUseMinutes()
            val profileDisplayData = ProfileDisplayData()
            profileDisplayData.appUseTime = appUseTime
            profileDisplayData.prayCount = localTotalPrayCount
            profileDisplayData.prayDayCount = localTotalPrayDayCount
            profileLiveData.postValue(profileDisplayData)
        }
    }

    fun getProfileHeadFile(): MutableLiveData<File> = profileHeadFile

    fun getProfileLiveData(): MutableLiveData<ProfileDisplayData> = profileLiveData

    fun getProgressLiveData(): MutableLiveData<List<BookProgressEntity>> = progressLiveData

    /**
     * Produces one BadgeData per initial scene, in the order BadgeManager gives them, and posts
     * the finished list.
     */
    fun loadDefaultBadge() {
        AppExecutors.getInstance().runInBackground {
            val boxStore = BoxStoreHolder.getBoxStore()
            val badgeSimpleDataBox =
                boxStore.boxFor(BadgeSimpleData::class.java)
            val producedList =
                BadgeManager.instance.initialScenes.map { sceneItem ->
                    val sceneData = BadgeManager.instance.getSceneById(sceneItem.id)
                    val itemData = BadgeData(sceneItem.id, sceneData)
                    // Prefers the count from BadgeManager; if that is null it falls back to the
                    // stored BadgeSimpleData row for this badge id, and to 0 when no row exists.
                    val localRealCount =
                        BadgeManager.instance
                            .getBlessCount(sceneItem)
                            ?.toInt()
                            ?: badgeSimpleDataBox
                                .query()
                                .equal(BadgeSimpleData_.badgeId, sceneItem.id.toLong())
                                .build()
                                .findFirst()
                                ?.count ?: 0
                    itemData.finishCount = localRealCount
                    itemData
                }
            badgeListLiveData.postValue(producedList.toList())
        }
    }

    /**
     * Collects the days in the current month window that have an amen-marked verse and posts them
     * keyed for the calendar view.
     */
    fun loadMonthVerse() {
        AppExecutors.getInstance().runInBackground {
            val boxStore = BoxStoreHolder.getBoxStore()
            val verseBox = boxStore.boxFor(VerseData::class.java)
            val calendar = Calendar.getInstance()
            // The window starts at the first day of the current month at 00:00:00.001 local time.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 1)
            val ts = calendar.timeInMillis
            // Adds a fixed 31 days, 3600 × 24 × 31 × 1000 = 2,678,400,000 ms, so for months
            // shorter than 31 days the window reaches into the first days of the next month.
            calendar.timeInMillis = calendar.timeInMillis + (3600 * 24 * 31 * 1000L)
            val te = calendar.timeInMillis
            // Filters on amenDateInMills, but the day placed on the calendar comes from parsing
            // verseDate below.
            val localData =
                verseBox
                    .query()
                    .greaterOrEqual(VerseData_.amenDateInMills, ts)
                    .lessOrEqual(VerseData_.amenDateInMills, te)
                    .equal(VerseData_.isAmen, true)
                    .build()
                    .find()
            // Entries whose scheme calendars give the same toString replace one another, so each
            // map key appears once however many verses share it.
            val map = hashMapOf<String, com.haibin.calendarview.Calendar>()
            localData.forEach {
                val calendarTemp = Calendar.getInstance()
                val dateTemp =
                    VerseRepository.verseDayFormat2()
                        .parse(it.verseDate)
                calendarTemp.timeInMillis = dateTemp.time
                val aScheme =
                    getSchemeCalendar(
                        calendarTemp.get(Calendar.YEAR),
                        calendarTemp.get(Calendar.MONTH) + 1,
                        calendarTemp.get(Calendar.DAY_OF_MONTH),
                    )
                map[aScheme.toString()] = aScheme
            }
            monthVerseLiveData.postValue(map)
        }
    }

    /**
     * Walks the Bible book list in its own order and keeps books that have an entry in the stored
     * reading progress, posting at most two of them.
     */
    fun loadProgress() {
        AppExecutors.getInstance().runInBackground {
            val readingProgress = AppPrefs.prefHelper.readingProgress
            val bookInfo = BibleRepository.instance.bookList
            val duplicateBookList = arrayListOf<BookProgressEntity>()
            for (index in bookInfo.indices) {
                val bookTemp = bookInfo[index]
                // The progress map is keyed by book name, not id.
                if (readingProgress.containsKey(bookTemp.bookName)) {
                    // Chapter lists are loaded only for books that will be shown, avoiding the
                    // lookup for the rest.
                    bookTemp.chapterList =
                        BibleRepository.instance.getChapterList(bookTemp.id)
                    val progress = readingProgress[bookTemp.bookName]
                    duplicateBookList.add(
                        BookProgressEntity(
                            bookTemp,
                            progress as Int,
                        ),
                    )
                }
                // Stops after two matches: if books at positions 0, 5 and 9 have progress, only
                // the first two are posted. With no matches an empty list is posted.
                if (duplicateBookList.size >= 2) {
                    break
                }
            }
            progressLiveData.postValue(duplicateBookList)
        }
    }

    fun openNotification(isOpen: Boolean) {
        AppPrefs.setNotificationEnabled(isOpen)
    }

    /**
     * Replaces the LiveData instance; observers attached to the previous instance receive nothing
     * posted afterwards.
     */
    fun setBadgeListLiveData(badgeListLiveData: MutableLiveData<List<BadgeData>>) {
        this.badgeListLiveData = badgeListLiveData
    }

    fun setMonthVerseLiveData(monthVerseLiveData: MutableLiveData<Map<String, com.haibin.calendarview.Calendar>>) {
        this.monthVerseLiveData = monthVerseLiveData
    }

    fun setProfileHeadFile(profileHeadFile: MutableLiveData<File>) {
        this.profileHeadFile = profileHeadFile
    }

    fun setProfileLiveData(profileLiveData: MutableLiveData<ProfileDisplayData>) {
        this.profileLiveData = profileLiveData
    }

    fun setProgressLiveData(progressLiveData: MutableLiveData<List<BookProgressEntity>>) {
        this.progressLiveData = progressLiveData
    }

    /**
     * Returns the intent only; the caller has to launch it and read the cropped image from
     * resultUri.
     */
    fun startCrop(
        sourceUri: Uri,
        resultUri: Uri,
    ): Intent {
        // 直接调用系统裁剪
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(sourceUri, "image/*")
        intent.putExtra("crop", "true")
        // The cropped image is written to resultUri, and return-data is false so the image is not
        // also sent back as a bitmap in the result intent.
        intent.putExtra("output", resultUri)
        // 宽、高的比例
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG)
        // Output is a fixed 720 × 720 square, matching the 1:1 aspect ratio set above.
        intent.putExtra("outputX", 720)
        intent.putExtra("outputY", 720)
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.putExtra("return-data", false)
        return intent
    }

    /**
     * Shows the dialog when the request starts and dismisses it whether the call errors or returns
     * data.
     */
    fun updateUserName(userName: String) {
        OkGo
            .get<AppApiResponse<Any?>>("https://api.app.example/s/UpdateName")
            .params("name", userName)
            .execute(
                object : JsonCallback2<AppApiResponse<Any?>>() {
                    override fun onError(response: Response<AppApiResponse<Any?>>) {
                        super.onError(response)
                        mDialogActionMutableLiveData.value = DialogAction.DISMISS
                        ToastUtils.showToastById(R.string.network_tip)
                    }

                    override fun onStart(request: Request<AppApiResponse<Any?>, out Request<Any, Request<*, *>>>?) {
                        super.onStart(request)
                        mDialogActionMutableLiveData.value = DialogAction.SHOW
                    }

                    override fun onData(data: AppApiResponse<Any?>) {
                        super.onData(data)
                        mDialogActionMutableLiveData.value = DialogAction.DISMISS
                        // The local display name is changed only after the server reports success;
                        // otherwise the server's message is shown and nothing local changes.
                        if (data.isSuccess) {
                            UserManager.getInstance().updateDisplayName(userName)
                            ToastUtils.showToast("Modify Success")
                        } else {
                            ToastUtils.showToast(data.message)
                        }
                    }
                },
            )
    }

    /**
     * Sends the file at path as the "file" parameter of a POST and follows the same show and
     * dismiss dialog pattern as updateUserName.
     */
    fun uploadUserIcon(path: String) {
        OkGo
            .post<AppApiResponse<List<UploadHeadData>>>("https://api.app.example/s/UploadAvatar")
            .params("file", File(path))
            .execute(
                object :
                    JsonCallback2<AppApiResponse<List<UploadHeadData>>>() {
                    override fun onError(response: Response<AppApiResponse<List<UploadHeadData>>>) {
                        super.onError(response)
                        mDialogActionMutableLiveData.value = DialogAction.DISMISS
                        ToastUtils.showToastById(R.string.network_tip)
                    }

                    override fun onStart(request: Request<AppApiResponse<List<UploadHeadData>>, out Request<Any, Request<*, *>>>?) {
                        super.onStart(request)
                        mDialogActionMutableLiveData.value = DialogAction.SHOW
                    }

                    override fun onData(data: AppApiResponse<List<UploadHeadData>>) {
                        super.onData(data)
                        mDialogActionMutableLiveData.value = DialogAction.DISMISS
                        // Requires success and at least one upload entry; otherwise the dialog is
                        // dismissed with no toast and the user data is left as it was.
                        if (data.isSuccess && !data.data.isNullOrEmpty()) {
                            // Keeps the local path alongside the server URL, taking the URL from
                            // the first entry of the returned list.
                            UserManager.getInstance().userData.photoPath = path
                            UserManager.getInstance().updatePhotoUrl(data.data!![0].uploadUrl)
                            ToastUtils.showToast("Modify Success")
                        }
                    }
                },
            )
    }

    /**
     * Each field is replaceable through its setter, so the getters return whichever instance was
     * set last.
     */
    private var profileHeadFile = MutableLiveData<File>()
    private var profileLiveData = MutableLiveData<ProfileDisplayData>()
    private var progressLiveData = MutableLiveData<List<BookProgressEntity>>()
    private var monthVerseLiveData = MutableLiveData<Map<String, com.haibin.calendarview.Calendar>>()
    private var badgeListLiveData = MutableLiveData<List<BadgeData>>()
}
