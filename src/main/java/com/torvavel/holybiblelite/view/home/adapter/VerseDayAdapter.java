/*
 * Lists daily verses, one row each, with a gray "from" label and the verse text. Each row also
 * gets a morning or night icon and caption, a like icon that reflects the liked state, and an amen
 * label dimmed once its type is 1. The like icon is registered for child clicks, so taps on it
 * reach the host's child-click listener and not the row click.
 */
package com.torvavel.holybiblelite.view.home.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.flyco.roundview.RoundTextView;

/**
 * 每日经文列表
 */
public class VerseDayAdapter extends BaseQuickAdapter<AmenEntity, BaseViewHolder> {
    public VerseDayAdapter() {
        super(R.layout.item_verse_day_layout);
        // Registering ivLike here makes taps on it fire child-click events.
        addChildClickViewIds(R.id.ivLike);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, AmenEntity amenEntity) {
        String mName = amenEntity.getFrom();
        baseViewHolder.setText(R.id.tv_from, Html.fromHtml("<font color='" + getContext().getResources().getColor(R.color.gray_666666) + "'>from </font>" + mName));
        baseViewHolder.setText(R.id.tv_content, amenEntity.getVerse());
        String content = "";
        // A value of 0 picks the first icon with a "Morning Pray" caption; any other value picks
        // the second icon with "Night Pray". Both captions use the date formatted by DateUtils
        // with the pattern dd/MM/yyyy.
        if (amenEntity.getMor_nig() == 0) {
            baseViewHolder.setImageResource(R.id.iv_hint, R.drawable.ic_taiyang);
            content = DateUtils.getStringTimestamp(amenEntity.getDate(), "dd/MM/yyyy") + " Morning Pray";
        } else {
            baseViewHolder.setImageResource(R.id.iv_hint, R.drawable.ic_yueliang);
            content = DateUtils.getStringTimestamp(amenEntity.getDate(), "dd/MM/yyyy") + " Night Pray";
        }
        baseViewHolder.setText(R.id.tv_time, content);
        // The liked state selects the filled icon, otherwise the outline one, so the icon follows
        // the entity each time the row binds.
        baseViewHolder.setImageResource(R.id.ivLike, amenEntity.isLike() ? R.mipmap.ic_pray_likeed : R.mipmap.ic_pray_like1);
        RoundTextView tvAmen = baseViewHolder.getView(R.id.tv_amen);
        // Amen type 1 shows the label at half opacity; every other type sets it back to full, so a
        // recycled row does not keep the dimmed look.
        if (amenEntity.getAmenType() == 1) {
            tvAmen.setAlpha(0.5f);
        } else {
            tvAmen.setAlpha(1);
        }
        addChildClickViewIds(R.id.ivLike);
    }
}
