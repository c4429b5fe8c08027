/*
 * A RecyclerView holder that binds its item view with data binding once and exposes the generated
 * binding as bind.
 */
package com.torvavel.holybiblelite.base.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 自定义RecyclerView的ViewHolder
 *
 */
open class BindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    open val bind: BD = DataBindingUtil.bind<BD>(view)!!
}
