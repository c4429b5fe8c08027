/*
 * Binds each verse of a chapter into a list row, numbering it from its row position and styling it
 * from shared size and color settings, the selection flag and the entry's label for bookmarks,
 * notes and highlight color. setAnimPosition marks one row to flash, and convert then runs a
 * one-off color animation on that row through startAnim. After that the row shows static green
 * text until the position changes. Because rows are recycled, each branch in convert sets or
 * resets the views it touches.
 */
package com.torvavel.holybiblelite.view.main.adapter;

import android.animation.ObjectAnimator;
import android.text.Html;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.SectionsEntity;
import com.torvavel.holybiblelite.model.bean.book.SectionsLabelEntity;

import java.util.List;

public class BiblePageAdapter extends BaseQuickAdapter<SectionsEntity, BaseViewHolder> {

    /**
     * Value 4 selects white text in convert; any other value selects the dark color.
     */
    private int textColor = 1;//字体颜色，4为白色
    private int textSize = 19;//字体大小
    private int mAnimPosition = -1;
    private boolean mAnimEnd;

    public BiblePageAdapter() {
        super(R.layout.item_bible_layout);
    }

    //设置文字大小
    public void setTextColorAndSize(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    //设置动画
    public void setAnimPosition(int position) {
        // mAnimEnd is cleared so the chosen row plays the animation once on its next bind.
        // Example: moving from 3 to 7 rebinds rows 3 and 7, and row 3 loses its highlight.
        // Choosing 3 again rebinds only row 3 and replays the flash. A negative position clears
        // the highlight and rebinds every row.
        int oldPosition = mAnimPosition;
        mAnimEnd = false;
        mAnimPosition = position;
        if (position >= 0) {
            if (oldPosition >= 0 && oldPosition != position) {
                notifyItemChanged(oldPosition);
            }
            notifyItemChanged(position);
        } else {
            notifyDataSetChanged();
        }
    }

    private void startAnim(TextView tvTitle) {
        int colorBLACK = ContextCompat.getColor(getContext(), R.color.black_0E0E0E);
        int colorGREEN = ContextCompat.getColor(getContext(), R.color.green_09B56A);
        // Cycles the text color black, green, black, green over 1.5 s, so it ends on green.
        ObjectAnimator colorAnim1 = ObjectAnimator.ofArgb(tvTitle, "textColor", new int[]{colorBLACK, colorGREEN, colorBLACK, colorGREEN});
        colorAnim1.setDuration(1500);
        colorAnim1.start();
        // Set as soon as the animation starts, so any later bind of the same row draws the static
        // green text instead of restarting it.
        mAnimEnd = true;
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionsEntity entity) {
        TextView textView = helper.getView(R.id.tv_content);
        textView.setTextSize(textSize);
        if (textColor == 4)
            textView.setTextColor(getContext().getResources().getColor(R.color.white));
        else
            textView.setTextColor(getContext().getResources().getColor(R.color.black_0E0E0E));
        // The verse number is the row position plus one in small type, e.g. row 0 shows 1.
        if (mAnimPosition == helper.getAdapterPosition()) {
            if (mAnimEnd) {
                textView.setText(Html.fromHtml("<font color='#09B56A'><small>" + (helper.getLayoutPosition() + 1) + "</small> " + entity.getContent() + "</font>"));
            } else {
                // The number gets no color here, so the animator controls the whole text color.
                textView.setText(Html.fromHtml("<font><small>" + (helper.getLayoutPosition() + 1) + "</small></font> " + entity.getContent()));
                startAnim(textView);
            }
        } else {
            textView.setText(Html.fromHtml("<font color='#665F4A3E'><small>" + (helper.getLayoutPosition() + 1) + "</small></font> " + entity.getContent()));
        }
        if (entity.isSelect())
            helper.setBackgroundResource(R.id.view_hint, R.drawable.bg_dashas_rect_fill_trans_border_4dce96);
        else
            helper.setBackgroundResource(R.id.view_hint, R.color.transparent);
        if (entity.isHasLabel()) {//有段落标签eg:书签、笔记、高光
            SectionsLabelEntity label = entity.getLabel();
            if (label != null) {
                if (label.isMarks()) {//有书签
                    helper.setGone(R.id.tv_marks_hint, false);
                    List<Integer> marksSection = label.getMarksSection();
                    if (marksSection.size() > 1) {//显示书签的段落范围
                        // Shows the first and last entries, each plus one, e.g. [2, 3, 4] gives
                        // "(3-5)". With one or no entry the hint text is empty but still visible.
                        String hintText = "(" + (marksSection.get(0) + 1) + "-" + (marksSection.get(marksSection.size() - 1) + 1) + ")";
                        helper.setText(R.id.tv_marks_hint, hintText);
                    } else {
                        helper.setText(R.id.tv_marks_hint, "");
                    }
                } else {
                    helper.setGone(R.id.tv_marks_hint, true);
                }
                if (label.isNotes()) {//有笔记
                    helper.setGone(R.id.tv_note_hint, false);
                    List<Integer> noteSection = label.getNoteSection();
                    if (noteSection.size() > 1) {
                        String hintText = "(" + (noteSection.get(0) + 1) + "-" + (noteSection.get(noteSection.size() - 1) + 1) + ")";
                        helper.setText(R.id.tv_note_hint, hintText);
                    } else {
                        helper.setText(R.id.tv_note_hint, "");
                    }
                } else {
                    helper.setGone(R.id.tv_note_hint, true);
                }
                if (label.isHasColor()) {//设置背景高光
                    // Only types 1 to 4 set a drawable; any other value leaves the background from
                    // the previous binding.
                    switch (label.getColorType()) {
                        case 1:
                            textView.setBackgroundResource(R.drawable.bg_cirbead_10_rect_fill_3bca8c);
                            break;
                        case 2:
                            textView.setBackgroundResource(R.drawable.bg_cirbead_10_rect_fill_ff872a);
                            break;
                        case 3:
                            textView.setBackgroundResource(R.drawable.bg_cirbead_10_rect_fill_fcedd5);
                            break;
                        case 4:
                            textView.setBackgroundResource(R.drawable.bg_cirbead_10_rect_fill_ffc15f);
                            break;
                    }
                } else {
                    textView.setBackgroundResource(R.color.transparent);
                }
            }
        } else {
            // Clears label views that a recycled holder may still show from another verse.
            helper.setGone(R.id.tv_marks_hint, true);
            helper.setGone(R.id.tv_note_hint, true);
            textView.setBackgroundResource(R.color.transparent);
        }
    }
}
