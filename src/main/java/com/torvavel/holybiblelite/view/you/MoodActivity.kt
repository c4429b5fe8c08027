/*
 * Lets the user pick a mood from a list and then shows the chosen mood as a card with a verse and
 * a random background image, which can be saved as a PNG. initData loads the mood options, and
 * onResume asks for today's saved mood. When today's mood comes back null, the picker list is
 * shown; otherwise the card is shown. Tapping a mood saves it, and the save result switches to the
 * card with a newly picked background. The activity-level bgMoodSrc carries the background between
 * these observers and updateMoodHistory.
 */
package com.torvavel.holybiblelite.view.you

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.ad.AdSlot
import com.torvavel.holybiblelite.base.AppPrefs
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.MoodData
import com.torvavel.holybiblelite.databinding.MoodActivityBinding
import com.torvavel.holybiblelite.databinding.MoodHistoryItemViewBinding
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.ImageFileUtils
import com.torvavel.holybiblelite.utils.PermissionHelper
import com.torvavel.holybiblelite.utils.ToastUtils

class MoodActivity : BaseViewModelActivity<MoodActivityBinding, YouViewModel>() {

    private lateinit var moodAdapter: MoodAdapter
    /**
     * 0 means no background has been picked yet; a save always replaces it.
     */
    var bgMoodSrc: Int = 0
    private lateinit var permissionHelper: PermissionHelper

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MoodActivity::class.java))
        }
    }

    override fun initViewModel(): YouViewModel = ViewModelProvider(this)[YouViewModel::class.java]

    override fun initViewBinding(): MoodActivityBinding = MoodActivityBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()
        viewModel.getMoodData()
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        permissionHelper = PermissionHelper(this)
        viewModel.moodLiveData.observe(this) {
            moodAdapter.setNewInstance(it)
        }
        viewModel.moodTodayLiveData.observe(this) {
            // Fades the swap between the picker list and the card.
            TransitionManager.beginDelayedTransition(binding.root, Fade())
            if (it == null) {
                binding.llMoodHistory.root.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            } else {
                // A background is picked only the first time, so the repeated onResume reload
                // keeps the same image.
                if (bgMoodSrc == 0) bgMoodSrc = AppPrefs.getRandomImageRes()
                binding.llMoodHistory.root.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
                updateMoodHistory(binding.llMoodHistory, it)
            }
        }
        viewModel.moodSaveLiveData.observe(this) {
            bgMoodSrc = AppPrefs.getRandomImageRes()
            TransitionManager.beginDelayedTransition(binding.root, Fade())
            binding.rvList.visibility = View.GONE
            binding.llMoodHistory.root.visibility = View.VISIBLE
            updateMoodHistory(binding.llMoodHistory, it)
        }
    }

    override fun initTitleView() {
        super.initTitleView(binding.titleLayout)
        binding.titleLayout.ivTitleRight.setImageResource(R.mipmap.ic_mood_history)
        binding.titleLayout.ivTitleRight.visibility = View.VISIBLE
        binding.titleLayout.ivTitleRight.setOnClickListener {
            AdEvents.logEvent2(mActivity, "ForYouPage_MoodHistoryClick")
            MoodListActivity.start(mActivity)
        }
    }


    override fun initView() {
        AdEvents.logEvent2(this, "MoodPage_View")
        moodAdapter = MoodAdapter()
        binding.rvList.adapter = moodAdapter
        moodAdapter.setOnItemClickListener { adapter, view, position ->
            AdEvents.logEvent2(mActivity, "ForYouPage_MoodClick")
            // Saves the mood at the tapped position; the card appears when moodSaveLiveData emits.
            val moodData = moodAdapter.getItem(position)
            viewModel.saveMood(moodData)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the history screen re-checks whether a mood was
        // already saved today.
        viewModel.getTodayMoodHistory()
        mAdNativeControl.loadNativeAd(
            this, AdSlot.BANNER_OTHER.id, binding.adView
        )
    }

    /**
     * Renders the view as it is currently drawn, so it must already be laid out; a width or height
     * of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    private fun transViewToBitmap(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        v.draw(canvas)
        return bitmap
    }

    /**
     * Fills the card from moodData and the current bgMoodSrc. Each call sets a new download click
     * listener, which replaces the one set before.
     */
    private fun updateMoodHistory(
        binding: MoodHistoryItemViewBinding,
        moodData: MoodData
    ) {
        binding.tvMood.text = moodData.moodStr
        binding.ivMood.setImageResource(moodData.moodRes)
        binding.tvMoodVerse.text = VerseRepository.instance.toSpanned(moodData.moodVer)
        binding.tvFrom.text = moodData.moodFrom
        binding.tvMoodDate.text = moodData.dateStr
        binding.ivBackground.setImageResource(bgMoodSrc)
        binding.ivMoodDownload.setOnClickListener {
            AdEvents.logEvent2(mActivity, "ForYouPage_MoodDownloadClick")
            // The capture of llSaveView runs inside the permission callback, after the request
            // resolves.
            permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { granted, deniedForever ->
                    saveImage(binding.llSaveView)
                }
        }
    }

    /**
     * Names the file as today's date string followed by the current milliseconds, so several saves
     * on the same day get distinct names.
     */
    fun saveImage(v: View) {
        val time = System.currentTimeMillis()
        val bitmap = transViewToBitmap(v)
        val fileName = DateUtils.getTodayDate() + time + ".png"
        ImageFileUtils.saveBitmap(
            mActivity, bitmap, fileName
        )
        ToastUtils.showToast("Save successful")
    }

    /**
     * Binds each mood's label and icon; clicks are handled by position in initView.
     */
    class MoodAdapter :
        BaseQuickAdapter<MoodData, BaseViewHolder>(R.layout.mood_list_item_view) {
        override fun convert(holder: BaseViewHolder, item: MoodData) {
            holder.setText(R.id.tvMood, item.moodStr)
            holder.setImageResource(R.id.ivMood, item.moodRes)
        }
    }
}
