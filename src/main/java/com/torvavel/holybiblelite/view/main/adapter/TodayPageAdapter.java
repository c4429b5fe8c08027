/*
 * Binds the day's two prayer cards: the morning card when getMor_nig() is 0, the night card for
 * any other value. Each card has a title, image, prayer count, status icon and start button. The
 * count is a DateUtils value doubled and formatted by getFakePrayCountStr. The night card stays
 * locked with its counts hidden until DateUtils.isGtHours("18:00") is true. A finished prayer
 * (amenType 1) turns the button white with green text and no stroke; otherwise the button is green
 * with white text and a stroke. Every card also shows its verse and a "from" source line.
 */
package com.torvavel.holybiblelite.view.main.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.flyco.roundview.RoundRelativeLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class TodayPageAdapter extends BaseQuickAdapter<AmenEntity, BaseViewHolder> {

    /**
     * Values below 1000 are shown as they are. Larger ones are divided by 1000, kept to at most
     * two decimals and given a "k" suffix, e.g. 999 gives "999", 1500 gives "1.5k" and 2000 gives
     * "2k".
     */
    private String getFakePrayCountStr(long fakePrayCount) {
        NumberFormat nf = new DecimalFormat("#.##");
        if (fakePrayCount < 1000) {
            return String.valueOf(fakePrayCount);
        } else {
            return nf.format(fakePrayCount / 1000f) + "k";
        }
    }

    private int itemSize;//ITEM大小

    public int getItemSize() {
        return itemSize;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    public TodayPageAdapter() {
        super(R.layout.item_today_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmenEntity item) {
        RoundRelativeLayout roundRelativeLayout = helper.getView(R.id.rlButton);
        if (item.getMor_nig() == 0) {//早安祷告
            helper.setText(R.id.tv_title, "Morning Pray of Today");
            helper.setImageResource(R.id.iv_book_image, R.drawable.bg_morning);
            // Both count views get the same text; which one shows depends on the finished state
            // below.
            long fakePrayCount = DateUtils.getSecondOfDay() * 2L;
            helper.setText(R.id.tvPrayCountWhite, getFakePrayCountStr(fakePrayCount));
            helper.setText(R.id.tvPrayCount, getFakePrayCountStr(fakePrayCount));
            if (item.getAmenType() == 1) {//已经完成
                // setVisible hides with INVISIBLE, keeping the layout space, whereas the night
                // card uses setGone.
                helper.setVisible(R.id.tvPrayCountWhite, false);
                helper.setVisible(R.id.tvPrayCount, true);
                helper.setImageResource(R.id.iv_status, R.drawable.ic_finish);
                helper.setText(R.id.tv_prayer_button, "You've finished prayer");
                helper.setTextColorRes(R.id.tv_prayer_button, R.color.green_3BCA8C);
                // The rounded layout's delegate holds its fill and stroke, so both are set in
                // every branch to undo the other state on recycled cards.
                roundRelativeLayout.getDelegate().setBackgroundColor(Color.WHITE);
                roundRelativeLayout.getDelegate().setStrokeWidth(0);
            } else {//没完成
                helper.setVisible(R.id.tvPrayCountWhite, true);
                helper.setVisible(R.id.tvPrayCount, false);
                helper.setImageResource(R.id.iv_status, R.drawable.ic_under_way);
                helper.setText(R.id.tv_prayer_button, "Start My Prayer");
                helper.setTextColorRes(R.id.tv_prayer_button, R.color.white);
                roundRelativeLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green_3BCA8C));
                roundRelativeLayout.getDelegate().setStrokeWidth(1);
            }
        } else {
            helper.setImageResource(R.id.iv_book_image, R.drawable.bg_night);
            helper.setText(R.id.tv_title, "Night Pray of Today");
            if (DateUtils.isGtHours("18:00")) {//当前时间大于18点
                // The night count uses the getSecondOfDay variant that takes 18, doubled the same
                // way.
                long fakePrayCount = DateUtils.getSecondOfDay(18) * 2L;
                helper.setText(R.id.tvPrayCountWhite, getFakePrayCountStr(fakePrayCount));
                helper.setText(R.id.tvPrayCount, getFakePrayCountStr(fakePrayCount));
                if (item.getAmenType() == 1) {//已经完成
                    helper.setGone(R.id.tvPrayCountWhite, true);
                    helper.setGone(R.id.tvPrayCount, false);
                    helper.setImageResource(R.id.iv_status, R.drawable.ic_finish);
                    helper.setText(R.id.tv_prayer_button, "You've finished prayer");
                    helper.setTextColorRes(R.id.tv_prayer_button, R.color.green_3BCA8C);
                    roundRelativeLayout.getDelegate().setBackgroundColor(Color.WHITE);
                    roundRelativeLayout.getDelegate().setStrokeWidth(0);
                } else {//没完成
                    helper.setGone(R.id.tvPrayCountWhite, false);
                    helper.setGone(R.id.tvPrayCount, true);
                    helper.setImageResource(R.id.iv_status, R.drawable.ic_under_way);
                    helper.setText(R.id.tv_prayer_button, "Start My Prayer");
                    helper.setTextColorRes(R.id.tv_prayer_button, R.color.white);
                    roundRelativeLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green_3BCA8C));
                    roundRelativeLayout.getDelegate().setStrokeWidth(1);
                }
            } else {
                // Before the unlock time both counts are removed and the button is greyed out with
                // a lock icon, whatever amenType is.
                helper.setGone(R.id.tvPrayCountWhite, true);
                helper.setGone(R.id.tvPrayCount, true);
                helper.setImageResource(R.id.iv_status, R.drawable.ic_suo);
                helper.setText(R.id.tv_prayer_button, "Unlock at 6PM");
                helper.setTextColorRes(R.id.tv_prayer_button, R.color.black_20);
                roundRelativeLayout.getDelegate().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_E8E8E8));
                roundRelativeLayout.getDelegate().setStrokeWidth(0);
            }
        }
        helper.setText(R.id.tv_content, item.getVerse());
        //Html格式设置不同颜色
        String content = "<font color='" + getContext().getResources().getColor(R.color.gray_666666) + "'>from " + "</font>" + item.getFrom();
        ((TextView) helper.getView(R.id.tv_from)).setText(Html.fromHtml(content));
    }
}
