/*
 * Lists notes, each outer row showing the note's text and creation time beside a nested vertical
 * list of the verses the note covers. For each note, convert builds a new layout manager and
 * NotesContentAdapter, hands it the verse count, then the verse list. The count lets the inner
 * rows hide the divider under the last verse. Inner rows share their row layout with the bookmark
 * verse rows, showing a gray "from" label and the verse text.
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

public class NotesAdapter extends BaseQuickAdapter<MarksEntity, BaseViewHolder> {

    public NotesAdapter() {
        super(R.layout.item_notes_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MarksEntity marksEntity) {
        NoTouchRecyclerView noTouchRecyclerView = baseViewHolder.getView(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        noTouchRecyclerView.setLayoutManager(linearLayoutManager);
        NotesContentAdapter adapter = new NotesAdapter.NotesContentAdapter();
        adapter.setAnimationEnable(false);
        noTouchRecyclerView.setAdapter(adapter);
        // Set before setList so the inner last-row check uses this note's verse count.
        adapter.setItemSize(marksEntity.getContent().size());
        adapter.setList(marksEntity.getContent());
        baseViewHolder.setText(R.id.tv_note, marksEntity.getNotes());
        baseViewHolder.setText(R.id.tv_time, marksEntity.getCreateTime());
    }

    /**
     * Renders the verses attached to one note, using itemSize to find the last row.
     */
    static class NotesContentAdapter extends BaseQuickAdapter<MarksEntity, BaseViewHolder> {

        /**
         * Verse count of the current note, read by convert; it stays 0 until setItemSize is
         * called.
         */
        private int itemSize;

        public int getItemSize() {
            return itemSize;
        }

        public void setItemSize(int itemSize) {
            this.itemSize = itemSize;
        }

        public NotesContentAdapter() {
            super(R.layout.item_marks_content_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, MarksEntity marksEntity) {
            // With 3 verses, only position 2 satisfies 2 + 1 == 3, so only that row hides
            // view_line.
            if (baseViewHolder.getAdapterPosition() + 1 == itemSize) {
                baseViewHolder.setGone(R.id.view_line, true);
            } else {
                baseViewHolder.setGone(R.id.view_line, false);
            }
            // Both ids are shown one higher: chapter id 2 and start section id 15 print as 3 and
            // 16, with the book name between them and the type at the end.
            String mName = marksEntity.getChapter_id() + 1 + " " + marksEntity.getBookName() + " " +
                    (marksEntity.getStart_section_id() + 1) + " " + marksEntity.getBible_type();
            baseViewHolder.setText(R.id.tv_from, Html.fromHtml("<font color='" + getContext().getResources().getColor(R.color.gray_666666) + "'>from </font>" + mName));
            baseViewHolder.setText(R.id.tv_content, marksEntity.getSectionStr());
        }
    }
}
