/*
 * Backs the home verse screen by marking locally stored verse entries as amened or collected,
 * caching and reloading banner lists, fetching blessing counts, tracking daily task progress and
 * assembling home data from a five-entry verse list plus the day's devotion. Work mostly runs in
 * viewModelScope on the IO dispatcher and reaches the UI through LiveData fields, either posted
 * from the background or set on Main. initHomeData reads the entries stored through the companion
 * setters, so those setters must run first for it to show anything. refreshHomeData then compares
 * against the cached homeData to flag which parts changed. initBibleBanner writes the
 * "bible_banner" preference that getBibleBanner later parses.
 */
package com.torvavel.holybiblelite.view.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.UrlHelper
import com.torvavel.holybiblelite.base.callback.ApiResponse
import com.torvavel.holybiblelite.base.callback.JsonCallback
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.BibleBanner
import com.torvavel.holybiblelite.data.BlessData
import com.torvavel.holybiblelite.data.bible.BibleNoteVerseData
import com.torvavel.holybiblelite.data.home.HomeData
import com.torvavel.holybiblelite.data.task.BibleTaskHome
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.data.verse.VerseData_
import com.torvavel.holybiblelite.repository.BookRepository
import com.torvavel.holybiblelite.repository.DevotionRepository
import com.torvavel.holybiblelite.repository.RewardRepository
import com.torvavel.holybiblelite.repository.TaskRepository
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.LogUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.utils.gson.GsonUtils
import com.torvavel.linearflow.FlowLinear
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import io.objectbox.query.QueryBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class VerseViewModel :BaseViewModel() {

    /**
     * Mirrors the last value pushed to homeDataLiveData; refreshHomeData compares against it to
     * decide what changed, so every write to the LiveData also updates this field.
     */
    var homeData: HomeData? = null
    val homeDataLiveData = MutableLiveData<HomeData>()

    val verseDataLiveData = MutableLiveData<VerseData>()
    val devotionDataLiveData = MutableLiveData<VerseData>()
    val amenLiveData = MutableLiveData<Boolean>()
    val collectLiveData = MutableLiveData<Boolean>()
    val readBookLiveData = MutableLiveData<BibleNoteVerseData>()
    val todayFinishTaskCountLiveData = MutableLiveData<BibleTaskHome>()

    /**
     * Looks up the entry by date (case-insensitive) and type, creating one with thoughtId if none
     * exists, so the -1 default only reaches newly created entries.
     */
    fun amen(dateStr: String, amenType: Int, thoughtId: Int = -1) {
        viewModelScope.launch(Dispatchers.IO) {
            val box = BoxStoreHolder.boxStore.boxFor(VerseData::class.java)
            var data = box.query()
                .equal(VerseData_.verseDate, dateStr, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .and()
                .equal(VerseData_.amenType, amenType.toLong())
                .build()
                .findFirst()

            if (data == null) {
                data = VerseData(thoughtId, dateStr, amenType)
            }

            data.isAmen = true
            data.amenDateInMills =  System.currentTimeMillis()
            box.put(data)

            // Posted before the reward report, the request and the task call, so the UI reacts
            // without waiting for them.
            amenLiveData.postValue(true)

            RewardRepository.reportAction(RewardRepository.amenAction)
            com.lzy.okgo.OkGo.get<AppApiResponse<Any>>("https://api.versehome.example/Amen/verse")
                .execute(object :JsonCallback2<AppApiResponse<Any>>(){})

            // The verse task is finished on every amen, even when the entry was already amened.
            TaskRepository.finishTask(TaskRepository.TaskType.Verse.taskId)
        }
    }

    /**
     * Uses the same lookup as amen; the entry is stored whether toCollect is true or false.
     */
    fun collect(dateStr: String, amenType: Int, thoughtId: Int, toCollect: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {
            val box = BoxStoreHolder.boxStore.boxFor(VerseData::class.java)
            var data = box.query()
                .equal(VerseData_.verseDate, dateStr, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                .and()
                .equal(VerseData_.amenType, amenType.toLong())
                .build()
                .findFirst()

            if (data == null) {
                data = VerseData(thoughtId, dateStr, amenType)
            }

            // Set to 1 on both collect and uncollect, so it records that a choice was made rather
            // than which one.
            data.collectState =1
            // Because the lookup ignores case, a found entry may hold a differently cased date;
            // this rewrites it to the exact string passed in.
            data.verseDate = dateStr
            data.collect = toCollect
            box.put(data)

            // Switches to Main to set the value synchronously instead of posting it.
            withContext(Dispatchers.Main) {
                collectLiveData.value = toCollect
            }
        }
    }

    /**
     * Both names refer to the same LiveData, and both are public.
     */
    val _bannerLiveData = MutableLiveData<List<BibleBanner>>()
    val bannerLiveData: MutableLiveData<List<BibleBanner>>
        get() = _bannerLiveData

    /**
     * Posts nothing when the preference was never written; a JSON parse failure posts an empty
     * list instead.
     */
    fun getBibleBanner() {
        viewModelScope.launch(Dispatchers.IO) {
            val banner = AppPrefs.getStringPref("bible_banner", null)
            if (banner != null) {
                val list = try {
                    val listType = object : TypeToken<List<BibleBanner>>() {}.type
                    GsonUtils.fromJson2<List<BibleBanner>>(banner, listType)
                } catch (e: Exception) {
                    mutableListOf<BibleBanner>()
                }
                _bannerLiveData.postValue(list)
            }
        }
    }

    /**
     * Does nothing while logged out. With FIRST_CACHE_THEN_REQUEST, any cached response arrives
     * first through onCacheSuccess, and the network result follows through onData.
     */
    fun getBlessAndInOutIM() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return
        }

        val url = "https://api.versehome.example/s/ForYouProfile"
        com.lzy.okgo.OkGo.get<AppApiResponse<BlessData>>(url)
            .cacheMode(com.lzy.okgo.cache.CacheMode.FIRST_CACHE_THEN_REQUEST)
            .cacheKey(UrlHelper.withToken(url, true))
            .execute(object : JsonCallback2<AppApiResponse<BlessData>>() {
                override fun onError(response: Response<AppApiResponse<BlessData>>) {
                    super.onError(response)
                }

                override fun onCacheSuccess(response: Response<AppApiResponse<BlessData>>) {
                    super.onCacheSuccess(response)
                    response.body().data?.let {
                        com.elvishew.xlog.XLog.d("request data cache:${GsonUtils.toJson2(response.body().data)}")
                        // Flags the cached copy so bus listeners can tell it apart from the
                        // realtime result posted in onData.
                        it.isCache = true
                        LiveEventBus.get<BlessData>("new_blessing_check_count").post(it)
                    }
                }

                override fun onData(response: AppApiResponse<BlessData>) {
                    super.onData(response)

                    val data = response.data
                    // Only a successful response carrying data updates the stored bless count, the
                    // event bus and the church follow count; anything else is ignored.
                    if (response.isSuccess && data != null) {
                        com.elvishew.xlog.XLog.d("request data realtime:${GsonUtils.toJson2(data)}")
                        AppPrefs.setIntPref("bless_count", data.receiveBless)
                        LiveEventBus.get<BlessData>("new_blessing_check_count").post(data)
                        UserManager.getInstance().churchFollowCount = data.churchFollowSize
                    }
                }

            })
    }

    /**
     * Compares today's finish count with the previous value to decide whether to show the task
     * dialog. Example: the previous value is dated today with finishCount 1 and the count is now
     * 2, so the dialog shows; a count of 4 exceeds dailyGoal 3, so it does not. With no previous
     * value, or one from another date, the dialog never shows.
     */
    fun getTaskData() {
        viewModelScope.launch(Dispatchers.IO) {
            val todayDate = DateUtils.getTodayDate()
            val todayFinishTaskCount = TaskRepository.getTodayFinishCount()
            val dailyGoal = 3
            val shouldShowTaskDialog = (todayFinishTaskCountLiveData.value?.run {
                if (this.recordDateStr == todayDate) {
                    finishCount != todayFinishTaskCount && todayFinishTaskCount <= dailyGoal
                } else {
                    false
                }
            }) ?: false
            val bibleTaskHome = BibleTaskHome(todayFinishTaskCount, todayDate, shouldShowTaskDialog)
            todayFinishTaskCountLiveData.postValue(bibleTaskHome)
        }
    }

    /**
     * Always returns five entries. For verseType 4 the order is today 4, today 3, then day-1 types
     * 4 and 3, then day-2 type 4. For verseType 3 it is today 3, then day-1 types 4 and 3, then
     * day-2 types 4 and 3.
     */
    suspend fun getVerseList(
        dateStr: String,
        verseType: Int,
    ): List<VerseData> {
        return withContext(Dispatchers.IO) {
            val dataList = ArrayList<VerseData>()

            // Earlier dates are counted back from the current clock time, not from dateStr.
            var mills = System.currentTimeMillis()

            var data = VerseRepository.getVerseData(dateStr, verseType)
            dataList.add(data)
            if (verseType == 4) {
                // a type 4 entry is followed by the type 3 entry of the same date
                data = VerseRepository.getVerseData(dateStr, 3)
                dataList.add(data)
            }

            while (dataList.size < 5) {
                mills -= (24 * 60 * 60 * 1000L)
                val preDate = VerseRepository.getDateFormat().format(mills)
                data = VerseRepository.getVerseData(preDate, 4)
                dataList.add(data)
                // Stops after a type 4 entry once the list reaches five, so the last older date
                // may lack its type 3 entry.
                if (dataList.size < 5) {
                    // a type 4 entry is followed by the type 3 entry of the same date
                    data = VerseRepository.getVerseData(preDate,3)
                    dataList.add(data)
                }
            }

            dataList.toList()
        }
    }

    /**
     * Held at class level, so the stored entries are shared by all instances and outlive any
     * single view model.
     */
    companion object {

        private var preVerseData: VerseData? = null
        private var preDevotionData: VerseData? = null

        fun setPreVerseData(verseData: VerseData?) {
            preVerseData = verseData
        }

        fun setPreDevotionData(verseData: VerseData?) {
            preDevotionData = verseData
        }
    }

    /**
     * Sends the request through the FlowLinear client, wrapped by Firebase Performance's OkHttp
     * enqueue. Only successful responses are cached, so a failure keeps the previous banner cache.
     */
    fun initBibleBanner() {
        val url = "https://res.bannercdn.example/banner"
        val httpUrl = url.toHttpUrl().newBuilder().build()
        val request = Request.Builder()
            .get()
            .url(httpUrl)
            .build()

        val call = FlowLinear.getClient().newCall(request)
        FirebasePerfOkHttpClient.enqueue(call, object : JsonCallback<ApiResponse<List<BibleBanner>>>() {
            override fun onSuccess(response: ApiResponse<List<BibleBanner>>) {
                if (response.isSuccess) {
                    AppExecutors.getInstance().runInBackground {
                        saveBannerCache(response)
                    }
                }
            }
        })
    }

    /**
     * Null data writes an empty string rather than removing the key. getBibleBanner's null check
     * then passes, and that method takes its parse path.
     */
    private fun saveBannerCache(response: ApiResponse<List<BibleBanner>>) {
        if (response.data != null) {
            AppPrefs.setStringPref("bible_banner", GsonUtils.toJson2(response.data))
        } else {
            AppPrefs.setStringPref("bible_banner", "")
        }
    }

    /**
     * Shows nothing unless both stored entries are present. The one-entry list it builds fails
     * refreshHomeData's size check of 5, so the next refresh rebuilds the full verse list.
     */
    fun initHomeData() {
        val verse = preVerseData
        val devotion = preDevotionData
        if (verse != null && devotion != null) {
            homeDataLiveData.value = HomeData(listOf(verse), devotion, verse.verseDate, verse.amenType, true, true).also {
                homeData = it
            }
        }
    }

    /**
     * Runs on Main, so the result is set directly rather than posted.
     */
    fun readFullBook(from: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val noteVerse = BookRepository.readFullBook(from)
            readBookLiveData.value = noteVerse
        }
    }

    /**
     * Rebuilds the verse list when there is no cached homeData, when the date or type differs, or
     * when the cached list is not five long. Otherwise the cached list is reused.
     */
    fun refreshHomeData(dateStr: String, verseType: Int) {
        viewModelScope.launch {
            try {
                val needVerseUpdate = (homeData?.run {
                    dateStr != this.verseDate || verseType != this.verseType || (verseData?.size != 5)
                }) ?: true

                var verseDataList = if (needVerseUpdate) {
                    getVerseList(dateStr, verseType)
                } else {
                    homeData?.verseData ?: mutableListOf()
                }
                // The devotion is re-read on every refresh, even when the verse list is reused.
                val devotionData: VerseData = DevotionRepository.getDevotionData(dateStr)

                val oldDevotion = homeData?.devotion
                // The devotion is flagged as changed when the verses were rebuilt, when there was
                // no previous devotion, or when its amen state differs from the fresh copy.
                val needDevotionUpdate = needVerseUpdate || (oldDevotion?.run {
                    this.isAmen != devotionData.isAmen
                } ?: true)

                com.elvishew.xlog.XLog.d("verseUpdate:$needVerseUpdate devotionUpdate:$needDevotionUpdate")

                val data = HomeData(
                    verseDataList,
                    devotionData,
                    dateStr,
                    verseType,
                    needVerseUpdate, needDevotionUpdate
                )
                // Sets the LiveData and homeData together on Main, so later comparisons match what
                // the UI received.
                withContext(Dispatchers.Main) {
                    homeDataLiveData.value = data
                    homeData = data
                }
            } catch (e :Exception){
                e.printStackTrace()
                LogUtils.recordException2(e)
            }
        }
    }

    /**
     * Loads a single entry and sets it directly, since the coroutine runs on Main.
     */
    fun refreshVerseData(dateStr: String, verseType: Int) {

        viewModelScope.launch(Dispatchers.Main) {
            val data = VerseRepository.getVerseData(dateStr, verseType)
            verseDataLiveData.value = data
        }
    }

}
