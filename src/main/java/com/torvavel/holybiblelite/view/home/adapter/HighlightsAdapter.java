/*
 * Lists highlights, each outer row showing its creation time over a nested vertical list of the
 * highlighted verses. For each highlight, convert builds a fresh layout manager and
 * MarksContentAdapter, gives it the verse count, then the verse list. Inner rows show a gray
 * "from" label and the verse text, hide the divider on the last row, and pick a rounded background
 * for the text from the mark's color type.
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

public class HighlightsAdapter extends BaseQuickAdapter<MarksEntity, BaseViewHolder> {

    public HighlightsAdapter() {
        super(R.layout.item_highlights_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MarksEntity marksEntity) {
        baseViewHolder.setText(R.id.tv_time, marksEntity.getCreateTime());
        NoTouchRecyclerView noTouchRecyclerView = baseViewHolder.getView(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        noTouchRecyclerView.setLayoutManager(linearLayoutManager);
        MarksContentAdapter adapter = new HighlightsAdapter.MarksContentAdapter();
        adapter.setAnimationEnable(false);
        noTouchRecyclerView.setAdapter(adapter);
        // Must come before setList so the last-row check compares against this highlight's verse
        // count.
        adapter.setItemSize(marksEntity.getContent().size());
        adapter.setList(marksEntity.getContent());
    }

    /**
     * Renders one highlight's verses; it differs from the similar inner adapters by its layout and
     * by tinting the verse text's background.
     */
    static class MarksContentAdapter extends BaseQuickAdapter<MarksEntity, BaseViewHolder> {


        /**
         * Verse count of the current highlight, read by convert; 0 until setItemSize is called.
         */
        private int itemSize;

        public int getItemSize() {
            return itemSize;
        }

        public void setItemSize(int itemSize) {
            this.itemSize = itemSize;
        }

        public MarksContentAdapter() {
            super(R.layout.item_highlights_content_layout);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, MarksEntity marksEntity) {
            // With itemSize 2, position 1 gives 1 + 1 == 2 and loses its divider, while position 0
            // keeps it.
            if (baseViewHolder.getAdapterPosition() + 1 == itemSize) {
                baseViewHolder.setGone(R.id.view_line, true);
            } else {
                baseViewHolder.setGone(R.id.view_line, false);
            }
            // The leading sum is computed before the string join, so chapter id 9 and start
            // section id 0 print as 10 and 1.
            String mName = marksEntity.getChapter_id() + 1 + " " + marksEntity.getBookName() + " " +
                    (marksEntity.getStart_section_id() + 1) + " " + marksEntity.getBible_type();
            baseViewHolder.setText(R.id.tv_from, Html.fromHtml("<font color='" + getContext().getResources().getColor(R.color.gray_666666) + "'>from </font>" + mName));
            baseViewHolder.setText(R.id.tv_content, marksEntity.getSectionStr());
            // Color types 1 to 4 each select one rounded fill drawable for the verse text; any
            // other value sets no background here.
            switch (marksEntity.getColorType()) {
                case 3:
                    baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.bg_cirbead_10_rect_fill_fcedd5);
                    break;
                case 4:
                    baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.bg_cirbead_10_rect_fill_ffc15f);
                    break;
                case 2:
                    baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.bg_cirbead_10_rect_fill_ff872a);
                    break;
                case 1:
                    baseViewHolder.setBackgroundResource(R.id.tv_content, R.drawable.bg_cirbead_10_rect_fill_3bca8c);
                    break;
            }
        }
    }
}
