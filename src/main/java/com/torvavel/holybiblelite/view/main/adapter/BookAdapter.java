/*
 * Binds a list of Bible books that mixes book rows, type 0, with section header rows, type 1, each
 * drawn with its own layout.
 */
package com.torvavel.holybiblelite.view.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.data.bible.BibleBook;

public class BookAdapter extends BaseMultiItemQuickAdapter<BibleBook, BaseViewHolder> {

    public BookAdapter() {
        addItemType(0, R.layout.item_book_layout);
        addItemType(1, R.layout.bible_book_header_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, BibleBook item) {
        // Any type other than 0 is drawn as a header showing only the name; book rows also show or
        // hide the selection mark.
        if (item.getItemType() == 0) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setVisible(R.id.iv_select, item.getSelect());
        } else {
            helper.setText(R.id.tvHeadTitle, item.getName());
        }
    }
}
