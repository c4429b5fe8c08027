/*
 * Shows groups of verse marks, one group per outer row, each drawn as a nested vertical list that
 * AddNotesContentAdapter fills with one row per mark. For every group, convert builds a fresh
 * layout manager and inner adapter, passes the group's size and then the group itself. The size
 * lets each inner row tell whether it is the last one. Inner rows show a gray "from" label with
 * chapter, book, verse and type, followed by the verse text.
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

import java.util.ArrayList;

public class AddNotesAdapter extends BaseQuickAdapter<ArrayList<MarksEntity>, BaseViewHolder> {

    public AddNotesAdapter() {
        super(R.layout.item_add_notes_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ArrayList<MarksEntity> entityList) {
        NoTouchRecyclerView noTouchRecyclerView = baseViewHolder.getView(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        noTouchRecyclerView.setLayoutManager(linearLayoutManager);
        AddNotesContentAdapter adapter = new AddNotesContentAdapter();
        adapter.setAnimationEnable(false);
        noTouchRecyclerView.setAdapter(adapter);
        // The size is set before setList so the last-row check in the inner convert compares
        // against this group's count.
        adapter.setItemSize(entityList.size());
        adapter.setList(entityList);
    }

    /**
     * Fills one nested list; its rows read the shared itemSize field to decide which row drops its
     * divider.
     */
    static class AddNotesContentAdapter extends BaseQuickAdapter<MarksEntity, BaseViewHolder> {


        /**
         * Row count of the list being shown, read by convert to find the last row; it stays 0
         * until setItemSize is called.
         */
        private int itemSize;

        public int getItemSize() {
            return itemSize;
        }

        public void setItemSize(int itemSize) {
            this.itemSize = itemSize;
        }

        public AddNotesContentAdapter() {
            super(R.layout.item_add_notes_content_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, MarksEntity marksEntity) {
            // With itemSize 3, rows sit at positions 0 to 2, and only position 2 gives 2 + 1 == 3,
            // so only that row has its divider hidden; setGone with true hides the view.
            if (baseViewHolder.getAdapterPosition() + 1 == itemSize) {
                baseViewHolder.setGone(R.id.view_line, true);
            } else {
                baseViewHolder.setGone(R.id.view_line, false);
            }
            // The leading sum runs before any string join, so a chapter id of 2 and start section
            // id of 15 print as 3 and 16, with book name and type after each.
            String mName = marksEntity.getChapter_id() + 1 + " " + marksEntity.getBookName() + " " +
                    (marksEntity.getStart_section_id() + 1) + " " + marksEntity.getBible_type();
            baseViewHolder.setText(R.id.tv_from, Html.fromHtml("<font color='" + getContext().getResources().getColor(R.color.gray_666666) + "'>from </font>" + mName));
            baseViewHolder.setText(R.id.tv_content, marksEntity.getSectionStr());
        }
    }
}
