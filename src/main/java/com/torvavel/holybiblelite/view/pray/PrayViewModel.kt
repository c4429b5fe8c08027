/*
 * Backs the prayer screens with LiveData built from locally stored VerseData records and a few
 * network calls. Local reads run on a background executor or an IO coroutine, and their results
 * reach the main thread through postValue, runOnMainThread or a switch to the main dispatcher.
 * Records are matched by a yyyy-MM-dd verseDate string plus an amenType. Types 3, 4 and 8 fill the
 * morning, night and devotion slots. The load methods build an unsaved record when none is stored,
 * while collectVerse and unCollectVerse write the collect flags back. Day and count totals add
 * numbers held by UserManager to the local counts.
 */
package com.torvavel.holybiblelite.view.pray

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.AppPrefs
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
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.data.verse.VerseData_
import com.torvavel.holybiblelite.data.verse.VerseDayData
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity
import com.torvavel.holybiblelite.model.bean.book.WeekAmenClockEntity
import com.torvavel.holybiblelite.repository.DevotionRepository
import com.torvavel.holybiblelite.repository.TaskRepository
import com.torvavel.holybiblelite.repository.TaskRepository.TaskType
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.ActivityTracker
import com.torvavel.holybiblelite.utils.AppExecutors
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.MonthDateUtils
import com.torvavel.holybiblelite.utils.NetworkUtils
import com.torvavel.holybiblelite.utils.NumberFormat
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.UserManager
import com.torvavel.holybiblelite.view.church.BlessDialog
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.garmevik.maser.lib.BibleRepository
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrayViewModel : BaseViewModel() {

    /**
     * Seven day entries for the current week, each date bean marked with the amen types found for
     * its date.
     */
    var mWeekListLiveData = MutableLiveData<List<WeekAmenClockEntity>>()
    /**
     * Number of distinct dates with a counted amen record, plus the user's stored day count; see
     * getPrayDayCount.
     */
    var mPrayDayCountLiveData = MutableLiveData<Int>()
    /**
     * Length of the current prayer streak computed by getContinuousPrayDay.
     */
    var mPrayContinuousDayCountLiveData = MutableLiveData<Int>()
    /**
     * Number of counted amen records plus the user's stored count; see getPrayCount.
     */
    var mPrayCountLiveData = MutableLiveData<Int>()
    /**
     * Receives the user id after either addFriend or removeFriend succeeds, so the value alone
     * does not tell observers which of the two happened.
     */
    var mFriendLiveData = MutableLiveData<Long>()
    var mPrayMorningLiveData = MutableLiveData<VerseData>()
    var mPrayNightLiveData = MutableLiveData<VerseData>()
    var mPrayDevotionLiveData = MutableLiveData<VerseData>()
    /**
     * Calendar marks keyed by each mark's toString, one entry per date with any amen record;
     * filled by both loadVerse and loadAllAmenVerse.
     */
    var mMonthVerseLiveData = MutableLiveData<Map<String, com.haibin.calendarview.Calendar>>()
    var mVerseCollectListLiveData = MutableLiveData<List<VerseData>>()
    var mVerseCollectLiveData = MutableLiveData<VerseData>()
    /**
     * Rows for past days, each pairing the type 3 and type 4 records of one date; filled by
     * loadPreDayVerse.
     */
    var mPrayPreListViewModel = MutableLiveData<List<VerseDayData>>()
    var mChurchUserListLiveData = MutableLiveData<List<ChurchUserData>>()
    /**
     * Id of the user who was blessed successfully.
     */
    var mBlessUserLiveData = MutableLiveData<Long>()



    /**
     * Builds a calendar-view mark for one date. The month is passed 1-based, which is why callers
     * add one to java.util.Calendar.MONTH.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int): com.haibin.calendarview.Calendar {
        val calendar = com.haibin.calendarview.Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        return calendar
    }

    /**
     * Sends the add request for this user. Success pushes the id to mFriendLiveData, a refusal
     * shows the server's message, and a network failure shows a generic toast.
     */
    fun addFriend(userData: ChurchUserData) {
        OkGo.get<AppApiResponse<ChurchCheckInResult>>(UrlHelper.formatUrl("https://api.service.example/s/AddFriend/%s", userData.userId)).execute(object : JsonCallback2<AppApiResponse<ChurchCheckInResult>>() {
            override fun onError(response: Response<AppApiResponse<ChurchCheckInResult>>?) {
                super.onError(response)
                ToastUtils.showToast("Please check your network")
            }

            override fun onData(result: AppApiResponse<ChurchCheckInResult>) {
                super.onData(result)
                if (result.isSuccess) {
                    mFriendLiveData.value = userData.userId
                } else {
                    ToastUtils.showToast(result.message)
                }
            }
        })
    }

    /**
     * Blesses a user on the server while a progress dialog is shown. Success opens a BlessDialog
     * on the top activity and pushes the id to mBlessUserLiveData.
     */
    fun blessUser(userId: Long) {
        OkGo.get<AppApiResponse<Any>>(UrlHelper.formatUrl("https://api.service.example/b/Bless/%s", userId)).execute(object : JsonCallback2<AppApiResponse<Any>>() {
            override fun onError(response: Response<AppApiResponse<Any>>?) {
                super.onError(response)
                mDialogActionMutableLiveData.value = DialogAction.DISMISS
                ToastUtils.showToast("Please check your network")
            }

            // The dialog is shown when the request starts, and both onError and onData dismiss it,
            // so a failed or answered request closes it.
            override fun onStart(request: Request<AppApiResponse<Any>, out Request<*, *>>?) {
                super.onStart(request)
                mDialogActionMutableLiveData.value = DialogAction.SHOW
            }

            override fun onData(result: AppApiResponse<Any>) {
                super.onData(result)
                mDialogActionMutableLiveData.value = DialogAction.DISMISS
                if (result.isSuccess) {
                    BlessDialog(ActivityTracker.getTopActivity()).show()
                    mBlessUserLiveData.value = userId
                } else {
                    ToastUtils.showToast(result.message)
                }
                // The bless task is reported after any parsed response, whether the server
                // accepted the bless or refused it.
                TaskRepository.getInstance().finishTaskAsync(TaskType.Bless.taskId)
            }
        })
    }

    /**
     * Marks the verse as collected in the local store on a background thread; nothing is posted
     * back to the UI.
     */
    fun collectVerse(verseData: VerseData) {
        AppExecutors.getInstance().runInBackground {
            val verseBox: Box<VerseData> = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java)
            // A stored record is identified by its date, compared case-insensitively, together
            // with its amenType, and findFirst takes the first match for that pair.
            var localData = verseBox.query().equal(VerseData_.verseDate, verseData.verseDate, QueryBuilder.StringOrder.CASE_INSENSITIVE).and().equal(VerseData_.amenType, verseData.amenType.toLong()).build().findFirst()
            // With no stored record, a new one is built from the verse's thoughtId, date and type
            // so the collect flag has a record to be saved on.
            if (localData == null) {
                localData = VerseData(verseData.thoughtId, verseData.verseDate, verseData.amenType)
            }
            // collectState is set to 1 both here and in unCollectVerse, while the collect field
            // carries the actual on or off value.
            localData.collectState = 1
            localData.verseDate = verseData.verseDate
            localData.collect = true
            verseBox.put(localData)
        }
    }

    /**
     * Counts a streak from the amen records, newest date first. The first record starts the streak only
     * if its date is today or yesterday. After that, a record adds one day only when its date
     * differs from the last counted date by exactly one day, in either direction. Records sharing
     * the last counted date are skipped, so morning and night on one day count once. For example,
     * records for today, yesterday and three days ago give 2, because the three-days-ago record is
     * compared against yesterday.
     */
    fun getContinuousPrayDay() {
        AppExecutors.getInstance().runInBackground {
            // Newest first is what the streak walk below relies on. Within one date the order does
            // not matter, because records that share the last counted date are skipped.
            val all = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java).query().equal(VerseData_.isAmen, true).orderDesc(VerseData_.verseDate).build().find()
            var count = 0
            var date = ""
            all.forEachIndexed { index, verseData ->
                if (index == 0) {
                    val days = DateUtils.daysBetween(verseData.verseDate, DateUtils.getTodayDate())
                    if (days <= 1) {
                        count++
                        date = verseData.verseDate
                    }
                } else {
                    if (date != verseData.verseDate) {
                        val day = DateUtils.daysBetween(date, verseData.verseDate)
                        if (abs(day) == 1L) {
                            count++
                            date = verseData.verseDate
                        }
                    }
                }

            }
            // postValue is used because this runs on the background executor.
            mPrayContinuousDayCountLiveData.postValue(count)
        }
    }

    /**
     * Counts distinct dates, not records, so a morning and a night amen on one date add one day.
     * For example, counted records on two dates, three records in all, give 2; with a stored
     * prayDayCount of 5 the posted value is 7.
     */
    fun getPrayDayCount() {
        AppExecutors.getInstance().runInBackground {
            // Only records with isAmen true and amenState 0 are counted, and distinct on verseDate
            // collapses those that share a date.
            val amenDayCount = BoxStoreHolder.getBoxStore()
                .boxFor(VerseData::class.java)
                .query()
                .equal(VerseData_.isAmen, true)
                .and().equal(VerseData_.amenState, 0L)
                .build()
                .property(VerseData_.verseDate)
                .distinct()
                .count()
            mPrayDayCountLiveData.postValue(amenDayCount.toInt() + UserManager.getInstance().prayDayCount)
        }
    }

    /**
     * Counts every amen record with amenState 0, so unlike getPrayDayCount two amens on one date
     * add two. It waits 500 ms on the IO dispatcher before querying, and the coroutine ends with
     * the ViewModel's scope.
     */
    fun getPrayCount() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(500L)
            val amenCount = BoxStoreHolder.getBoxStore()
                .boxFor(VerseData::class.java)
                .query()
                .equal(VerseData_.isAmen, true)
                .and().equal(VerseData_.amenState, 0L)
                .build()
                .property(VerseData_.verseDate)
                .count()
            // Adds the user's stored prayCount; for example, 4 local records and a stored count of
            // 10 post 14.
            mPrayCountLiveData.postValue(amenCount.toInt() + UserManager.getInstance().prayCount)
        }
    }

    /**
     * Builds the seven-day strip for the week that holds today and marks each date bean with the
     * amen types stored for it. The work runs on the IO dispatcher. Any exception is printed and
     * leaves mWeekListLiveData unchanged.
     */
    fun getPrayWeek() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 1. 获取 ObjectBox 盒子引用
                val verseBox = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java)

                // Offset 0 selects the current year and month. The returned grid is walked in rows
                // of seven, one row per week.
                val offsets = DateUtils.getYearMonthOffset(0)
                val monthDateBeans = MonthDateUtils.getMonthDates(offsets[0], offsets[1])



                var todayIndex = 0

                // Only the start index of the row that holds today is kept. The break leaves just
                // the inner loop, but later rows do not contain today, so the value stays at that
                // row's start. If no bean is flagged as today, todayIndex stays 0 and the first
                // row is used.
                for (i in monthDateBeans.indices step 7) {
                    for (j in i until i + 7) {
                        if (monthDateBeans[j].isToday) {
                            todayIndex = i
                            break
                        }
                    }
                }

                // 3. 准备日期标签和结果列表
                val dayLetters = arrayOf("S", "M", "T", "W", "T", "F", "S")
                val weekDateBeans = ArrayList<WeekAmenClockEntity>()

                // 4. 遍历本周日期
                for (i in todayIndex until todayIndex + 7) {
                    // The date beans come straight from the month grid and are changed in place
                    // below, so the week entity holding the same bean sees the clock flags set
                    // later.
                    val targetDate = monthDateBeans[i]

                    // 5. 创建周打卡实体对象
                    val weekEntity = WeekAmenClockEntity().apply {
                        this.dateBean = targetDate
                    }


                    // The letter comes from the position within the row, so the letters assume the
                    // row starts on Sunday; for example, the fourth bean of the row gets W.
                    weekEntity.letter = dayLetters[(i - todayIndex)]
                    weekDateBeans.add(weekEntity)

                    // 6. 构建当前日期的 SOLAR
                    val solar = targetDate.solar
                    // solar is read as year, month and day, then formatted into the same
                    // yyyy-MM-dd string that the stored records use; month 3 and day 7 become 03
                    // and 07.
                    val year = solar[0]
                    val month = solar[1]
                    val day = solar[2]

                    // 格式化为 yyyy-MM-dd
                    val verseDate = "${year}-${NumberFormat.padTwoDigits(month)}-${NumberFormat.padTwoDigits(day)}"

                    // 7. 查询该日期的三个打卡
                    val morningAmen = verseBox
                        .query()
                        .equal(VerseData_.verseDate, verseDate, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        .equal(VerseData_.isAmen, true)
                        .equal(VerseData_.amenType, 3L)
                        .build()
                        .findFirst()

                    // Same lookup as the morning one but for amenType 4. All three lookups require
                    // isAmen, so a record that is only collected does not mark the day.
                    val nightAmen = verseBox
                        .query()
                        .equal(VerseData_.verseDate, verseDate, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        .equal(VerseData_.isAmen, true)
                        .equal(VerseData_.amenType, 4L)
                        .build()
                        .findFirst()

                    val devotionAmen = verseBox
                        .query()
                        .equal(VerseData_.verseDate, verseDate, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                        .equal(VerseData_.isAmen, true)
                        .equal(VerseData_.amenType, 8L)
                        .build()
                        .findFirst()

                    // 8. 判断是否有任何一种打卡
                    val hasAmen = morningAmen != null || nightAmen != null || devotionAmen != null

                    // 9. 设置打卡实体
                    if (hasAmen) {
                        // A slot is set to 1 only when its type was found; the other slots keep
                        // the entity's defaults.
                        val amenClockEntity = AmenClockEntity().apply {
                            this.isClockTypeChange = true
                            if (morningAmen != null) this.morning = 1
                            if (nightAmen != null) this.night = 1
                            if (devotionAmen != null) this.devotion = 1
                        }

                        // Days without any amen record keep the grid's own values for these
                        // fields.
                        targetDate.isHasClock = true
                        targetDate.amenClock = amenClockEntity
                    }
                }

                // 10. 在主线程更新 LiveData
                if (isActive) {
                    // isActive skips the update once the scope has been cancelled. The value is
                    // set on the main dispatcher, where setValue is allowed.
                    withContext(Dispatchers.Main) {
                        mWeekListLiveData.value = weekDateBeans
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Suspends on the IO dispatcher and reports whether today's date has an amen record of type 8,
     * the type the devotion loaders use.
     */
    suspend fun isTodayDevotionAmen(): Boolean = withContext(Dispatchers.IO) {
        // 获取今天的日期字符串 (yyyy-MM-dd)
        val todayDate = DateUtils.formatNow("yyyy-MM-dd")

        val data = BoxStoreHolder.getBoxStore()
            .boxFor(VerseData::class.java)
            .query()
            .equal(VerseData_.verseDate, todayDate, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            .and()
            .equal(VerseData_.amenType, 8L)
            .and()
            .equal(VerseData_.isAmen, true)
            .build()
            .findFirst()

        // A stored type 8 record for today with isAmen false still gives false.
        data != null
    }





    /**
     * Marks every date that has any amen record, whatever its type or amenState.
     */
    fun loadAllAmenVerse() {
        AppExecutors.getInstance().runInBackground {
            val all = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java).query().equal(VerseData_.isAmen, true).build().find()
            val map = HashMap<String, com.haibin.calendarview.Calendar>()

            all.forEach {

                val calendar = Calendar.getInstance()
                // The stored date string is parsed back through the repository's formatter so that
                // year, month and day can be read as separate fields.
                calendar.timeInMillis = VerseRepository.getInstance().verseDayFormat2().parse(it.verseDate).time
                val calendarX = getSchemeCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

                // Keying by the mark's string form collapses several records of one date into one
                // entry, so a day with both morning and night amens is marked once.
                val key = calendarX.toString()
                map[key] = calendarX
            }

            mMonthVerseLiveData.postValue(map)
        }
    }

    /**
     * Loads every collected record and attaches its bible verse, looked up by thoughtId, with HTML
     * text. Unlike loadCollectVerse, it sets no titles and no request state.
     */
    fun loadCollectDevotion() {
        AppExecutors.getInstance().runInBackground {
            val all = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java).query().equal(VerseData_.collect, true).build().find()
            all.forEach {
                val verse = BibleRepository.getInstanceLazy().getVerse(it.thoughtId)!!
                verse.htmlVerse = VerseRepository.getInstance().toHtml(verse.verse, false)
                it.verse = verse
            }
            // setValue is used, so the update is first moved to the main thread.
            AppExecutors.getInstance().runOnMainThread { mVerseCollectListLiveData.setValue(all) }
        }
    }

    /**
     * Loads collected records for the collection list, adding a date header title and the verse
     * text to each, then reports empty or success through the request state.
     */
    fun loadCollectVerse() {
        AppExecutors.getInstance().runInBackground {
            val all = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java).query().equal(VerseData_.collect, true).build().find()

            // Header titles are shown as day/month/year.
            val simpleDateFormat = VerseRepository.getInstance().createDateFormat("dd/MM/yyyy")
            var lastDate = ""
            all.forEach {
                // A title is set only when the date differs from the previous record's, so a run
                // of records with one date shares one header on its first item. Records are
                // handled in the order the query returns them.
                if (it.verseDate != lastDate) {
                    it.title = simpleDateFormat.format(VerseRepository.getInstance().verseDayFormat2().parse(it.verseDate).time)
                }
                lastDate = it.verseDate
                val verse = BibleRepository.getInstanceLazy().getVerse(it.thoughtId)!!
                verse.htmlVerse = VerseRepository.getInstance().toHtml(verse.verse, false)
                it.verse = verse
            }
            AppExecutors.getInstance().runOnMainThread {
                if (all.isEmpty()) {
                    // When the list is empty, only the request state changes and
                    // mVerseCollectListLiveData keeps its previous value.
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_EMPTY
                } else {
                    mRequestTypeMutableLiveData.value = RequestType.TYPE_SUCCESS
                    mVerseCollectListLiveData.setValue(all)
                }
            }
        }
    }

    /**
     * Loads the devotion for a date together with the stored type 8 record, if any, and posts the
     * record without saving it.
     */
    fun loadDayDevotionPray(year: Int, month: Int, day: Int) {
        AppExecutors.getInstance().runInBackground {
            val verseBox: Box<VerseData> = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java)
            val verseDate = "$year-${NumberFormat.padTwoDigits(month)}-${NumberFormat.padTwoDigits(day)}"
            // There is no isAmen filter, so the record comes back whether or not it has been
            // marked amen.
            val local = verseBox.query().equal(VerseData_.verseDate, verseDate, QueryBuilder.StringOrder.CASE_INSENSITIVE).and().equal(VerseData_.amenType, 8L).build().findFirst()


            val devotion = DevotionRepository.getInstance().getDevotion(verseDate)
            var localData = local
            if (localData == null) {
                // When nothing is stored, a placeholder with thoughtId -1 is built; it is not put
                // into the box.
                localData = VerseData(-1, verseDate, 8)
            }
            localData.devotion = devotion
            mPrayDevotionLiveData.postValue(localData)
        }
    }

    /**
     * Loads the type 3 verse for a date from VerseRepository and attaches it to the stored record
     * for that date, or to a new unsaved one.
     */
    fun loadDayMorningPray(year: Int, month: Int, day: Int) {
        AppExecutors.getInstance().runInBackground {
            val verseBox: Box<VerseData> = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java)
            val verseDate = "$year-${NumberFormat.padTwoDigits(month)}-${NumberFormat.padTwoDigits(day)}"
            val local = verseBox.query().equal(VerseData_.verseDate, verseDate, QueryBuilder.StringOrder.CASE_INSENSITIVE).and().equal(VerseData_.amenType, 3L).build().findFirst()

            val verseRepository = VerseRepository.getInstance()
            // The verse is fetched before the null check because its id seeds the new record's
            // thoughtId.
            val verse = verseRepository.getVerse(verseDate, 3)
            var localData = local
            if (localData == null) {
                localData = VerseData(verse.id, verseDate, 3)
            }
            verse.htmlVerse = verseRepository.toHtml(verse.verse, false)
            localData.verse = verse

            mPrayMorningLiveData.postValue(localData)
        }
    }

    /**
     * Same flow as loadDayMorningPray but for type 4, posting to mPrayNightLiveData.
     */
    fun loadDayNightPray(year: Int, month: Int, day: Int) {
        AppExecutors.getInstance().runInBackground {
            val verseBox: Box<VerseData> = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java)
            val verseDate = "$year-${NumberFormat.padTwoDigits(month)}-${NumberFormat.padTwoDigits(day)}"
            val local = verseBox.query().equal(VerseData_.verseDate, verseDate, QueryBuilder.StringOrder.CASE_INSENSITIVE).and().equal(VerseData_.amenType, 4L).build().findFirst()

            val verseRepository = VerseRepository.getInstance()
            val verse = verseRepository.getVerse(verseDate, 4)
            var localData = local
            if (localData == null) {
                localData = VerseData(verse.id, verseDate, 4)
            }
            verse.htmlVerse = verseRepository.toHtml(verse.verse, false)
            localData.verse = verse

            mPrayNightLiveData.postValue(localData)
        }
    }

    /**
     * Offline, the cached users from AppPrefs are posted at once and no request is made. Online,
     * the first page of up to three users is requested.
     */
    fun loadNobodyUserList() {
        if (!NetworkUtils.isNetworkAvailable(BibleApp.instance)) {
            mChurchUserListLiveData.value = AppPrefs.getChurchUsers()
            return
        }
        OkGo.get<AppApiResponse<AppListData<ChurchUserData>>>("https://api.service.example/RelativeUsers").params("page", "1").params("size", "3").execute(object : JsonCallback2<AppApiResponse<AppListData<ChurchUserData>>>() {
            override fun onData(result: AppApiResponse<AppListData<ChurchUserData>>) {
                super.onData(result)
                // A failed response, or one without data, posts nothing, so observers keep the
                // previous list.
                if (result.isSuccess && result.data != null) {
                    mChurchUserListLiveData.value = result.data!!.data
                }
            }
        })

    }

    /**
     * Builds one row per day counting back from today: position 0 is today, 1 is yesterday, and so
     * on. For example, startPosition 3 with count 3 covers three, four and five days ago. Each row
     * pairs the type 3 and type 4 records for its date, whether stored or newly built.
     */
    fun loadPreDayVerse(startPosition: Int, count: Int) {
        AppExecutors.getInstance().runInBackground {
            val verseBox: Box<VerseData> = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java)
            val currentTimeMillis = System.currentTimeMillis()
            val list = ArrayList<VerseDayData>()

            val endPosition = startPosition + count
            val verseRepository = VerseRepository.getInstance()
            for (i in startPosition until endPosition) {
                val calendar = Calendar.getInstance()
                // The day is found by subtracting whole 24-hour spans from the current time, and
                // the 1000L keeps the product in Long.
                calendar.timeInMillis = currentTimeMillis - (i * 24 * 60 * 60 * 1000L)
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH] + 1
                val day = calendar[Calendar.DATE]
                val verseDate = "$year-${NumberFormat.padTwoDigits(month)}-${NumberFormat.padTwoDigits(day)}"


                // As in loadDayMorningPray, the stored record is used when present, otherwise a
                // new unsaved one seeded with the verse id.
                val localMorning = verseBox.query()
                    .equal(VerseData_.verseDate, verseDate, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .and().equal(VerseData_.amenType, 3L)
                    .build()
                    .findFirst()
                var localMorningVerse = localMorning
                val morningVerse = verseRepository.getVerse(verseDate, 3)
                if (localMorningVerse == null) {
                    localMorningVerse = VerseData(morningVerse.id, verseDate, 3)
                }
                morningVerse.htmlVerse = verseRepository.toHtml(morningVerse.verse, false)
                localMorningVerse.verse = morningVerse


                val localNight = verseBox.query()
                    .equal(VerseData_.verseDate, verseDate, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                    .and().equal(VerseData_.amenType, 4L)
                    .build()
                    .findFirst()
                var localNightVerse = localNight
                val nightVerse = verseRepository.getVerse(verseDate, 4)
                if (localNightVerse == null) {
                    localNightVerse = VerseData(nightVerse.id, verseDate, 4)
                }
                nightVerse.htmlVerse = verseRepository.toHtml(nightVerse.verse, false)
                localNightVerse.verse = nightVerse

                list.add(VerseDayData(localMorningVerse, localNightVerse, year, month, day))
            }
            // Each call posts a new list that holds only the requested window of days.
            mPrayPreListViewModel.postValue(list)
        }
    }

    /**
     * Does the same work as loadAllAmenVerse: one calendar mark per date with any amen record,
     * posted to mMonthVerseLiveData.
     */
    fun loadVerse() {
        AppExecutors.getInstance().runInBackground {
            val all = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java).query().equal(VerseData_.isAmen, true).build().find()

            val map = HashMap<String, com.haibin.calendarview.Calendar>()
            all.forEach {

                val calendar = Calendar.getInstance()
                calendar.timeInMillis = VerseRepository.getInstance().verseDayFormat2().parse(it.verseDate).time
                val calendarX = getSchemeCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))

                val key = calendarX.toString()
                map[key] = calendarX
            }

            mMonthVerseLiveData.postValue(map)
        }
    }

    /**
     * Mirrors addFriend with the remove request, pushing the same id to mFriendLiveData on
     * success.
     */
    fun removeFriend(userData: ChurchUserData) {
        OkGo.get<AppApiResponse<ChurchCheckInResult>>(UrlHelper.formatUrl("https://api.service.example/s/RemoveFriend/%s", userData.userId)).execute(object : JsonCallback2<AppApiResponse<ChurchCheckInResult>>() {
            override fun onError(response: Response<AppApiResponse<ChurchCheckInResult>>?) {
                super.onError(response)
                ToastUtils.showToast("Please check your network")
            }

            override fun onData(result: AppApiResponse<ChurchCheckInResult>) {
                super.onData(result)
                if (result.isSuccess) {
                    mFriendLiveData.value = userData.userId
                } else {
                    ToastUtils.showToast(result.message)
                }
            }
        })
    }

    /**
     * Clears the collect flag on the stored record for the verse's date and type.
     */
    fun unCollectVerse(verseData: VerseData) {
        AppExecutors.getInstance().runInBackground {
            val verseBox: Box<VerseData> = BoxStoreHolder.getBoxStore().boxFor(VerseData::class.java)
            val local = verseBox.query().equal(VerseData_.verseDate, verseData.verseDate, QueryBuilder.StringOrder.CASE_INSENSITIVE).and().equal(VerseData_.amenType, verseData.amenType.toLong()).build().findFirst()
            // With no stored record nothing is written, but the verse is still posted below.
            if (local != null) {
                local.collect = false
                local.collectState = 1
                verseBox.put(local)
            }

            // The caller's object is posted, not the stored record.
            mVerseCollectLiveData.postValue(verseData)
        }
    }

}
