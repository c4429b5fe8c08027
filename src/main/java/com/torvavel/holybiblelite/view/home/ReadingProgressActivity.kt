/*
 * Shows a list of reading progress for each book and lets the user jump back into reading. The
 * presenter's initBookData(this) loads the entries and hands them back through
 * showBookListSuccess, which fills the adapter. Tapping a row opens MainActivity at that book's
 * bookId and its readingChapter, then closes this screen. Both the toolbar text and the exit icon
 * close the screen.
 */
package com.torvavel.holybiblelite.view.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.activity.BaseActivity
import com.torvavel.holybiblelite.data.BibleParam
import com.torvavel.holybiblelite.model.bean.book.BookProgressEntity
import com.torvavel.holybiblelite.presenter.home.HomeView
import com.torvavel.holybiblelite.presenter.home.ReadingProgressPresenter
import com.torvavel.holybiblelite.view.home.adapter.ReadingProgressAdapter
import com.torvavel.holybiblelite.view.main.MainActivity

class ReadingProgressActivity : BaseActivity<ReadingProgressPresenter>(), HomeView {
    @BindView(R.id.toolbar)
    @JvmField
    var mToolbar: Toolbar? = null

    @BindView(R.id.tv_exit)
    @JvmField
    var mTvExit: TextView? = null

    @BindView(R.id.iv_exit)
    @JvmField
    var mIvExit: ImageView? = null

    @BindView(R.id.rv_invitation_list)
    @JvmField
    var recyclerView: RecyclerView? = null
    /**
     * Created with the activity, so it already exists when initViewCreate attaches it and when the
     * presenter delivers data.
     */
    private val adapter: ReadingProgressAdapter = ReadingProgressAdapter()

    override fun initToolbar() {
        super.initToolbar()
        setSupportActionBar(mToolbar)
        // The action bar title is hidden because mTvExit shows the heading text instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        mTvExit?.setVisibility(View.VISIBLE)
        mTvExit?.setText("Reading Progress")
        mIvExit?.setOnClickListener({ v -> finish() })
        mTvExit?.setOnClickListener({ v -> finish() })
    }

    override fun initViewCreate() {
        super.initViewCreate()
        recyclerView?.setHasFixedSize(true)
        recyclerView?.setAdapter(adapter)
        // Called after the adapter is attached to the RecyclerView, so rows delivered through
        // showBookListSuccess have somewhere to render.
        mPresenter!!.initBookData(this)
        adapter.setOnItemClickListener(OnItemClickListener({ _: BaseQuickAdapter<*, *>, _: View, positon: Int ->
            val item: BookProgressEntity = adapter.getItem(positon)
            MainActivity.Companion.start(
                this@ReadingProgressActivity,
                null,
                BibleParam(item.bookEntity.bookId, item.readingChapter),
                null
            )
            // This screen closes once the main screen has been started with the chosen book and
            // chapter.
            finish()
        }))
    }

    override fun showBookListSuccess(list: List<BookProgressEntity>?) {
        // setList replaces every row with the loaded entries rather than appending to them.
        adapter.setList(list)
    }

    override fun getLayoutView(): Int {
        return R.layout.activity_reading_progress
    }
}
