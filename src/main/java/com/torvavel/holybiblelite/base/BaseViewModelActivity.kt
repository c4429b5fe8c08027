/*
 * Adds a lazily created view model to the binding base and maps its LiveData to a loading dialog
 * and to optional list widgets: a RecyclerView, a SmartRefreshLayout and a MultiplePageView.
 * Subclasses register these widgets through the init helpers inside initView, which runs before
 * initLife attaches the observers. The first load runs from initData, and pull-to-refresh and
 * load-more call the same subclass hooks.
 */
package com.torvavel.holybiblelite.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torvavel.holybiblelite.base.type.RequestType
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.view.dialog.LoadingDialog
import com.torvavel.holybiblelite.widget.MultiplePageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * activity 基类 统一使用
 *
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : BaseViewBindingActivity<VB>() {

    val mLoadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * First read in initLife during onCreate, so initViewModel runs once, after initView.
     */
    val viewModel: VM by lazy { initViewModel() }

    abstract fun initViewModel(): VM

    /**
     * A ViewModelProvider scoped to this activity returns the same instance for a given class,
     * including across configuration changes.
     */
    inline fun <reified T : BaseViewModel> assignViewModel(): T {
        return ViewModelProvider(this).get(T::class.java)
    }

    override fun initData() {
        super.initData()
        loadContentData()
    }

    var mRvList: RecyclerView? = null // 列表
    var mRefreshLayout: SmartRefreshLayout? = null // 刷新控件
    var mMultiplePageView: MultiplePageView? = null // 4态页面


    /**
     * SHOW lets a touch outside cancel the dialog while SHOW_STICKY does not; the one lazily
     * created dialog is reused for every show.
     */
    fun initDialogAction(viewModel: BaseViewModel) {
        viewModel.dialogActionMutableLiveData.observe(this) { action ->
            when (action) {
                BaseViewModel.DialogAction.SHOW, BaseViewModel.DialogAction.SHOW_STICKY -> {
                    mLoadingDialog.setCanceledOnTouchOutside(action == BaseViewModel.DialogAction.SHOW)
                    mLoadingDialog.show()
                }
                BaseViewModel.DialogAction.DISMISS -> {
                    mLoadingDialog.dismiss()
                }
                else -> {}
            }
        }
    }

    override fun initLife(lifecycle: Lifecycle) {
        super.initLife(lifecycle)
        initDialogAction(this.viewModel)
        // The activity is the lifecycle owner, so updates arrive only while it is at least
        // started, and the observer is removed on destroy.
        this.viewModel.requestTypeMutableLiveData.observe(this) { requestType ->
            when (requestType) {
                RequestType.TYPE_ERROR -> {
                    // 请求错误, 显示加载失败状态(4态)
                    mRefreshLayout?.finishRefresh(false)
                    mRefreshLayout?.finishLoadMore(false)
                    mMultiplePageView?.showError()
                    onRequestSuccess(false)
                }
                RequestType.TYPE_NET_ERROR -> {
                    // 网络连接错误, 显示无网络状态(4态)
                    mRefreshLayout?.finishRefresh(false)
                    mRefreshLayout?.finishLoadMore(false)
                    mMultiplePageView?.showNoNet()
                    onRequestSuccess(false)
                }
                // Clears any earlier no-more-data flag, so a successful refresh after TYPE_NO_MORE
                // turns load-more back on.
                RequestType.TYPE_SUCCESS -> {
                    mRefreshLayout?.finishRefresh(true)
                    mRefreshLayout?.finishLoadMore(true)
                    mRefreshLayout?.setNoMoreData(false)
                    mMultiplePageView?.showContent()
                    onRequestSuccess(true)
                }
                // Unlike the error and success cases, empty neither finishes load-more nor calls
                // onRequestSuccess.
                RequestType.TYPE_EMPTY -> {
                    // 第一页请求就返回空, 显示空数据页面
                    mRefreshLayout?.finishRefresh(true)
                    mRefreshLayout?.setNoMoreData(true)
                    mMultiplePageView?.showEmpty()
                }
                RequestType.TYPE_LOADING -> {
                    mRefreshLayout?.autoRefreshAnimationOnly()
                }
                RequestType.TYPE_NO_MORE -> {
                    // 数据加载完毕, 虽可刷新, 但上拉不可再加载
                    mRefreshLayout?.finishRefreshWithNoMoreData()
                    mRefreshLayout?.finishLoadMoreWithNoMoreData()
                }
                else -> {}
            }
        }
    }

    /**
     * 初始化列表
     */
    protected fun initListView(rvList: RecyclerView) {
        mRvList = rvList
        // With no item animator, item updates redraw without change animations.
        mRvList?.itemAnimator = null
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRvList?.layoutManager = layoutManager
    }

    /**
     * @param multiplePageView 4态页面控件
     */
    protected fun initMultiPageView(multiplePageView: MultiplePageView?) {
        mMultiplePageView = multiplePageView
    }

    /**
     * 初始化listView分页
     * @param refreshLayout 控件
     * @param enableLoadMore 是否支持加载更多
     */
    protected fun initRefreshLayout(refreshLayout: SmartRefreshLayout, enableLoadMore: Boolean) {
        mRefreshLayout = refreshLayout
        mRefreshLayout?.setEnableLoadMore(enableLoadMore)
        // Load-more is not offered when the list does not fill the screen, and the footer hides
        // once there is no more data.
        mRefreshLayout?.setEnableLoadMoreWhenContentNotFull(false)
        mRefreshLayout?.setEnableFooterTranslationContent(true)
        mRefreshLayout?.setEnableFooterFollowWhenNoMoreData(false)
        // Pull-to-refresh reuses the same hook as the first load from initData.
        mRefreshLayout?.setOnRefreshListener { loadContentData() }
        mRefreshLayout?.setOnLoadMoreListener { loadMoreContentData() }
    }

    /**
     * 加载数据列表,初始化和下拉刷新时调用此方法
     */
    protected open fun loadContentData() { }

    /**
     * 加载更多列表数据
     */
    protected open fun loadMoreContentData(){}

    /**
     * 请求结束时调用
     */
    protected fun onRequestSuccess(success: Boolean) {}
}
