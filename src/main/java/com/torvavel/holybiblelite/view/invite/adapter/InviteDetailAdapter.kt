/*
 * Binds each invited user to a list row: the display name, the sign-in date as day/month/year in
 * the device locale, and a circle-cropped avatar that Glide loads from the photo URL.
 */
package com.torvavel.holybiblelite.view.invite.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torvavel.holybiblelite.R
import com.torvavel.holybiblelite.model.bean.user.InviteUserEntity
import java.text.SimpleDateFormat
import java.util.Locale

class InviteDetailAdapter :
    BaseQuickAdapter<InviteUserEntity, BaseViewHolder>(R.layout.activity_invite_detail_item) {
    override fun convert(holder: BaseViewHolder, item: InviteUserEntity) {
        // A new formatter is built on every bind, so rows share no formatter state.
        val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        holder.setText(R.id.tv_name, item.displayName)
        holder.setText(R.id.tv_login_time, "Sign in at ${formatter.format(item.loginTime)}")
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        Glide.with(ivHead).load(item.photoUrl).circleCrop().into(ivHead)
    }
}
