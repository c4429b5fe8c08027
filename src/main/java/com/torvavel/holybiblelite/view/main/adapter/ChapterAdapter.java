/*
 * Shows chapters as numbered items and highlights the selected ones with white text on a filled
 * circle.
 */
package com.torvavel.holybiblelite.view.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.data.bible.BibleBookChapter;

public class ChapterAdapter extends BaseQuickAdapter<BibleBookChapter, BaseViewHolder> {

    public ChapterAdapter() {
        super(R.layout.item_chapter_verse_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BibleBookChapter item) {
        // The number comes from the adapter position plus one, not from the item, so the list must
        // be in chapter order; position 0 reads "1".
        helper.setText(R.id.tv_name, String.valueOf(helper.getAdapterPosition() + 1));
        // Both branches set text color and background, so a reused holder never keeps another
        // chapter's highlight.
        if (item.getSelect()) {
            helper.setTextColorRes(R.id.tv_name, R.color.white);
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_circle_fill_3bca8c);
        } else {
            helper.setTextColorRes(R.id.tv_name, R.color.black);
            helper.setBackgroundResource(R.id.tv_name, R.color.transparent);
        }
    }
}
