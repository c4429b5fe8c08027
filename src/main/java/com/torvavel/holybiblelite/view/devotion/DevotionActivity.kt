/*
 * Shows one day's devotion and moves the reader on to a result screen after they say Amen. A date
 * comes from the intent, or today's date if it is absent or empty, and the view model loads that
 * day's data into two lists: the first line in one, the rest in the other. A tap on Amen goes to
 * the view model, and its amen live data starts an animation. After that an interstitial ad is
 * offered, and PrayResultActivity2 opens once the ad is not shown or is dismissed. Back presses go
 * through the same ad step, and the activity also runs background music with a spinning icon, two
 * banner ads and a subscribe banner whose dismissal is saved in preferences.
 */
package com.torvavel.holybiblelite.view.devotion

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.Intent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvavel.holybiblelite.ad.AdConfigManager
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.ad.InterstitialAdManager
import com.torvavel.holybiblelite.application.BibleApp
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewBindingActivity
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.billing.SubscribeActivity
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.DevotionActivityBinding
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.HandlerComponent
import com.torvavel.holybiblelite.utils.ScreenUtils
import com.torvavel.holybiblelite.utils.extra.getStringParamOrDefault
import com.torvavel.holybiblelite.utils.extra.setTopPadding
import com.torvavel.holybiblelite.utils.extra.ExtraDialogs.showFontSizePopup
import com.torvavel.holybiblelite.utils.logEvent2
import com.torvavel.holybiblelite.view.main.adapter.DevotionAdapter
import com.torvavel.holybiblelite.view.pray.PrayResultActivity2
import com.torvavel.holybiblelite.view.pray.PrayResultFragment
import com.torvavel.holybiblelite.view.pray.VerseAmenAnimHolder
import com.torvavel.holybiblelite.widget.MusicComponent

class DevotionActivity : BaseViewModelActivity<DevotionActivityBinding, DevotionViewModel>(),
    PrayResultFragment.PrayInterface {
    private lateinit var musicComponent: MusicComponent
    private var dateStr = ""
    private lateinit var mAdapter: DevotionAdapter
    private lateinit var mAdapter1: DevotionAdapter
    private var devotionData: VerseData? = null
    private var musicAnimate: ObjectAnimator? = null
    private lateinit var amenAnimator: ObjectAnimator

    private var fragment: PrayResultFragment? = null
    /**
     * True while the amen animation is on screen; onBackPressed checks it to skip the
     * interstitial.
     */
    var isAmenAnimShow = false
    /**
     * Passed to the result screen. It starts from the loaded data's isAmen and becomes true once
     * an amen succeeds.
     */
    private var isSceneHistoryAmened = false


    /**
     * The animation callback's flag decides the path: only true leads to showResult, while false
     * just clears isAmenAnimShow and leaves the page open.
     */
    private fun amenSuccess(data: VerseData) {
        isAmenAnimShow = true

        VerseAmenAnimHolder(this, data.amenType, {
            isAmenAnimShow = false
            if (it) {
                showResult(data)
            }

        }).show()

    }


    /**
     * Both callbacks open the result screen and close this one. If the ad did show, the screen
     * waits for onDismissed, so the result opens only after the ad is gone.
     */
    private fun showResult(data: VerseData) {
        InterstitialAdManager.instance.showAd(
            AdSlot.DEVOTION.id, this, true,
            object : InterstitialAdManager.InterstitialShowCallback {
                override fun onShowResult(showed: Boolean) {
                    if (!showed) {
                        PrayResultActivity2.start(
                            this@DevotionActivity,
                            isSceneHistoryAmened
                        )
                        finish()
                    }
                }

                override fun onDismissed() {
                    PrayResultActivity2.start(
                        this@DevotionActivity,
                        isSceneHistoryAmened
                    )
                    finish()
                }
            })

    }


    /**
     * When the fragment field holds a fragment, closing is handed to it and super.finish is
     * skipped; finish1 is the direct close.
     */
    override fun finish() {
        fragment?.finish() ?: super.finish()
    }

    override fun finish1() {
        super.finish()
    }


    private fun updateAmenStatus(amen: Boolean) {
        isSceneHistoryAmened = amen
    }

    override fun initArgument(intent: Intent) {
        super.initArgument(intent)
        // start() puts a null extra when no date is given, which gets the default. The empty check
        // below also covers an extra set to "".
        dateStr = intent.getStringParamOrDefault(
            ARGUMENT_STRING_DATE_STR,
            DateUtils.formatNow("yyyy-MM-dd")
        )
        if (dateStr.isEmpty()) {
            dateStr = DateUtils.formatNow("yyyy-MM-dd")
        }
    }

    override fun initData() {
        super.initData()

        viewModel.initDevotionData(dateStr)
        binding.ivTop.setImageResource(
            AppPrefs.getDailyImageRes(
                dateStr,
                8
            )
        )
        refreshMusic()
        // Preloads the devotion interstitial so it is ready for the Amen or back flow.
        InterstitialAdManager.instance.preload(AdSlot.DEVOTION.id, null)
    }

    override fun initViewBinding(): DevotionActivityBinding {
        return DevotionActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): DevotionViewModel {
        return ViewModelProvider(this)[DevotionViewModel::class.java]
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)

        viewModel.devotionLiveData.observe(this) {

            devotionData = it
            // Assumes every emitted item carries a devotion; a null one throws here.
            binding.tvTitle.text = it.devotion!!.title
            val lines = it.devotion!!.splitLines()
            if (lines.size > 1) {
                val list1 = lines.subList(0, 1)
                mAdapter.setList(list1)

                val list2 = lines.subList(1, lines.size)
                mAdapter1.setList(list2)

            } else {
                mAdapter.setList(lines)

            }
            updateAmenStatus(it.isAmen)
        }

        // Each emission counts as a successful amen. If no devotion data has arrived yet, only the
        // flag is set and no animation runs.
        viewModel.devotionAmenLiveData.observe(this) {
            updateAmenStatus(true)
            devotionData?.let { data ->
                amenSuccess(data)

            }

        }


    }

    override fun initStatusBar(): BaseViewBindingActivity.StatusBarStyle {
        return BaseViewBindingActivity.StatusBarStyle.FULLDARK
    }

    override fun initView() {

        logEvent2("DevotionOfTodayPage_View")
        binding.llTitle.setTopPadding(ScreenUtils.getStatusBarHeight(this))
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.ivFont.setOnClickListener {
            showFontSizePopup(
                binding.ivFont,
                VerseRepository.instance.fontSizeIndex,
                FontSizeSelectListener(this)
            )
        }

        binding.ivMusic.setOnClickListener {
            // The argument is the pause flag, as in refreshMusic, so passing the current playing
            // state toggles the music.
            musicComponent.playBGM(musicComponent.isPlaying)

        }

        // Breathing effect: the card shrinks to 98% and back, reversing every 400 ms without end.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.98f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.98f)

        // 创建呼吸动画对象，并赋值给 amenAnimator
        amenAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.cardView, scaleX, scaleY).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            duration = 400
        }



        binding.rvList.setHasFixedSize(true)
        binding.rvList.itemAnimator = null

        binding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = DevotionAdapter(VerseRepository.instance.fontSizeIndex)
        binding.rvList.adapter = mAdapter

        binding.rvList1.setHasFixedSize(true)
        binding.rvList1.itemAnimator = null

        binding.rvList1.layoutManager = LinearLayoutManager(this)
        mAdapter1 = DevotionAdapter(VerseRepository.instance.fontSizeIndex)
        binding.rvList1.adapter = mAdapter1

        binding.tvAmen.setOnClickListener {
            logEvent2("DevotionOfTodayPageAmen_Click")
            // Ignored until devotion data has arrived.
            devotionData?.let { viewModel.prayAmen(it.verseDate) }
        }

        // The subscribe guide takes the banner's place only when the banner did not show and the
        // user has not closed the guide before.
        binding.adView1.setAdShowListener {
            binding.clSubscribeGuide.isVisible = !it && !AppPrefs.getBooleanPref("devotion_close_subscribe",false)
        }


        binding.clSubscribeGuide.setOnClickListener {
            SubscribeActivity.start(this)
        }

        binding.ivCloseSubscribeGuide.setOnClickListener {
            binding.clSubscribeGuide.isVisible = false
            AppPrefs.setBooleanPref("devotion_close_subscribe", true)
        }

        // Starting visibility, before any banner result: hidden if the user closed it before or is
        // subscribed.
        binding.clSubscribeGuide.isVisible = !(AppPrefs.getBooleanPref("devotion_close_subscribe",false) || AdConfigManager.isSubscribed())


        refreshFontSize(VerseRepository.instance.fontSizeIndex)
    }


    override fun onBackPressed() {
        // During the amen animation, back skips the ad and falls to the default back handling.
        if(isAmenAnimShow){
            super.onBackPressed()
            return
        }


        InterstitialAdManager.instance.showAd(
            AdSlot.DEVOTION.id, this, true,
            object : InterstitialAdManager.InterstitialShowCallback {
                override fun onShowResult(showed: Boolean) {
                    if (!showed) {
                        finish()
                    }
                }

                override fun onDismissed() {
                    finish()
                }
            })
    }


    override fun onResume() {
        super.onResume()
        logEvent2("DevotionTodayPage_View")
        // Checked again on each resume, because subscribing in SubscribeActivity can change the
        // result.
        binding.clSubscribeGuide.isVisible = !AppPrefs.getBooleanPref("devotion_close_subscribe",false) && !AdConfigManager.isSubscribed()

        mAdNativeControl.enqueueLoad(
            BibleApp.instance,
            AdSlot.BANNER_DEVOTION.id,
            binding.adView1
        )

        // The second banner loads 500 ms after the first, through a handler tied to this
        // lifecycle.
        HandlerComponent(lifecycle).postDelay(500) {
            mAdNativeControl.enqueueLoad(
                mActivity,
                AdSlot.BANNER_DEVOTION.id,
                binding.adView2
            )
        }

    }


    fun refreshFontSize(i: Int) {
        // Index 2 gives 24sp; each step changes the size by 2sp, so 0 gives 20sp and 4 gives 28sp.
        binding.tvTitle.textSize = 24f + (i - 2) * 2f
        mAdapter.setDevotionFontIndex(i)
        mAdapter1.setDevotionFontIndex(i)

    }

    private fun refreshMusic() {
        musicComponent = MusicComponent(this)
        // Only manual changes are saved to preferences. Pausing freezes the icon; resuming either
        // restarts the paused animator or, on the first play, creates a 3-second linear spin
        // toward 360 degrees that repeats without end.
        musicComponent.setStateCall { pause, manual ->

            if (manual) AppPrefs.setBgMusicPaused("devotion", pause)
            if (pause) {
                musicAnimate?.pause()
            } else {
                musicAnimate?.resume() ?: let {
                    musicAnimate = ObjectAnimator.ofFloat(binding.ivMusic, "rotation", 360f).apply {
                        this.duration = 3000
                        interpolator = LinearInterpolator()
                        repeatCount = ObjectAnimator.INFINITE
                        start()
                    }
                }
            }
        }
        // Lets the activity lifecycle drive the music component.
        lifecycle.addObserver(musicComponent)
        // Starts playing or stays paused according to the saved choice for this page.
        musicComponent.playBGM(AppPrefs.isBgMusicPaused("devotion"))

    }


    companion object {
        const val ARGUMENT_STRING_DATE_STR = "Extra"
        fun start(context: Context, dateStr: String? = null) {
            val intent = Intent(context, DevotionActivity::class.java)
            intent.putExtra(ARGUMENT_STRING_DATE_STR, dateStr)
            context.startActivity(intent)
        }

    }

}
