/*
 * Shows one day's morning or night prayer: the verse, a thought and a prayer. From it the user can
 * like, share, open the Bible at the verse, or say amen. initArgument works out which date and
 * verse type to show, initData asks VerseViewModel to load it, and the LiveData observers in
 * initLife store each result in verseData and redraw through refreshView. An amen goes through
 * viewModel.amen, then amenLiveData starts the amen animation, then an interstitial ad, then the
 * result screen. onPostResume reloads the content when the app returns from background and the
 * date or current verse type has changed.
 */
package com.torvavel.holybiblelite.view.pray

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdConfigManager
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.ad.InterstitialAdManager
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewBindingActivity
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.billing.SubscribeActivity
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.VerseDetailActivityBinding
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.ActivityTracker
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.HandlerComponent
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.extra.ExtraDialogs
import com.torvavel.holybiblelite.utils.extra.getIntParam
import com.torvavel.holybiblelite.utils.extra.getStringParam
import com.torvavel.holybiblelite.utils.extra.getStringParamOrDefault
import com.torvavel.holybiblelite.utils.extra.isValidDate
import com.torvavel.holybiblelite.utils.extra.setClickListener
import com.torvavel.holybiblelite.utils.extra.setTopPadding
import com.torvavel.holybiblelite.view.main.MainActivity
import com.torvavel.holybiblelite.view.main.home.VerseSummaryDialog
import com.torvavel.holybiblelite.view.main.home.VerseViewModel
import com.torvavel.holybiblelite.view.pray.share.VerseShareActivity1
import com.torvavel.holybiblelite.widget.MusicComponent

class VerseDetailActivity : BaseViewModelActivity<VerseDetailActivityBinding, VerseViewModel>(),
    PrayResultFragment.PrayInterface {
    /**
     * Extra keys read by initArgument; the amen type travels as a string and is parsed to Int
     * there.
     */
    companion object {
        const val ARGUMENT_STRING_DATE_STR: String = "date_str"
        const val ARGUMENT_CLASS_VERSE: String = "verse"
        const val ARGUMENT_STRING_AMEN_TYPE: String = "amen_type"
        const val ARGUMENT_INT_IMG: String = "img_id"

        /**
         * Sends no extras, so initArgument falls back to today's date and the repository's current
         * verse type.
         */
        fun start(context: Context) {
            val intent = Intent(context, VerseDetailActivity::class.java)

            context.startActivity(intent)
        }


        /**
         * The passed verse's amenType and verseDate override every other extra in initArgument,
         * and initData draws it at once before the view model reload arrives.
         */
        fun startWithVerse(context: Context, verseData: VerseData, imgId: Int = 0) {
            val intent = Intent(context, VerseDetailActivity::class.java)
            intent.putExtra(ARGUMENT_CLASS_VERSE, verseData)
            intent.putExtra(ARGUMENT_INT_IMG, imgId)
            context.startActivity(intent)
        }
    }
    private var fragment: PrayResultFragment? = null
    private var verseData: VerseData? = null
    private var verseDateStr = ""
    private var verseType = 0
    /**
     * Set by the foreground listener when the app comes back to the foreground; onPostResume reads
     * and clears it.
     */
    var onForeBack = false
    private var foregroundListener: ActivityTracker.ForegroundListener? = null
    /**
     * True while the amen animation dialog is up; onBackPressed then uses plain back handling
     * instead of the interstitial path.
     */
    var isAmenAnimShow = false
    private var imgId = 0

    // Lets the result fragment close itself first; without one the activity finishes directly
    override fun finish() {
        fragment?.finish() ?: finish1()
    }

    /**
     * Calls the real Activity.finish, bypassing the finish override above, so the fragment path
     * cannot loop back into it.
     */
    override fun finish1() {
        super.finish()
    }

    /**
     * Sources are applied in order, each overwriting the last: date and type extras, then the
     * "Extra" string, then a passed VerseData, then a fallback to today when the date is still
     * empty.
     */
    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        val default = DateUtils.formatNow("yyyy-MM-dd")
        verseDateStr = intent.getStringParamOrDefault(ARGUMENT_STRING_DATE_STR, default)
        // For example, amen_type "3" gives 3, while a missing or non-numeric value gives the
        // repository's current type.
        verseType =
            intent.getStringParam(ARGUMENT_STRING_AMEN_TYPE)?.toIntOrNull() ?: VerseRepository.getCurrentVerseType()

        verseData = intent.extras?.getParcelable(ARGUMENT_CLASS_VERSE)
        imgId = intent.getIntParam(ARGUMENT_INT_IMG, 0)
        // "Extra" is a date in yyyy-MM-dd, a comma and a type number; it is used only when it
        // splits into exactly two parts and the first is a valid date.
        if (intent.hasExtra("Extra")) {
            val extra = intent.getStringExtra("Extra")
            if (!TextUtils.isEmpty(extra)) {
                val list = extra!!.split(",")
                if (list.size == 2) {
                    val date = list[0]
                    if (date.isValidDate("yyyy-MM-dd")) {
                        verseDateStr = date
                        verseType = list[1].toInt()
                    }
                }
            }
        }
        // A verse passed in the intent wins over every earlier source.
        verseData?.let {
            verseType = it.amenType
            verseDateStr = it.verseDate
        }
        // Covers a verse or extra that carried an empty date string.
        if (verseDateStr.isEmpty()) {
            verseDateStr = DateUtils.formatNow("yyyy-MM-dd")
            verseType = VerseRepository.getCurrentVerseType()
        }
    }

    override fun initData() {
        super.initData()
        // The listener instance is kept in foregroundListener so onDestroy can remove the same
        // object.
        ActivityTracker.addForegroundListener(object : ActivityTracker.ForegroundListener {
            override fun onForeground() {
                onForeBack = true
            }

            override fun onFirstActivityCreated() {}
            override fun onBackground() {}
        }.also { foregroundListener = it })
        // With a verse from the intent the screen is drawn immediately; the reload below then
        // replaces it when verseDataLiveData emits.
        verseData?.let {
            refreshView()
            initResultFragment(it)
        }

        refreshMusic()
        viewModel.refreshVerseData(verseDateStr, verseType)
        // Preloads the interstitial that the back, full read and amen result paths all show from
        // the VERSE slot.
        InterstitialAdManager.getInstance().preload(AdSlot.VERSE.id, null)
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)

        // Each loaded verse replaces the held one and the whole screen is redrawn from it.
        viewModel.verseDataLiveData.observe(this) {
            this.verseData = it
            refreshView()
        }
        // The emitted value is ignored; any emission starts the amen animation for the verse
        // currently held.
        viewModel.amenLiveData.observe(this) {
            verseData?.let { amenSuccess(it) }
        }
        // Writes the new flag onto the held verse so the next like click sends the opposite of
        // this state.
        viewModel.collectLiveData.observe(this) {
            verseData?.collect = it
            binding.btnLike.setIconResource(if (it) R.mipmap.ic_pray_likeed else R.mipmap.ic_pray_like)
        }
        viewModel.readBookLiveData.observe(this){
            // Opens the Bible at the position the view model produced, then closes this screen
            // through the finish override.
            MainActivity.start(this, param = BibleParam(it.bookId, it.chapterId, it.sectionId))
            finish()
        }
    }

    override fun initStatusBar(): BaseViewBindingActivity.StatusBarStyle {
        return BaseViewBindingActivity.StatusBarStyle.FULLDARK
    }

    /**
     * With no interstitial shown this screen closes at once; after an ad is dismissed it closes
     * 250 ms later on the main looper.
     */
    override fun onBackPressed() {
        if (isAmenAnimShow) {
            super.onBackPressed()
        } else {
            InterstitialAdManager.getInstance()
                .showAd(AdSlot.VERSE.id, this, true, object : InterstitialAdManager.InterstitialShowCallback {
                    override fun onShowResult(show: Boolean) {
                        if (!show) {
                            finish()
                        }
                    }

                    override fun onDismissed() {
                        (Handler(Looper.getMainLooper())).postDelayed({ finish() }, 250)
                    }
                })
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.llTitle.setTopPadding(ScreenUtils.getStatusBarHeight(this))
        binding.ivFont.setOnClickListener {
            AdEvents.logEvent2(this, "VerseOfTodayPageAaAdjust_Click")
            // The chosen index is saved in VerseRepository so later openings reuse it, and it is
            // applied to the text right away.
            ExtraDialogs.showFontSizePopup(
                binding.ivFont,
                VerseRepository.fontSizeIndex
            ) {
                VerseRepository.fontSizeIndex = it
                refreshFontSize(it)
            }
        }

        binding.ivMusic.setOnClickListener {
            AdEvents.logEvent2(this, "VerseOfTodayPageMusic_Click")
            // Passes isPlaying in the argument that refreshMusic fills with the saved paused flag,
            // so playing music is paused and stopped music is played.
            musicComponent.playBGM(musicComponent.isPlaying)
        }

        binding.btnLike.setOnClickListener {
            AdEvents.logEvent2(this,"VerseOfToday_LikeClick")
            verseData?.let {
                // Requests the inverse of the current like state; the result comes back through
                // collectLiveData.
                viewModel.collect(it.verseDate, it.amenType, it.thoughtId, !it.collect)
            }
        }

        binding.btnShare.setOnClickListener {
            AdEvents.logEvent2(this,"VerseOfToday_ShareClick")
            verseData?.let {
                VerseShareActivity1.start(this, it, imgId)
            }
        }

        binding.llFrom1.setOnClickListener {
            AdEvents.logEvent2(this,"VerseOfTodayPage_BibleClick")
            verseData?.let {
                val v = it.verse!!
                // Opens the Bible directly, with no interstitial, and leaves this screen open
                // underneath.
                MainActivity.start(this, param = BibleParam(v.bookId, v.chapterId, v.preSectionId))
            }
        }

        binding.tvAmen.setClickListener {
            AdEvents.logEvent2(this,"VerseOfTodayPageAmen_View")
            verseData?.let {
                // The click only sends the request; the animation waits for amenLiveData.
                viewModel.amen(it.verseDate, it.amenType, it.thoughtId)
            }
        }

        binding.tvFullRead.setOnClickListener {
            verseData?.let {
                readFullBook(it)
            }
        }

        binding.adView1.setAdShowListener{
            // The subscribe guide appears only when the banner did not show and the user has not
            // closed the guide before.
            binding.clSubscribeGuide.visibility = if (!it && !AppPrefs.getBooleanPref("verse_close_subscribe",false)) View.VISIBLE else View.GONE
        }
        binding.clSubscribeGuide.setOnClickListener {
            SubscribeActivity.start(this)
        }
        binding.ivCloseSubscribeGuide.setOnClickListener{
            binding.clSubscribeGuide.visibility = View.GONE
            AppPrefs.setBooleanPref("verse_close_subscribe",true)
        }
        // Initial visibility; refreshAd reapplies the same rule on every resume and the banner
        // listener can change it later.
        binding.clSubscribeGuide.visibility = if (!AppPrefs.getBooleanPref("verse_close_subscribe",false) && !AdConfigManager.isSubscribed) View.VISIBLE else View.GONE
        // The slide hint plays once per install; the flag is cleared before the animation starts.
        if (AppPrefs.getBooleanPref("main_first_slide1", true)) {
            AppPrefs.setBooleanPref("main_first_slide1", false)
            binding.animSlideView.slideIn()
        }

        refreshFontSize(VerseRepository.fontSizeIndex)
        AdEvents.logEvent2(this,"VerseOfTodayPage_View")
    }
    /**
     * Uses the same interstitial pattern as back, but this screen stays open; the Bible opens
     * either when no ad is shown or after the ad is dismissed.
     */
    private fun readFullBook(data: VerseData){
        InterstitialAdManager.getInstance()
            .showAd(AdSlot.VERSE.id, this, true, object : InterstitialAdManager.InterstitialShowCallback {
                override fun onShowResult(show: Boolean) {
                    if (!show) {
                        val verse = data.verse!!
                        MainActivity.start(mActivity, null, BibleParam(verse.bookId, verse.chapterId, verse.preSectionId), null)
                    }
                }
                override fun onDismissed() {
                    val verse = data.verse!!
                    MainActivity.start(mActivity, null, BibleParam(verse.bookId, verse.chapterId, verse.preSectionId), null)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the listener added in initData.
        ActivityTracker.removeForegroundListener(foregroundListener)
    }

    /**
     * Banners refresh on every resume, but content reloads only after a return from background
     * that changed the date or type, for example a night prayer left open until the next morning.
     */
    override fun onPostResume() {
        super.onPostResume()
        refreshAd()
        if (onForeBack) {
            onForeBack = false
            val formatNow = DateUtils.formatNow("yyyy-MM-dd")
            val t = VerseRepository.getCurrentVerseType()
            if (formatNow != verseDateStr || t != verseType) {
                verseDateStr = formatNow
                verseType = t
                viewModel.refreshVerseData(verseDateStr, verseType)
            }
        }
    }

    private fun refreshAd() {
        binding.clSubscribeGuide.visibility = if (!AppPrefs.getBooleanPref("verse_close_subscribe",false) && !AdConfigManager.isSubscribed) View.VISIBLE else View.GONE
        mAdNativeControl.enqueueLoad(this, AdSlot.BANNER_VERSE.id, binding.adView1)
        // The second banner load is queued 500 ms after the first, through a HandlerComponent
        // built on this activity's lifecycle.
        HandlerComponent(lifecycle).postDelay(500,{
            mAdNativeControl.enqueueLoad(this, AdSlot.BANNER_VERSE.id, binding.adView2)
        })
    }

    private var musicAnimate: ObjectAnimator? = null
    private var isSceneHistoryAmened = false
    private lateinit var musicComponent: MusicComponent
    private fun refreshMusic() {
        musicComponent = MusicComponent(this)
        // Only changes flagged isClick are saved under "pray"; every state change pauses, resumes
        // or first creates the icon spin.
        musicComponent.setStateCall { pause, isClick ->
            if (isClick) {
                AppPrefs.setBgMusicPaused("pray", pause)
            }
            if (pause) {
                musicAnimate?.pause()
            } else {
                if (musicAnimate != null) {
                    musicAnimate!!.resume()
                } else {
                    // One full turn every 3000 ms at constant speed, repeating forever; it is
                    // built on the first play and afterwards only paused and resumed.
                    musicAnimate = ObjectAnimator.ofFloat(binding.ivMusic, "rotation", 360f)
                    musicAnimate!!.duration = 3000
                    musicAnimate!!.interpolator = LinearInterpolator()
                    musicAnimate!!.repeatCount = ObjectAnimator.INFINITE
                    musicAnimate?.start()
                }
            }
        }
        lifecycle.addObserver(musicComponent)
        // Starts playback according to the paused flag saved from the user's last toggle.
        musicComponent.playBGM(AppPrefs.isBgMusicPaused("pray"))
    }


    @SuppressLint("SetTextI18n")
    fun refreshFontSize(index: Int) {

        // Each size is its base plus 2 per step away from index 2; for verse content, index 2
        // gives 24, index 0 gives 20 and index 4 gives 28.
        binding.tvVerseContent.setTextSize((24 + 2 * (index - 2)).toFloat())
        binding.tvVerseFrom.setTextSize((16 + 2 * (index - 2)).toFloat())

        binding.tvVerseTitle.setTextSize((22 + 2 * (index - 2)).toFloat())
        binding.tvVerseContent1.setTextSize((18 + 2 * (index - 2)).toFloat())
        binding.textView.setTextSize((16 + 2 * (index - 2)).toFloat())
        binding.tvVerseFrom1.setTextSize((16 + 2 * (index - 2)).toFloat())

        binding.tvThoughtTitle.setTextSize((24 + 2 * (index - 2)).toFloat())
        binding.tvThought.setTextSize((20 + 2 * (index - 2)).toFloat())
        binding.tvPrayTitle.setTextSize((24 + 2 * (index - 2)).toFloat())
        binding.tvPrayer.setTextSize((20 + 2 * (index - 2)).toFloat())
    }

    @SuppressLint("SetTextI18n")
    fun refreshView() {
        verseData?.let {
            // The entry is logged only for today's verse, not for verses from earlier dates.
            if (DateUtils.isDateStringToday(verseDateStr)){
                VerseSummaryDialog.logVerseEntry(it)
            }
            // Type 3 is the morning case on this screen (sun icon, "Morning Pray"); every other
            // type gets the night colour and moon.
            binding.llVerseContent1.delegate.setBackgroundColor(
                if (verseType == 3) ContextCompat.getColor(
                    this,
                    R.color.app_bg_color1
                ) else ContextCompat.getColor(this, R.color.app_bg_color_night)
            )
            // The image chosen from date and type replaces any imgId from the intent, and sharing
            // uses this value.
            imgId = AppPrefs.getDailyImageRes(verseDateStr,verseType)
            binding.ivVerseContent.setImageResource(imgId)
            binding.tvVerseContent.text = it.verseHtml
            binding.tvVerseContent1.text = it.verseHtml

            binding.tvVerseFrom.text = it.from
            binding.tvVerseFrom1.text = it.from

            binding.btnLike.setIconResource(if (it.collect) R.mipmap.ic_pray_likeed else R.mipmap.ic_pray_like)
            binding.ivVerseTime.setImageResource(if (verseType == 3) R.mipmap.ic_verse_sun else R.mipmap.ic_verse_moon)
            // Expects verseDateStr as yyyy-MM-dd; the second and third fields are passed to
            // formatMonthAndDay.
            val split = verseDateStr.split("-")
            // Today's prayer gets no date prefix; otherwise "…-03-07" becomes formatMonthAndDay(3,
            // 7) in front of the title.
            val time = if (DateUtils.isDateStringToday(verseDateStr)) "" else DateUtils.formatMonthAndDay(split[1].toInt(), split[2].toInt())
            binding.tvVerseTitle.text =  time+ (if (verseType == 3) " Morning Pray " else " Night Pray ")
            binding.tvThought.text = it.thoughts
            binding.tvPrayer.text = it.prayer
            // Read by showResult, which passes it to the result screen.
            isSceneHistoryAmened = it.isAmen
        }
    }
    override fun initViewBinding(): VerseDetailActivityBinding {
        return VerseDetailActivityBinding.inflate(this.layoutInflater)
    }

    override fun initViewModel(): VerseViewModel {
        return ViewModelProvider(this).get(VerseViewModel::class.java)
    }

    /**
     * isAmenAnimShow stays true while the dialog is up; its callback clears the flag, and only
     * show == true goes on to the result.
     */
    private fun amenSuccess(data: VerseData) {
        isAmenAnimShow = true
        val dialog = VerseAmenAnimHolder(
            this,
            data.amenType,
            { show: Boolean ->
                isAmenAnimShow = false
                if (show) showResult(data)
            }
        )
        dialog.show()
    }

    /**
     * The result screen opens and this one closes exactly once, whether the ad is skipped or shown
     * and dismissed.
     */
    private fun showResult(data: VerseData) {
        InterstitialAdManager.getInstance()
            .showAd(AdSlot.VERSE.id, this, true, object : InterstitialAdManager.InterstitialShowCallback {
                override fun onShowResult(show: Boolean) {
                    if (!show) {
                        PrayResultActivity2.start(this@VerseDetailActivity, isSceneHistoryAmened)
                        finish()
                    }
                }

                override fun onDismissed() {
                    PrayResultActivity2.start(this@VerseDetailActivity, isSceneHistoryAmened)
                    finish()
                }
            })
    }
    private fun initResultFragment(verseData: VerseData){

    }
}
