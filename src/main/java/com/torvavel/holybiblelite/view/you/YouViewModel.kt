/*
 * Backs the "you" screen with two kinds of work that share nothing but the LiveData they post to.
 * The bless lists are paged over OkGo: a first-page call fills mUserListLiveData and each later
 * page goes to mMoreUserListLiveData. Paging uses pageParams, morePageParams and
 * onPageRequestSuccess from BaseViewModel, and the request state is reported through
 * mRequestTypeMutableLiveData. Bless and friend actions report the affected user id on success.
 * Moods are loaded from a bundled JSON asset, each paired with a random verse from
 * BibleRepository, and saved moods are kept in an ObjectBox box with date fields. The stored moods
 * are read back for today or for one month, always on a background executor with postValue.
 */
package com.torvavel.holybiblelite.view.you

import androidx.lifecycle.MutableLiveData
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.UrlHelper
import com.torvavel.holybiblelite.base.callback.JsonCallback2
import com.torvavel.holybiblelite.base.type.RequestType
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel.DialogAction
import com.torvavel.holybiblelite.dao.BoxStoreHolder
import com.torvavel.holybiblelite.data.AppApiResponse
import com.torvavel.holybiblelite.data.AppListData
import com.torvavel.holybiblelite.data.ChurchCheckInResult
import com.torvavel.holybiblelite.data.ChurchUserData
import com.torvavel.holybiblelite.data.MoodData
import com.torvavel.holybiblelite.data.MoodData_
import com.torvavel.holybiblelite.repository.TaskRepository
import com.torvavel.holybiblelite.repository.TaskRepository.TaskType
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.ActivityTracker
import com.torvavel.holybiblelite.utils.AndroidUtils
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.view.church.BlessDialog
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.garmevik.maser.lib.BibleRepository
import java.util.Calendar
import kotlin.random.Random

class YouViewModel : BaseViewModel() {
    //mood data
    val moodLiveData = MutableLiveData<ArrayList<MoodData>>()
    /**
     * Latest mood saved today, or null when none was saved today, because findFirst found nothing.
     */
    val moodTodayLiveData = MutableLiveData<MoodData>()
    /**
     * Moods saved in the year and month last asked for, highest id first.
     */
    val moodMonthLiveData = MutableLiveData<List<MoodData>>()
    /**
     * The mood just stored, with its time and year, month and day fields already filled.
     */
    val moodSaveLiveData = MutableLiveData<MoodData>()
    /**
     * Holds only the first page of a bless list. Both getReceiveBlessList and getSendBlessList
     * write here, so it shows whichever list answered last.
     */
    var mUserListLiveData = MutableLiveData<List<ChurchUserData>>()
    /**
     * Holds only the newest extra page, not the pages so far, so an observer has to append it to
     * what it already shows.
     */
    var mMoreUserListLiveData = MutableLiveData<List<ChurchUserData>>()
    /**
     * Gets the user id after the server accepts a bless.
     */
    var mBlessUserLiveData = MutableLiveData<Long>()
    /**
     * Gets the user id after both a successful add and a successful remove, so the value alone
     * does not tell which action happened.
     */
    var mFriendLiveData = MutableLiveData<Long>()

    /**
     * Loads the first page of blessings received. With FIRST_CACHE_THEN_REQUEST a cached page can
     * fill the list at once, and the network reply then replaces it.
     */
    fun getReceiveBlessList() {
        val params = pageParams
        val url = "https://api.service.example/b/BlessList"
        OkGo.get<AppApiResponse<AppListData<ChurchUserData>>>(url)
            .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
            .cacheKey(UrlHelper.withToken(url, true))
            .params(params)
            .execute(object :
                JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                override fun onStart(request: Request<AppApiResponse<AppListData<ChurchUserData>>, out Request<*, *>>) {
                    super.onStart(request)
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_LOADING
                }

                // The cached path sets the list only. It leaves the request state and the page
                // counter alone, so only a network success advances paging.
                override fun onCacheSuccess(response: Response<AppApiResponse<AppListData<ChurchUserData>>>) {
                    super.onCacheSuccess(response)
                    val data = response.body().data
                    if (data != null) {
                        mUserListLiveData.value = data.data
                    }
                }

                override fun onError(response: Response<AppApiResponse<AppListData<ChurchUserData>>>) {
                    super.onError(response)
                    ToastUtils.showToast("Please check your network")
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_NET_ERROR
                }

                override fun onData(response: AppApiResponse<AppListData<ChurchUserData>>) {
                    super.onData(response)
                    // On success the page counter moves on, so a later getMoreReceiveBlessList
                    // asks for the next page. Unlike the send list, a short first page does not
                    // mark the end here.
                    if (response.isSuccess) {
                        onPageRequestSuccess()
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_SUCCESS
                        val listData = response.data
                        mUserListLiveData.value = listData?.data?.toList()
                    } else {
                        ToastUtils.showToast(response.message)
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_ERROR
                    }
                }
            })
    }

    /**
     * Loads the first page of blessings sent. It has no cache, so the list only appears once the
     * network answers.
     */
    fun getSendBlessList() {
        OkGo.get<AppApiResponse<AppListData<ChurchUserData>>>("https://api.service.example/b/BlessSendList")
            .params(pageParams)
            .execute(object :
                JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                override fun onStart(request: Request<AppApiResponse<AppListData<ChurchUserData>>, out Request<*, *>>) {
                    super.onStart(request)
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_LOADING
                }

                override fun onError(response: Response<AppApiResponse<AppListData<ChurchUserData>>>) {
                    super.onError(response)
                    ToastUtils.showToast("Please check your network")
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_NET_ERROR
                }

                override fun onData(response: AppApiResponse<AppListData<ChurchUserData>>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        onPageRequestSuccess()
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_SUCCESS
                        // A missing body or a count under 10 means there is nothing more to load.
                        // With count 7 observers see TYPE_SUCCESS and then TYPE_NO_MORE, and the 7
                        // users are still posted.
                        if (response.data == null || response.data!!.count < 10) {
                            mRequestTypeMutableLiveData.value = RequestType.TYPE_NO_MORE
                        }
                        mUserListLiveData.value = response.data?.data
                    } else {
                        ToastUtils.showToast(response.message)
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_ERROR
                    }
                }
            })
    }

    /**
     * Loads the next page of blessings sent, using morePageParams.
     */
    fun getMoreSendBlessList() {
        OkGo.get<AppApiResponse<AppListData<ChurchUserData>>>("https://api.service.example/b/BlessSendList")
            .params(morePageParams)
            .execute(object :
                JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                override fun onStart(request: Request<AppApiResponse<AppListData<ChurchUserData>>, out Request<*, *>>) {
                    super.onStart(request)
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_LOADING
                }

                override fun onError(response: Response<AppApiResponse<AppListData<ChurchUserData>>>) {
                    super.onError(response)
                    ToastUtils.showToast("Please check your network")
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_NET_ERROR
                }

                override fun onData(response: AppApiResponse<AppListData<ChurchUserData>>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_SUCCESS
                        // An empty or missing page ends paging without advancing the counter or
                        // posting to mMoreUserListLiveData, so the shown list stays as it is.
                        if (response.data == null || response.data!!.data.isNullOrEmpty()) {
                            mRequestTypeMutableLiveData.value = RequestType.TYPE_NO_MORE
                        } else {
                            onPageRequestSuccess()
                            mMoreUserListLiveData.value = response.data!!.data
                            // A short page is posted and then ends paging. With 4 users the 4 are
                            // appended and the state becomes TYPE_NO_MORE, so no further request
                            // is needed.
                            if (response.data!!.data.size < 10) {
                                mRequestTypeMutableLiveData.value = RequestType.TYPE_NO_MORE
                            }
                        }
                    } else {
                        ToastUtils.showToast(response.message)
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_ERROR
                    }
                }
            })
    }

    /**
     * Loads the next page of blessings received. It has no size check, so paging ends only when an
     * empty page arrives.
     */
    fun getMoreReceiveBlessList() {
        OkGo.get<AppApiResponse<AppListData<ChurchUserData>>>("https://api.service.example/b/BlessList")
            .params(morePageParams)
            .execute(object :
                JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
                override fun onStart(request: Request<AppApiResponse<AppListData<ChurchUserData>>, out Request<*, *>>) {
                    super.onStart(request)
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_LOADING
                }

                override fun onError(response: Response<AppApiResponse<AppListData<ChurchUserData>>>) {
                    super.onError(response)
                    ToastUtils.showToast("Please check your network")
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_NET_ERROR
                }

                override fun onData(response: AppApiResponse<AppListData<ChurchUserData>>) {
                    super.onData(response)
                    if (response.isSuccess) {
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_SUCCESS
                        // An empty page sets TYPE_NO_MORE and keeps the page counter where it was.
                        // A page with users advances it and posts a copy of the list.
                        if (response.data == null || response.data?.data.isNullOrEmpty()) {
                            mRequestTypeMutableLiveData.value = RequestType.TYPE_NO_MORE
                        } else {
                            onPageRequestSuccess()
                            mMoreUserListLiveData.value = response.data!!.data?.toList()
                        }
                    } else {
                        ToastUtils.showToast(response.message)
                        mRequestTypeMutableLiveData.value = RequestType.TYPE_ERROR
                    }
                }
            })
    }

    /**
     * Blesses one user, keeping a progress dialog up for the length of the request. Both callbacks
     * dismiss the dialog.
     */
    fun blessUser(userId: Long) {
        val url = UrlHelper.formatUrl("https://api.service.example/b/Bless/%s", userId)
        OkGo.get<AppApiResponse<Any>>(url)
            .execute(object :
                JsonCallback2<AppApiResponse<Any>>() {
                override fun onStart(request: Request<AppApiResponse<Any>, out Request<*, *>>) {
                    super.onStart(request)
                    mDialogActionMutableLiveData.value = DialogAction.SHOW
                }

                override fun onError(response: Response<AppApiResponse<Any>>) {
                    super.onError(response)
                    mDialogActionMutableLiveData.value = DialogAction.DISMISS
                    ToastUtils.showToast("Please check your network")
                }

                override fun onData(response: AppApiResponse<Any>) {
                    super.onData(response)
                    mDialogActionMutableLiveData.value = DialogAction.DISMISS
                    if (response.isSuccess) {
                        // The thank-you dialog opens on whatever activity ActivityTracker reports
                        // as top at the moment the reply arrives.
                        val blessDialog = BlessDialog(ActivityTracker.getTopActivity())
                        blessDialog.show()
                        mBlessUserLiveData.value = userId
                    } else {
                        ToastUtils.showToast(response.message)
                    }
                    // Any server reply, accepted or refused, reports the Bless task as finished. A
                    // network error does not report it.
                    TaskRepository.finishTaskAsync(TaskType.Bless.taskId)
                }
            })
    }

    /**
     * Adds a friend without a loading state or dialog. Success is only visible through
     * mFriendLiveData.
     */
    fun addFriend(userData: ChurchUserData) {
        val url = UrlHelper.formatUrl("https://api.service.example/s/AddFriend/%s", userData.userId)
        OkGo.get<AppApiResponse<ChurchCheckInResult>>(url).execute(object : JsonCallback2<AppApiResponse<ChurchCheckInResult>>() {
            override fun onError(response: Response<AppApiResponse<ChurchCheckInResult>>) {
                super.onError(response)
                ToastUtils.showToast("Please check your network")
            }

            override fun onData(response: AppApiResponse<ChurchCheckInResult>) {
                super.onData(response)
                if (response.isSuccess) {
                    mFriendLiveData.value = userData.userId
                } else {
                    ToastUtils.showToast(response.message)
                }
            }
        })
    }

    /**
     * Removes a friend and, on success, posts to the same LiveData as addFriend.
     */
    fun removeFriend(userData: ChurchUserData) {
        val url = UrlHelper.formatUrl("https://api.service.example/s/RemoveFriend/%s", userData.userId)
        OkGo.get<AppApiResponse<ChurchCheckInResult>>(url).execute(object : JsonCallback2<AppApiResponse<ChurchCheckInResult>>() {
            override fun onError(response: Response<AppApiResponse<ChurchCheckInResult>>) {
                super.onError(response)
                ToastUtils.showToast("Please check your network")
            }

            override fun onData(response: AppApiResponse<ChurchCheckInResult>) {
                super.onData(response)
                if (response.isSuccess) {
                    mFriendLiveData.value = userData.userId
                } else {
                    ToastUtils.showToast(response.message)
                }
            }
        })
    }

    /**
     * Sends the mood index to the server as a path segment and does not wait for the reply.
     * SyncMoodCallback ignores the result, so a failed sync goes unnoticed by the screen.
     */
    fun syncMood(moodIndex: Int) {
        val url = UrlHelper.formatUrl("https://api.service.example/s/UpdateMood/%s", moodIndex)
        OkGo.get<AppApiResponse<Any>>(url).execute(SyncMoodCallback())
    }

    /**
     * Builds the mood list on a background thread: it parses the asset, picks one verse reference
     * per mood, resolves its text and posts the whole list once. Each call draws new random
     * verses, so two loads can show different verses.
     */
    fun getMoodData() {
        AppExecutors.getInstance().runInBackground {
            val moodStr =
                AndroidUtils.readAssetText(BibleApp.instance, "mood/mood.json")
            val fromJson = Gson().fromJson<ArrayList<MoodData>>(moodStr, MoodListTypeToken().type)
            for (data in fromJson) {
                val verseList = data.verseList
                // Random.nextInt(size) returns a value from 0 to size minus 1. An empty verseList
                // makes it throw, and the list is then never posted.
                val nextInt = Random.nextInt(verseList.size)
                val moodFrom = verseList[nextInt]
                data.moodFrom = moodFrom
                // A reference such as "1 John 4:8" gives bookName "1 John", chapterId 4 and "8" for
                // the section. The last space before the colon splits book from chapter, so book
                // names with spaces still work. A reference without ":" or without a space makes
                // substring throw.
                val indexOf = moodFrom.indexOf(":")
                val first = moodFrom.substring(0, indexOf)
                val index = first.lastIndexOf(" ")
                val bookName = first.substring(0, index)
                val numberStr = first.substring(index)
                val chapterId = numberStr.replace(" ", "").toInt()
                val verseRepository = VerseRepository
                // Only the text after the colon goes to parseSectionNumber, which turns it into
                // the verse id used in the lookup.
                val verseId = verseRepository.parseSectionNumber(moodFrom.substring(indexOf + 1))
                val bible =
                    BibleRepository.getInstanceLazy().getSectionByReference(bookName, chapterId, verseId)
                // When the reference is not found, moodVer keeps whatever value the JSON gave it.
                if (bible != null) {
                    val html = verseRepository.toHtml(bible.section)
                    data.moodVer = html
                }
            }
            moodLiveData.postValue(fromJson)
        }
    }

    /**
     * Stamps the mood with the current time and calendar date, stores it, posts it and then sends
     * it to the server. The box is fetched on the calling thread, and the writes happen in the
     * background.
     */
    fun saveMood(bean: MoodData) {
        val box = BoxStoreHolder.boxStore.boxFor(MoodData::class.java)
        AppExecutors.getInstance().runInBackground {
            bean.moodDateInMillis = System.currentTimeMillis()
            val instance = Calendar.getInstance()
            bean.year = instance[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so 1 is added and March is stored as 3.
            // getMoodHistoryList must therefore be called with months 1 to 12.
            bean.month = instance[Calendar.MONTH] + 1
            bean.day = instance[Calendar.DAY_OF_MONTH]
            // ObjectBox inserts a bean whose id is 0 and gives it a new id. A bean that already
            // has an id overwrites that record, so saving the same object twice keeps one row.
            box.put(bean)
            moodSaveLiveData.postValue(bean)
            // The server sync starts only after the local save, so the mood is kept even if the
            // network call fails.
            syncMood(bean.moodId)
        }
    }

    /**
     * Finds the mood saved most recently today and posts it, posting null if there is none.
     */
    fun getTodayMoodHistory() {
        val box = BoxStoreHolder.boxStore.boxFor(MoodData::class.java)
        AppExecutors.getInstance().runInBackground {
            val instance = Calendar.getInstance()
            // Moving the calendar back to the start of the current local day gives the lower
            // bound. Adding 24 hours to it gives the upper bound.
            instance[Calendar.HOUR_OF_DAY] = 0
            instance[Calendar.MINUTE] = 0
            instance[Calendar.SECOND] = 0
            val start = instance.timeInMillis
            val end = instance.timeInMillis + 24 * 60 * 60 * 1000L
            // moods saved between the start of today and the start of tomorrow
            val query = box.query()
                .greater(MoodData_.moodDateInMillis, start)
                .and()
                .less(MoodData_.moodDateInMillis, end)
                .orderDesc(MoodData_.id)
                .build()
            // Ids grow with each insert, so ordering by id descending makes findFirst return the
            // newest of today's moods.
            val data = query.findFirst()
            // Closing the query before posting releases it on this background thread. The result
            // is already in data.
            query.close()
            moodTodayLiveData.postValue(data)
        }
    }

    /**
     * Posts every mood whose stored year and month match, for a calendar view of one month. The
     * month must be 1 to 12, the same as saveMood stores it.
     */
    fun getMoodHistoryList(year: Int, month: Int) {
        val box = BoxStoreHolder.boxStore.boxFor(MoodData::class.java)
        AppExecutors.getInstance().runInBackground {
            // The Int arguments are widened to Long to match the query's equal overload, so the
            // comparison uses the stored integer fields.
            val query = box.query().equal(MoodData_.year, year.toLong())
                .and()
                .equal(MoodData_.month, month.toLong())
                .orderDesc(MoodData_.id).build()
            val find = query.find()
            query.close()
            moodMonthLiveData.postValue(find)
        }
    }

}
