/*
 * Lists reading-history entries, one text line each, built from book name, chapter and section:
 * name John, chapter 3, section 16 gives "John 3:16".
 */
package com.torvavel.holybiblelite.view.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.BibleHistoryEntity;

public class BookHistoryAdapter extends BaseQuickAdapter<BibleHistoryEntity, BaseViewHolder> {

    public BookHistoryAdapter() {
        super(R.layout.book_history_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, BibleHistoryEntity item) {
        helper.setText(R.id.tvContent, item.getBookName()
                +" "+item.getChapterId()+":"+item.getSectionId());
    }
}
