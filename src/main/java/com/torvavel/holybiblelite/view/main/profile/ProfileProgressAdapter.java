/*
 * Binds each book's reading progress to a list row. Each row shows the book name, a text ratio of
 * chapters read to the book's total chapters, and a bar filled by the same ratio.
 */
package com.torvavel.holybiblelite.view.main.profile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.BookProgressEntity;
import com.torvavel.holybiblelite.widget.HorizontalProgressView;

public class ProfileProgressAdapter extends BaseQuickAdapter<BookProgressEntity, BaseViewHolder> {

    public ProfileProgressAdapter() {
        super(R.layout.profile_progress_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookProgressEntity item) {
        helper.setText(R.id.tvBookName,item.getBookEntity().getBookName());
        // Shows read over total; for example, 3 chapters read of 50 gives "3/50".
        helper.setText(R.id.tvProgress,String.format("%s/%s",item.getReadingChapter(),item.getBookEntity().getChapterList().size()));
        HorizontalProgressView horizontalProgressView = helper.getView(R.id.progressView);
        // Multiplying by 1.0f forces float division, so 3 of 50 gives 0.06 instead of integer 0.
        horizontalProgressView.setProgress(item.getReadingChapter()*1.0f/item.getBookEntity().getChapterList().size());
    }
}
