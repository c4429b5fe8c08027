/*
 * Base fragment that ties a lazily built view binding and view model to a loading dialog, a
 * refresh layout, a list and a multi-state page view. onCreateView returns the binding root, then
 * onViewCreated reads arguments, runs initView, attaches LiveData observers and calls initData,
 * which by default calls loadContentData. Subclasses register their refresh layout, list and page
 * view from initView, so the observers can drive them when the view model posts request states or
 * dialog actions. onResume counts page views through AdManager unless ignoreCountPage returns
 * true, and calls onResume2 only on resumes after the first.
 */
package com.torvavel.holybiblelite.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.torvavel.holybiblelite.ad.AdManager
import com.torvavel.holybiblelite.ad.AdNativeControlNew
import com.torvavel.holybiblelite.base.type.RequestType
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.view.dialog.LoadingDialog
import com.torvavel.holybiblelite.widget.MultiplePageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @Desc basic framework
 */
abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Built once per fragment instance and never reset, so after onDestroyView the same binding
     * root is returned when the view is created again.
     */
    val binding: VB by lazy {
        initViewBinding()
    }

    /**
     * First read happens in initDialogAction during onViewCreated, unless a subclass touches it
     * earlier; initViewModel can use assignViewModel to pick the scope.
     */
    val viewModel: VM by lazy {
        return@lazy initViewModel()
    }
    /**
     * Needs requireContext, so it must not be read before the fragment is attached.
     */
    private val mLoadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }
    /**
     * Bound to the fragment lifecycle, not the view lifecycle, so it outlives a destroyed view.
     */
    protected val mAdNativeControl: AdNativeControlNew by lazy {
        return@lazy AdNativeControlNew.createInstance(this.lifecycle)
    }
    /**
     * Set true after initLifeCycles and before initData, and cleared in onDestroyView along with
     * isLoad.
     */
    protected var isInit = false
    protected var isLoad = false
    /**
     * Marks that onResume has run once, so onResume2 skips the first resume.
     */
    private var isResume = false

    var mRefreshLayout: SmartRefreshLayout? = null

    var mRvList: RecyclerView? = null

    var mMultiplePageView: MultiplePageView? = null

    var mLoadingTip:String = "Loading.."

    override fun onDestroyView() {
        super.onDestroyView()
        isInit = false
        isLoad = false
    }

    protected open fun initArguments(args: Bundle?) {}

    abstract fun initViewBinding(): VB

    abstract fun initViewModel(): VM

    /**
     * initialize view
     */
    protected abstract fun initView()

    open fun onResume2(){
    }

    override fun onResume() {
        super.onResume()
        if (!ignoreCountPage()){
            AdManager.incrementPvShowCount()
        }
        // For example, the first resume only sets the flag, and a return from another screen then
        // calls onResume2.
        if (isResume) onResume2()
        isResume = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArguments(arguments)
        // initView runs before initLifeCycles so the refresh layout, list and page view it
        // registers exist before request states arrive.
        initView()
        initLifeCycles(lifecycle)
        isInit = true
        initData()
    }
    protected open fun ignoreCountPage(): Boolean = false
    /**
     * init an activity LiveData, notify all subsequent fragment who use this way of assignment
     */
    inline fun <reified T : BaseViewModel> assignViewModel(fromActivity: Boolean = false): T {
        // With fromActivity true the instance is shared with the activity and any fragment asking
        // for the same type; otherwise it lives with this fragment.
        val viewModel: T
        if (fromActivity) {
            val activity = requireActivity()
            viewModel = ViewModelProvider(activity).get(T::class.java)
        } else {
            viewModel = ViewModelProvider(this).get(T::class.java)
        }
        return viewModel
    }

    fun setLoadingCancelable(cancelable: Boolean){
        // Both flags are later overridden for outside touches on each SHOW or SHOW_STICKY action.
        mLoadingDialog.setCancelable(cancelable)
        mLoadingDialog.setCanceledOnTouchOutside(cancelable)
    }

    fun setLoadingTip(loadingTip: String){
        // Stored so that each later SHOW action reapplies this tip.
        mLoadingTip = loadingTip
        mLoadingDialog.setTip(mLoadingTip)
    }

    /**
     * float page layout, if it's fragment, in another word, it's this layout's top and bottom, if it's Activity,in another word, the whole activity
     */
    protected fun initMultiPageView(multiplePageView: MultiplePageView?) {
        mMultiplePageView = multiplePageView
    }

    /**
     * init refresh layout
     */
    protected fun initRefreshLayout(
        refreshLayout: SmartRefreshLayout,
        enableLoadMore: Boolean,
    ) {
        mRefreshLayout = refreshLayout
        refreshLayout.setEnableLoadMore(enableLoadMore)
        // Load more stays off while the list does not fill the screen, even when enableLoadMore is
        // true.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        refreshLayout.setEnableFooterTranslationContent(true)
        refreshLayout.setEnableFooterFollowWhenNoMoreData(false)
        // Pull to refresh and load more route to the two open hooks, which subclasses override to
        // request data.
        refreshLayout.setOnRefreshListener {
            loadContentData()
        }
        refreshLayout.setOnLoadMoreListener {
            loadMoreContentData()
        }
    }

    /**
     * called when a request finishes, with true on success and false on error
     */
    protected fun onRequestSuccess(isNoMoreData: Boolean) {

    }

    /**
     * init a vertical list without item animations
     */
    protected fun initListView(rvList: RecyclerView) {
        mRvList = rvList
        rvList.itemAnimator = null
        // Uses the nullable context, so this must run while the fragment is attached.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvList.layoutManager = layoutManager
    }

    /**
     * a reload method in most cases
     */
    open fun loadContentData() {
    }

    /**
     * a load more method in most cases
     */
    protected open fun loadMoreContentData() {
    }

    protected open fun initData() {
        loadContentData()
    }

    protected open fun initDialogAction() {
        viewModel.dialogActionMutableLiveData.observe(viewLifecycleOwner) {
            if (it == BaseViewModel.DialogAction.SHOW || it == BaseViewModel.DialogAction.SHOW_STICKY) {
                // SHOW lets a touch outside close the dialog, while SHOW_STICKY does not; any
                // other action except DISMISS is ignored.
                mLoadingDialog.setCanceledOnTouchOutside(it == BaseViewModel.DialogAction.SHOW)
                mLoadingDialog.setTip(mLoadingTip)
                mLoadingDialog.show()
            } else if (it == BaseViewModel.DialogAction.DISMISS) {
                mLoadingDialog.dismiss()
            }
        }
    }

    /**
     * observes the loading dialog actions and the request states
     */
    protected open fun initLifeCycles(lifecycle: Lifecycle) {
        initDialogAction()
        // Observers use viewLifecycleOwner, so they are removed with the view and added again on
        // the next onViewCreated.
        viewModel.requestTypeMutableLiveData.observe(viewLifecycleOwner) {
            if (it == RequestType.TYPE_ERROR) {
                mRefreshLayout?.finishRefresh(false)
                mRefreshLayout?.finishLoadMore(false)
                mMultiplePageView?.showError()
                onRequestSuccess(false)
            } else if (it == RequestType.TYPE_NET_ERROR) {
                mRefreshLayout?.finishRefresh(false)
                mRefreshLayout?.finishLoadMore(false)
                mMultiplePageView?.showNoNet()
                onRequestSuccess(false)
            } else if (it == RequestType.TYPE_SUCCESS) {
                mRefreshLayout?.finishRefresh(true)
                mRefreshLayout?.finishLoadMore(true)
                mMultiplePageView?.showContent()
                onRequestSuccess(true)
            } else if (it == RequestType.TYPE_EMPTY) {
                // An empty result ends the refresh, blocks further load more and shows the empty
                // page, without calling onRequestSuccess.
                mRefreshLayout?.finishRefresh(true)
                mRefreshLayout?.setNoMoreData(true)
                mMultiplePageView?.showEmpty()
            } else if (it == RequestType.TYPE_LOADING) {
                // Plays only the refresh animation; it does not fire the refresh listener, so
                // loadContentData is not called again.
                mRefreshLayout?.autoRefreshAnimationOnly()
            } else if (it == RequestType.TYPE_NO_MORE) {
                mRefreshLayout?.finishRefreshWithNoMoreData()
                mRefreshLayout?.finishLoadMoreWithNoMoreData()
                mRefreshLayout?.setNoMoreData(true)
            }
        }
    }

}
