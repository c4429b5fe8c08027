/*
 * Lists the user's mood records for one chosen month and lets each entry be saved as a PNG image.
 * The year and month fields hold the selection: initView seeds them with the current month, the
 * picker dialog overwrites them, and each change asks YouViewModel for that month's history.
 * Results come back through moodMonthLiveData and replace the adapter's list. A download tap
 * requests storage permission, then draws the row's save area into a bitmap and writes it to a
 * file.
 */
package com.torvavel.holybiblelite.view.you

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.MoodData
import com.torvavel.holybiblelite.databinding.MoodListActivityBinding
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.ImageFileUtils
import com.torvavel.holybiblelite.utils.PermissionHelper
import com.torvavel.holybiblelite.utils.ToastUtils
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.widget.picker.ym.YearMonthPickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar

class MoodListActivity : BaseViewModelActivity<MoodListActivityBinding, YouViewModel>() {

    /**
     * Created on the first tap of the year-month row and reused on later taps.
     */
    var timePicker: YearMonthPickerDialog? = null

    /**
     * Selected year and 1-based month (1 to 12); they feed both the label and the history query.
     */
    var year = 0
    var month = 0
    lateinit var permissionHelper: PermissionHelper

    /**
     * Queries with whatever year and month hold at this point; both stay 0 until initView assigns
     * the current month.
     */
    override fun initData() {
        super.initData()
        viewModel.getMoodHistoryList(year, month)
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        // Each emission replaces the whole list with a mutable copy instead of appending, so
        // switching months never mixes entries.
        viewModel.moodMonthLiveData.observe(this@MoodListActivity) {
            moodHistoryAdapter.setNewInstance(it.toMutableList())
        }
    }

    override fun initTitleView() {
        super.initTitleView(binding.titleLayout)
    }

    override fun initView() {
        binding.rlYearMonth.setOnClickListener {
            if (timePicker == null) {
                timePicker = YearMonthPickerDialog(this)
            }
            timePicker?.run {
                // The confirm listener is set again on every open; it stores the pick before
                // calling updatePickDate so the label reads the new values.
                setOnConfirmListener { y, m ->
                    year = y
                    month = m
                    updatePickDate()
                    viewModel.getMoodHistoryList(y, m)
                }
                show()
            }
        }

        initListView(binding.rvList)
        moodHistoryAdapter = MoodAdapter().apply {
            // Only ivMoodDownload is registered as a clickable child in MoodAdapter, so it is the
            // only id handled here.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivMoodDownload -> {
                        AdEvents.logEvent2(mActivity, "ForYouPage_MoodDownloadClick")
                        permissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .request { all, _ ->
                                val saveView = adapter.getViewByPosition(position, R.id.llSaveView)!!
                                saveImage(saveView)
                            }
                    }
                }
            }
        }

        binding.rvList.adapter = moodHistoryAdapter

        // Calendar.MONTH is zero-based, so March comes back as 2 and is stored as 3 to match the
        // picker's 1-based month.
        year = Calendar.getInstance().get(Calendar.YEAR)
        month = Calendar.getInstance().get(Calendar.MONTH) + 1
        updatePickDate()

        permissionHelper = PermissionHelper(this)
    }

    fun saveImage(view: View) {
        // The millisecond timestamp after today's date keeps file names distinct when several
        // images are saved on the same day.
        val fileName = DateUtils.getTodayDate() + System.currentTimeMillis() + ".png"
        ImageFileUtils.saveBitmap(this, transViewToBitmap(view), fileName)
        ToastUtils.showToast("Save successful")
    }

    /**
     * Draws the view at its current laid-out size; a zero width or height makes createBitmap
     * throw. ARGB_8888 uses 4 bytes per pixel, so a 1000 by 500 view needs about 2 MB.
     */
    private fun transViewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return bitmap
    }

    fun updatePickDate() {
        binding.tvYearMonth.text = "${DateUtils.getMonthFullName(month)} $year"
    }

    override fun initViewBinding(): MoodListActivityBinding {
        return MoodListActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): YouViewModel {
        return ViewModelProvider(this).get(YouViewModel::class.java)
    }

    /**
     * Assigned in initView; the moodMonthLiveData observer calls it, so it must be set before any
     * month data arrives.
     */
    lateinit var moodHistoryAdapter: MoodAdapter

    /**
     * Binds each MoodData into a mood_history_list_item_view row; the row's download icon is
     * reported to the activity's child click listener.
     */
    class MoodAdapter() : BaseQuickAdapter<MoodData, BaseViewHolder>(R.layout.mood_history_list_item_view){

        init {
            addChildClickViewIds(R.id.ivMoodDownload)
        }

        override fun convert(holder: BaseViewHolder, moodData: MoodData) {
            holder.run {
                setText(R.id.tvMood, moodData.moodStr)
                setText(R.id.tvMoodVerse, VerseRepository.toSpanned(moodData.moodVer))
                setText(R.id.tvFrom, "——" + moodData.moodFrom)
                // Shows the record's timestamp as two-digit month/day and 24-hour hour:minute.
                setText(R.id.tvDateTime, SimpleDateFormat("MM/dd HH:mm").format(moodData.moodDateInMillis))
                setText(R.id.tvMoodDate, moodData.dateStr)
                setImageResource(R.id.ivMood, moodData.moodRes)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MoodListActivity::class.java))
        }
    }
}
