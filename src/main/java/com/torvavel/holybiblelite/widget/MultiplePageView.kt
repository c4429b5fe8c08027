/*
 * Shows one of several page states (content, empty, error, no network and others) by swapping a
 * single child in and out of a RelativeLayout. The layout resource ids for each state come from
 * attributes in init. Each state's view is inflated the first time its show method runs and is
 * then cached. The content view is either inflated from its own layout or taken from the first
 * child declared in XML, which onFinishInflate captures by calling showContent. The inflater
 * exists only after onFinishInflate, so the show methods need the view to be fully inflated first.
 */
package com.torvavel.holybiblelite.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.torvavel.holybiblelite.AttrIdTable
import com.torvavel.holybiblelite.utils.extra.setClickListener

class MultiplePageView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
                                                 ) : RelativeLayout(context,
    attrs, defStyleAttr) {
    /**
     * These status codes are stored in viewStatus and matched by showState.
     */
    companion object {
        /**
         * 错误类型的View
         */
        const val TYPE_ERROR = 3

        /**
         * 空数据类型的View
         */
        const val TYPE_EMPTY = 2

        /**
         * 内容类型的
         */
        const val TYPE_CONTENT = 0

        /**
         * 加载类型
         */
        const val TYPE_LOADING = 1

        /**
         * 无网络类型
         */
        const val TYPE_NO_NET = 4
        const val TYPE_LOCATION_ERROR = 5
    }

    var emptyView: View? = null
    private var errorView: View? = null
    private var loadingView: View? = null
    private var noNetView: View? = null
    private var contentView: View? = null

    /**
     * Holds the last status requested through a show method; getViewStatus exposes it without
     * allowing it to be set.
     */
    private var viewStatus = TYPE_CONTENT
    fun getViewStatus(): Int = viewStatus

    private var layoutInflater: LayoutInflater? = null
    var mLocationErrorView: View? = null
    var emptyViewClickListener: OnClickListener? = null
    var errorClickListener: OnClickListener? = null
    var noNetClickListener: OnClickListener? = null
    var onRetryClickListener: OnClickListener? = null


    private val emptyViewLayout: Int
    /**
     * This layout id is read only when errorView is first inflated, so changing it has no effect
     * once errorView exists.
     */
    var errorViewLayout: Int
    private val loadingViewLayout: Int
    private val noNetViewLayout: Int
    private val contentViewLayout: Int
    private val locationErrorViewLayout: Int
    private val matchParentParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT)

    init {
        // Missing attributes resolve to -1, which showContent treats as having no content layout.
        val ta = context.obtainStyledAttributes(attrs, AttrIdTable.multiplePageViewAttrs,
            defStyleAttr, 0)
        emptyViewLayout =
            ta.getResourceId(1, -1)
        errorViewLayout =
            ta.getResourceId(2, -1)
        loadingViewLayout =
            ta.getResourceId(3, -1)
        noNetViewLayout =
            ta.getResourceId(5, -1)
        contentViewLayout =
            ta.getResourceId(0, -1)
        locationErrorViewLayout =
            ta.getResourceId(4, -1)
        ta.recycle()
    }


    private fun showState(status: Int) {
        // Removing every child first means only one state view is attached at a time. The content
        // view is detached while another state shows and is re-added by showContent.
        removeAllViews()
        when (status) {
            TYPE_CONTENT -> addView(contentView, 0, matchParentParams)
            TYPE_ERROR -> addView(errorView, 0, matchParentParams)
            TYPE_EMPTY -> addView(emptyView, 0, matchParentParams)
            TYPE_LOADING -> addView(loadingView, 0, matchParentParams)
            TYPE_NO_NET -> addView(noNetView, 0, matchParentParams)
            TYPE_LOCATION_ERROR -> addView(mLocationErrorView, 0, matchParentParams)
        }
    }

    fun showContent() {
        viewStatus = TYPE_CONTENT
        if (contentView == null) {
            // When no layout id is set, the first child becomes the content. The result is cached,
            // so this lookup happens only once.
            contentView = if (contentViewLayout != -1) {
                layoutInflater!!.inflate(contentViewLayout, null)
            } else {
                getChildAt(0)
            }
        }
        showState(viewStatus)
    }

    fun showEmpty() {
        viewStatus = TYPE_EMPTY
        if (emptyView == null) {
            emptyView = layoutInflater!!.inflate(emptyViewLayout, null)
        }
        // The listener is set again on every call, so a new emptyViewClickListener takes effect
        // the next time showEmpty runs.
        if (emptyViewClickListener != null && emptyView != null) {
            emptyView?.run {
                setClickListener(emptyViewClickListener!!)
            }
        }
        showState(viewStatus)
    }

    fun showError() {
        viewStatus = TYPE_ERROR
        if (errorView == null) {
            errorView = layoutInflater!!.inflate(errorViewLayout, null)
        }
        if (errorClickListener != null && errorView != null) {
            errorView?.run {
                setClickListener(errorClickListener!!)
            }
        }
        showState(viewStatus)
    }

    fun showNoNet() {
        viewStatus = TYPE_NO_NET
        if (noNetView == null) {
            noNetView = layoutInflater!!.inflate(noNetViewLayout, null)
        }
        if (noNetClickListener != null && noNetView != null) {
            noNetView?.run {
                setClickListener(noNetClickListener!!)
            }
        }
        showState(viewStatus)
    }

    /**
     * XML children are already attached at this point, which showContent relies on when no content
     * layout is given.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        layoutInflater = LayoutInflater.from(context)
        showContent()
    }

}
