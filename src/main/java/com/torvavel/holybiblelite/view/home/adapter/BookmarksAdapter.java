/*
 * Lists bookmarks, one outer row each, showing the bookmark's creation time above a nested
 * vertical list of the marked verses it holds. For each bookmark, convert builds a new layout
 * manager and MarksContentAdapter, passes the size of getContent, then the list itself. The size
 * lets the inner rows hide the divider under the last verse. Each verse row shows a gray "from"
 * label built from chapter, book, verse and type, plus the verse text.
 */
package com.torvavel.holybiblelite.view.home.adapter;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;
import com.torvavel.holybiblelite.widget.NoTouchRecyclerView;

/**
 * 《圣经. 新旧约全书》书签适配器
 */
public class BookmarksAdapter extends BaseQuickAdapter<MarksEntity, BaseViewHolder> {

    private int itemSize;

    public int getItemSize() {
        return itemSize;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public BookmarksAdapter() {
        super(R.layout.item_bookmarks_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MarksEntity bookMarkEntity) {
        NoTouchRecyclerView rvChild = baseViewHolder.getView(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvChild.setLayoutManager(linearLayoutManager);
        MarksContentAdapter adapter = new MarksContentAdapter();
        adapter.setAnimationEnable(false);
        rvChild.setAdapter(adapter);
        // Set ahead of setList so the last-row check in the inner adapter uses this bookmark's
        // verse count.
        adapter.setItemSize(bookMarkEntity.getContent().size());
        adapter.setList(bookMarkEntity.getContent());
        baseViewHolder.setText(R.id.tv_time, bookMarkEntity.getCreateTime());
    }

    /**
     * Renders the verses of one bookmark, using itemSize to hide the divider under the last one.
     */
    static class MarksContentAdapter extends BaseQuickAdapter<MarksEntity, BaseViewHolder> {

        /**
         * Verse count of the current bookmark, read in convert; it stays 0 until setItemSize is
         * called.
         */
        private int itemSize;

        public int getItemSize() {
            return itemSize;
        }

        public void setItemSize(int itemSize) {
            this.itemSize = itemSize;
        }

        public MarksContentAdapter() {
            super(R.layout.item_marks_content_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, MarksEntity marksEntity) {
            // With 4 verses, only position 3 satisfies 3 + 1 == 4, so that row alone has view_line
            // gone and every other row shows it.
            if (baseViewHolder.getAdapterPosition() + 1 == itemSize) {
                baseViewHolder.setGone(R.id.view_line, true);
            } else {
                baseViewHolder.setGone(R.id.view_line, false);
            }
            // Chapter and start section ids are shown one higher: ids 0 and 4 print as 1 and 5,
            // with the book name between them and the type last.
            String mName = marksEntity.getChapter_id() + 1 + " " + marksEntity.getBookName() + " " +
                    (marksEntity.getStart_section_id() + 1) + " " + marksEntity.getBible_type();
            // Only the word "from " is wrapped in the gray font tag; the name after it keeps the
            // text view's own color.
            baseViewHolder.setText(R.id.tv_from, Html.fromHtml("<font color='" + getContext().getResources().getColor(R.color.gray_666666) + "'>from </font>" + mName));
            baseViewHolder.setText(R.id.tv_content, marksEntity.getSectionStr());
        }
    }
}
