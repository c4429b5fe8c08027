/*
 * Shows verses as numbered items and marks the selected ones with white text on a filled circle,
 * using the same item layout as the chapter list.
 */
package com.torvavel.holybiblelite.view.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.data.bible.BibleBookSection;

public class VerseAdapter extends BaseQuickAdapter<BibleBookSection, BaseViewHolder> {

    public VerseAdapter() {
        super(R.layout.item_chapter_verse_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, BibleBookSection item) {
        // The label is the holder's adapter position plus one, not data from the item, so verse
        // order must match list order; the third item reads "3".
        helper.setText(R.id.tv_name, String.valueOf(helper.getAdapterPosition() + 1));
        // Both cases assign color and background, so a reused view never carries another verse's
        // selected look.
        if (item.getSelect()) {
            helper.setTextColorRes(R.id.tv_name, R.color.white);
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_circle_fill_3bca8c);
        } else {
            helper.setTextColorRes(R.id.tv_name, R.color.black);
            helper.setBackgroundResource(R.id.tv_name, R.color.transparent);
        }
    }
}
