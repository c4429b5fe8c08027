/*
 * Lists the user's reading plans and lets them open, share or stop each one. The adapter holds the
 * plans and calls back into share and showDeleteDialog, passed as function references. Stopping a
 * plan deletes it through the presenter and removes it from the adapter, so the list updates
 * without a reload. The login helper's inner object is created during view setup and looked up
 * again when sharing.
 */
package com.torvavel.holybiblelite.view.main

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.base.activity.BaseActivity
import com.torvavel.holybiblelite.model.PlanEntity
import com.torvavel.holybiblelite.model.bean.book.ShareEntity
import com.torvavel.holybiblelite.presenter.main.BibleContentView
import com.torvavel.holybiblelite.presenter.main.NewPlanPresenter
import com.torvavel.holybiblelite.presenter.main.PlanVerseEntity
import com.torvavel.holybiblelite.utils.AppLoginHelper
import com.torvavel.holybiblelite.view.home.ShareDialog
import com.torvavel.holybiblelite.view.main.adapter.MyPlanAdapter
import com.torvavel.holybiblelite.widget.dialog.CommonDialog

class MyPlanActivity : BaseActivity<NewPlanPresenter>(), BibleContentView {

    override fun getLayoutView(): Int {
        return R.layout.activity_my_plan
    }

    @JvmField
    @BindView(R.id.iv_exit)
    var mIvExit: ImageView? = null

    @JvmField
    @BindView(R.id.tv_exit)
    var mTvExit: TextView? = null

    @JvmField
    @BindView(R.id.toolbar)
    var mToolbar: Toolbar? = null

    @JvmField
    @BindView(R.id.plan_recyclerview)
    var recyclerView: RecyclerView? = null
    /**
     * Built when the activity is constructed, before views are bound, so it only keeps the two
     * callbacks until initViewCreate attaches it.
     */
    val adapter = MyPlanAdapter(::share, ::showDeleteDialog)

    @SuppressLint("SetTextI18n")
    override fun initToolbar() {
        super.initToolbar()
        setSupportActionBar(mToolbar)
        // The built-in title is hidden because the toolbar label comes from mTvExit instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        mTvExit?.visibility = View.VISIBLE
        mTvExit?.text = "My Plan"
        mIvExit?.setOnClickListener { finish() }
        mTvExit?.setOnClickListener { finish() }
    }


    @SuppressLint("SetTextI18n")
    override fun initViewCreate() {
        super.initViewCreate()
        recyclerView?.adapter = adapter
        // Plans are fetched once here and handed to the adapter; later removals edit this same
        // list.
        adapter.setList(mPresenter.getMyPlans(this))
        adapter.setOnItemClickListener { _, _, position ->
            NewPlanActivity.start(this, adapter.getItem(position))
        }
        // Created here so that share can find it later with findInnerForActivity for this
        // activity.
        AppLoginHelper.getInstance().getOrCreateInnerForActivity(this)
    }

    private fun share(entity: PlanEntity) {
        val list = ArrayList<ShareEntity>()
        val entity1 = ShareEntity()
        entity1.from = ""
        // For a plan named Psalms with completion 120 this reads "Read the Bible in Daily Bible
        // Plan - Psalms, over 120 completions".
        entity1.content = "Read the Bible in Daily Bible Plan - ${entity.name}, over ${entity.completion} completions"
        list.add(entity1)
        ShareDialog(
            list, this,
            AppLoginHelper.getInstance().findInnerForActivity(this)
        ).show()
    }

    private fun showDeleteDialog(entity: PlanEntity) {
        CommonDialog().setTitle("Stop this Plan?")
            .setNegativeButton("Dismiss")
            .setPositiveButton("Stop Plan") { _: DialogInterface?, _: Int ->
                mPresenter.deletePlan(this, entity)
                // Runs only after the positive button, once the presenter has deleted the plan.
                adapter.remove(entity)
            }
            .show(this)
    }

    fun show(entity: PlanEntity) {
        TODO("Not yet implemented")
    }

    override fun showBible(planVerseEntity: PlanVerseEntity) {
    }

    override fun showVerseContent(content: String?) {
    }
}
