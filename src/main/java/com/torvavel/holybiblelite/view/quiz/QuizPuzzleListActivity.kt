/*
 * Shows the list of finished jigsaw puzzles and lets the user save any card as an image.
 * loadContentData asks the view model for the list, and the observer set in initLife fills the
 * adapter and puts the count in the title. Tapping a card's download icon requests storage
 * permission, renders the card's layer view into a bitmap and writes it to a file. Rendered
 * bitmaps and saved file Uris are kept in two maps keyed by list position, so a card captured or
 * saved once is reused on later taps.
 */
package com.torvavel.holybiblelite.view.quiz

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.BaseViewModelActivity
import com.torvavel.holybiblelite.data.quiz.QuizPuzzleData
import com.torvavel.holybiblelite.databinding.AppListActivityBinding
import com.torvavel.holybiblelite.repository.QuizHelper
import com.torvavel.holybiblelite.repository.VerseRepository
import com.torvavel.holybiblelite.utils.AdEvents
import com.torvavel.holybiblelite.utils.DateUtils
import com.torvavel.holybiblelite.utils.ImageFileUtils
import com.torvavel.holybiblelite.utils.PermissionHelper
import com.torvavel.holybiblelite.utils.ToastUtils

/**
 *  @description  拼图列表
 */
class QuizPuzzleListActivity : BaseViewModelActivity<AppListActivityBinding, QuizViewModel>() {

    private lateinit var adapter: Adapter
    private lateinit var permissionHelper: PermissionHelper
    /**
     * Rendered card bitmaps by position key; entries are kept for the activity's life, so a second
     * download of the same position reuses the first capture.
     */
    private val mShareImageMap = HashMap<String, Bitmap>()
    /**
     * Uris of saved images by position key; once a position has a Uri, later saves return it
     * without writing a new file.
     */
    private val mShareUriMap = HashMap<String, Uri>()

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        viewModel.quizPuzzleListLiveData.observe(this) {
            // The title counts the items, e.g. a list of 3 puzzles shows "3 Jigsaw".
            title = "${it.size} Jigsaw"
            adapter.setList(it)
        }
    }

    override fun initView() {
        AdEvents.logEvent2(this, "JigsawListPage_View")
        initTitleView(binding.titleLayout)
        initListView(binding.rvList)
        initRefreshLayout(binding.refreshLayout, false)
        initMultiPageView(binding.multiView)
        // Inflated with no parent, so the layout root's own layout params are not applied.
        binding.multiView.emptyView = LayoutInflater.from(this).inflate(R.layout.quiz_puzzle_empty_view,null)
        permissionHelper = PermissionHelper(this)
        adapter = Adapter()
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDownload) {
                AdEvents.logEvent2(this, "JigsawListPage_DownloadClick")
                permissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request { _, _ ->
                    val s = DateUtils.getTodayDate() + System.currentTimeMillis()
                    // The non-null assertion throws if no llLayer view is bound for this position
                    // when the callback runs.
                    val viewByPosition = adapter.getViewByPosition(position, R.id.llLayer)!!
                    saveImage(position, s, getShareImg(viewByPosition, position))
                }
            }
        }
        binding.rvList.adapter = adapter

    }

    /**
     * Cache key shared by both maps, e.g. position 2 gives "index2".
     */
    private fun getImgKey(position: Int) = "index${position}"

    /**
     * Returns the cached bitmap for the position, or captures the view once and stores the result.
     */
    private fun getShareImg(view: View, position: Int): Bitmap {
        var bitmap = mShareImageMap[getImgKey(position)]
        if (bitmap == null) {
            bitmap = transViewToBitmap(view)
        }
        mShareImageMap[getImgKey(position)] = bitmap!!
        return bitmap
    }

    /**
     * On a cache miss the bitmap is saved under the given title and the Uri is cached; if saving
     * throws, the map is left unchanged and the exception reaches saveImage.
     */
    private fun getShareUri(position: Int, title: String, mShareImg: Bitmap): Uri {
        var uri = mShareUriMap[getImgKey(position)]
        if (uri == null) {
            uri = ImageFileUtils.saveBitmap(this, mShareImg, title)
        }
        mShareUriMap[getImgKey(position)] = uri!!
        return uri
    }

    /**
     * Any exception from saving is printed and a failure toast is shown. The success toast appears only when
     * getShareUri returns normally.
     */
    private fun saveImage(position: Int, title: String, mShareImg: Bitmap) {
        try {
            getShareUri(position, title, mShareImg)
            ToastUtils.showToast("Save Successful")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("Save Failed")
        }
    }

    /**
     * Captures the view's current drawing at its laid-out size in ARGB_8888, four bytes per pixel,
     * so a 1000 by 1000 card takes about 4 MB; a view with zero width or height is rejected by
     * createBitmap with an exception.
     */
    private fun transViewToBitmap(screenshotView: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            screenshotView.width,
            screenshotView.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        screenshotView.draw(canvas)
        return bitmap
    }


    override fun loadContentData() {
        super.loadContentData()
        // The list arrives later through quizPuzzleListLiveData, which initLife observes.
        viewModel.getPuzzleList()

    }

    override fun initViewBinding(): AppListActivityBinding {
        return AppListActivityBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): QuizViewModel {
        return ViewModelProvider(this).get(QuizViewModel::class.java)
    }

    inner class Adapter :
        BaseQuickAdapter<QuizPuzzleData, BaseViewHolder>(R.layout.quiz_puzzle_item_view) {
        init {
            // Registering the download icon here is what sends its taps to the child click
            // listener set in initView.
            addChildClickViewIds(R.id.ivDownload)
        }

        override fun convert(holder: BaseViewHolder, item: QuizPuzzleData) {
            // The theme index picks the background image and the text color used for the verse and
            // tvFrom; the border index picks the frame drawable.
            val quizTheme = QuizHelper.getThemeByIndex(item.puzzle.themeIndex)
            val mQuizBorderRes = QuizHelper.getBorderRes(item.puzzle.borderIndex)
            val section = item.section
            holder.setImageResource(R.id.ivQuizBg, quizTheme.bg)
            holder.setImageResource(R.id.ivQuizBorder, mQuizBorderRes)
            holder.setTextColor(R.id.tvVerse, quizTheme.txtColor)
            holder.setText(
                R.id.tvVerse,
                VerseRepository.stripVerseMarkup(section.section)
            )
            holder.setTextColor(R.id.tvFrom, quizTheme.txtColor)
            holder.setText(
                R.id.tvFrom, VerseRepository
                    .formatSectionReference(
                        section.bookName,
                        section.chapterId.toString(),
                        section.sectionId.toString()
                    )
            )
            // The same reference also goes into tvFrom1, which, unlike tvFrom, is not given the
            // theme's text color.
            holder.setText(
                R.id.tvFrom1, VerseRepository
                    .formatSectionReference(
                        section.bookName,
                        section.chapterId.toString(),
                        section.sectionId.toString()
                    )
            )
            // The finish time in milliseconds is passed as a string and shown as a date in
            // year/month/day form.
            holder.setText(
                R.id.tvTime,
                DateUtils.formatMillis(item.puzzle.finishTimeInMillis.toString(), "yyyy/MM/dd")
            )
        }
    }

    companion object ActivityLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, QuizPuzzleListActivity::class.java))
        }
    }
}
