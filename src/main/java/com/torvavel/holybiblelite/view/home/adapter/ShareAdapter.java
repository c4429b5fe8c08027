/*
 * Binds ShareEntity items to rows of item_share_layout. Each row shows the entry's content and,
 * when present, its source after a gray "from".
 */
package com.torvavel.holybiblelite.view.home.adapter;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.ShareEntity;

public class ShareAdapter extends BaseQuickAdapter<ShareEntity, BaseViewHolder> {

    public ShareAdapter() {
        super(R.layout.item_share_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEntity data) {
        // Entries with an empty source hide the source row. The text below is still set but stays
        // invisible.
        helper.setGone(R.id.tv_from, TextUtils.isEmpty(data.getFrom()));
        // Only the "from " prefix is wrapped in the font tag, so the source text keeps the row's
        // own color.
        String fromText = "<font color='" + getContext().getResources().getColor(R.color.gray_666666) + "'>from </font>" + data.getFrom();
        helper.setText(R.id.tv_from, Html.fromHtml(fromText));
        helper.setText(R.id.tv_content, data.getContent());
    }
}
