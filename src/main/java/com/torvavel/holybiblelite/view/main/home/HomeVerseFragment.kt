/*
 * Shows one daily verse card, morning or night, built from a VerseData passed in the arguments,
 * with like, share and a pray button that opens the verse detail screen. The fragment's copy in
 * mVerseData is its working state. View-model results overwrite its isAmen and collect flags, and
 * refreshVerseView redraws everything from it. Each resume asks the view model to reload the verse
 * for the stored date and type. A pulsing animation on the pray button runs only while the verse
 * is not yet amen'd.
 */
package com.torvavel.holybiblelite.view.main.home

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelFragment
import com.torvavel.holybiblelite.data.verse.VerseData
import com.torvavel.holybiblelite.databinding.HomeVerseItemViewBinding
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.extra.setClickListener
import com.torvavel.holybiblelite.view.pray.VerseDetailActivity
import com.torvavel.holybiblelite.view.pray.share.VerseShareActivity1

class HomeVerseFragment : BaseViewModelFragment<HomeVerseItemViewBinding, VerseViewModel>() {

    /**
     * Set only in initArguments; every view method reads it, so the arguments must carry "verse"
     * before views are built.
     */
    private lateinit var mVerseData: VerseData
    private var mAmenDate: String = ""
    private var mAmenType: Int = 0
    /**
     * Image chosen by AppPrefs for this date and type; it is also passed to the detail and share
     * screens.
     */
    private var mImgID: Int = 0

    /**
     * Created only when the VERSE_SHAPE preference is on and null otherwise, so every use goes
     * through safe calls.
     */
    private var mAmenAnimator: ObjectAnimator? = null

    companion object {
        fun newInstance(verseData: VerseData): HomeVerseFragment {
            return HomeVerseFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("verse", verseData)
                }
            }
        }
    }

    override fun initArguments(bundle: Bundle?) {
        super.initArguments(bundle)
        bundle?.apply {
            // The non-null assertion throws if the fragment was created without the "verse" parcel
            // that newInstance puts in.
            mVerseData = getParcelable("verse")!!
            mAmenType = mVerseData.amenType
            mAmenDate = mVerseData.verseDate

            mImgID = AppPrefs.getDailyImageRes(mAmenDate, mAmenType)
        }
    }

    override fun ignoreCountPage(): Boolean {
        return true
    }

    override fun initViewBinding(): HomeVerseItemViewBinding {
        return HomeVerseItemViewBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): VerseViewModel {
        return ViewModelProvider(this)[VerseViewModel::class.java]
    }

    override fun initLifeCycles(lifecycle: Lifecycle) {
        super.initLifeCycles(lifecycle)

        // Any emission, whatever its value, only triggers a reload of this card's own date and
        // type.
        viewModel.amenLiveData.observe(this@HomeVerseFragment) {
            viewModel.refreshVerseData(mAmenDate, mAmenType)
        }
        // Only the like flag and its icon change here; the rest of the card stays as drawn.
        viewModel.collectLiveData.observe(this@HomeVerseFragment) {
            mVerseData.collect = it
            binding.btnLike.setIconResource(if (it) R.mipmap.ic_pray_likeed else R.mipmap.ic_pray_like)
        }
        // Just the two flags are copied; text, date and type keep the values from the arguments.
        viewModel.verseDataLiveData.observe(this@HomeVerseFragment) {
            mVerseData.isAmen = it.isAmen
            mVerseData.collect = it.collect
            refreshVerseView()
        }
    }


    override fun initView() {
        binding.llVerseContent.setOnClickListener {
            onVerseClick()
        }
        binding.llVerseContent1.setOnClickListener {
            onVerseClick()
        }

        binding.btnLike.setOnClickListener {
            AdEvents.logEvent2(requireContext(), "VerseOfToday_LikeClick")
            // Sends the inverse of the current flag, so each tap toggles. The icon changes only
            // once collectLiveData reports the new value.
            viewModel.collect(mAmenDate, mAmenType, mVerseData.thoughtId, !mVerseData.collect)
        }

        binding.btnShare.setOnClickListener {
            share()
        }
        if (AppPrefs.getBooleanPref("VERSE_SHAPE", true)) {
            // Scales from 1.0 to 0.98 and back, 400 ms each way, repeating without end.
            // refreshVerseView decides when it starts or stops.
            val scaleX: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.98f)
            val scaleY: PropertyValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.98f)
            mAmenAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.tvAmen, scaleX, scaleY)
            mAmenAnimator?.interpolator = AccelerateDecelerateInterpolator()
            mAmenAnimator?.repeatCount = ObjectAnimator.INFINITE
            mAmenAnimator?.repeatMode = ObjectAnimator.REVERSE
            mAmenAnimator?.duration = 400
        }

        // Draws the card from the argument data before any view-model result arrives.
        refreshVerseView()
        refreshImage()
    }

    private fun refreshImage() {
        // Reads the image resource again rather than reusing the value from initArguments.
        mImgID = AppPrefs.getDailyImageRes(mAmenDate, mAmenType)
        binding.ivContent.setImageResource(mImgID)
    }

    override fun onResume2() {
        super.onResume2()
        // The reloaded data comes back through verseDataLiveData, which redraws the card.
        viewModel.refreshVerseData(mAmenDate, mAmenType)
    }

    override fun onDestroyView() {
        // The endless animator targets a view of this binding, so it is cancelled and released
        // before the view is destroyed.
        mAmenAnimator?.cancel()
        mAmenAnimator = null
        super.onDestroyView()
    }

    fun onVerseClick() {
        AdEvents.logEvent2(activity, "TodayTabVerse_Click")
        VerseDetailActivity.startWithVerse(requireContext(), mVerseData, mImgID)
    }


    fun refreshVerseView() {
        // Type 3 is treated as morning throughout this method (background, sun icon, texts); any
        // other value gets the night versions.
        binding.llVerseContent1.delegate.setBackgroundColor(
            if (mAmenType == 3) ContextCompat.getColor(requireContext(), R.color.app_bg_color1)
            else ContextCompat.getColor(requireContext(), R.color.app_bg_color_night)
        )

        binding.tvVerseContent.text = mVerseData.verseHtml
        binding.tvVerseContent1.text = mVerseData.verseHtml
        binding.tvVerseFrom.text = mVerseData.from
        binding.tvVerseFrom1.text = mVerseData.from
        binding.btnLike.setIconResource(if (mVerseData.collect) R.mipmap.ic_pray_likeed else R.mipmap.ic_pray_like)
        binding.ivVerseTime.setImageResource(
            if (mAmenType == 3) R.mipmap.ic_verse_sun
            else R.mipmap.ic_verse_moon
        )

        // A date not in yyyy-MM-dd form gets a title prefix of the month short name, a dot, the
        // day of month and a space. A yyyy-MM-dd date gets no prefix.
        var prefix = ""
        if(!DateUtils.matchesFormat(mAmenDate,"yyyy-MM-dd")){
            val verseRepository = VerseRepository.instance
            val monthShortName = DateUtils.getMonthShortName(verseRepository.getMonth(mVerseData.verseDate))
            val dayOfMonth = verseRepository.getDayOfMonth(mVerseData.verseDate)
            prefix = "$monthShortName.$dayOfMonth "
         }

        binding.tvVerseTitle.text = prefix +
                if (mAmenType == 3) {
                    "Morning Pray"
                } else {
                    "Night Pray"
                }
        binding.tvAmen.text = if (mAmenType == 3) {
            "Start Morning Pray"
        } else {
            "Start Night Pray"
        }
        binding.ivPraySuccess.visibility = if (mVerseData.isAmen) View.VISIBLE else View.GONE

        // Once amen'd, the button becomes a share action with swapped colors and stops pulsing.
        // Otherwise it opens the detail screen and pulses.
        if (mVerseData.isAmen) {
            binding.tvAmen.delegate.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.app_primary_variant))
            binding.tvAmen.setTextColor(ContextCompat.getColor(requireContext(), R.color.app_primary_color))
            binding.tvAmen.text = "Share God's Words with Friends"
            binding.tvAmen.setClickListener {
                share()
            }

            mAmenAnimator?.cancel()
        } else {
            binding.tvAmen.delegate.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.app_primary_color))
            binding.tvAmen.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            binding.tvAmen.setOnClickListener { onVerseClick() }

            // Does nothing when the animator was never created.
            mAmenAnimator?.start();
        }
    }

    /**
     * Logs the click and opens the share screen with the same verse and image as the card.
     */
    fun share() {
        AdEvents.logEvent2(activity, "TodayTabVerseShare_Click")
        VerseShareActivity1.start(requireContext(), mVerseData, mImgID)
    }

}
