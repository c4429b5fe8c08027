/*
 * Shows one cell per day of a week of prayer check-ins, marking prayed days with a done icon and
 * animating days whose prayer count changed since the previous list. setList compares the incoming
 * list against a saved copy of the last one, flags changed entries, and then hands the list to the
 * base adapter. convert later reads and clears each flag while binding, so an animation plays once
 * per change. Cell size comes from the screen width split into seven columns.
 */
package com.torvavel.holybiblelite.view.main.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.WeekAmenClockEntity;
import com.torvavel.holybiblelite.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 本日本周祈祷adapter
 */
public class TodayWeekPrayAdapter extends BaseQuickAdapter<WeekAmenClockEntity, BaseViewHolder> {

    /**
     * Entries from the previous setList call, compared index by index with the next list; it is
     * null until the first call, so that first call never flags animations.
     */
    private List<WeekAmenClockEntity> mLastDataList;
    private final int itemWidth;
    private int itemSize;

    public TodayWeekPrayAdapter() {
        super(R.layout.item_today_week_pray_layout);
        // Screen width minus 20dp, divided by seven with integer division: on a 1080px screen at
        // density 3, (1080 - 60) / 7 = 145px per day.
        itemWidth = (ScreenUtils.getScreenWidthPx(BibleApp.instance) - ScreenUtils.dp2px(BibleApp.instance, 20f)) / 7;
    }

    private void playPraySuccessAnim(ImageView iv) {

        // The image turns to 100 degrees while its alpha fades in, holds, and fades out over
        // 3500ms, so it ends invisible again.
        ObjectAnimator animator = ObjectAnimator.ofFloat(iv, "rotation", 100f);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(iv, "alpha", 0, 1, 1, 1, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, objectAnimator);
        animatorSet.setDuration(3500);
        animatorSet.start();
    }

    public int getItemSize() {
        return itemSize;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    @Override
    public void setList(@Nullable Collection<? extends WeekAmenClockEntity> list) {
        //判断是否需要执行动画
        if (mLastDataList != null) {
            List<? extends WeekAmenClockEntity> newList = (List<? extends WeekAmenClockEntity>) list;
            for (int i = 0; i < mLastDataList.size(); i++) {
                AmenClockEntity lastBean = mLastDataList.get(i).getDateBean().getAmenClock();
                AmenClockEntity newBean = newList.get(i).getDateBean().getAmenClock();
                // A day with no record before and a positive count now is newly prayed. A changed
                // count on an existing record is also flagged, including a drop, though convert
                // only animates when the count is above zero.
                if (lastBean == null && newBean != null) {
                    if (newBean.getPrayCount() > 0) {
                        newBean.setClockTypeChange(true);
                    }
                } else if (lastBean != null && newBean != null && lastBean.getPrayCount() != newBean.getPrayCount()) {
                    newBean.setClockTypeChange(true);
                }
            }
        } else {
            mLastDataList = new ArrayList<>();
        }
        // The saved copy is refreshed after comparing, so the next call diffs against this list.
        mLastDataList.clear();
        mLastDataList.addAll(list);
        super.setList(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeekAmenClockEntity item) {
        AmenClockEntity amenClockEntity = item.getDateBean().getAmenClock();
        holder.setText(R.id.tvWeek, item.getLetter());
        holder.setTextColor(R.id.tvWeek, Color.parseColor(item.getDateBean().isAfterToday() ? "#BDBDBD" : "#333333"));
        ImageView iv = holder.getView(R.id.ivSuccessAnim);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
        // The animation image is made square and 15dp larger than a cell's width.
        layoutParams.width = itemWidth + ScreenUtils.dp2px(getContext(), 15f);
        layoutParams.height = itemWidth + ScreenUtils.dp2px(getContext(), 15f);
        // Hidden on every bind because holders are reused and may still show the image from
        // another day.
        iv.setVisibility(View.INVISIBLE);
        if (amenClockEntity == null || amenClockEntity.getPrayCount() == 0) {
            holder.setVisible(R.id.iv_pray_done, false);
            holder.setVisible(R.id.tvWeek, true);
        } else if (amenClockEntity.getPrayCount() > 0) {
            //执行动画
            holder.setVisible(R.id.iv_pray_done, true);
            holder.setVisible(R.id.tvWeek, false);
            if (amenClockEntity.isClockTypeChange()) {
                // The flag is cleared before animating, so rebinding the same item, as when it
                // scrolls back into view, does not play it again.
                amenClockEntity.setClockTypeChange(false);
                iv.setVisibility(View.VISIBLE);
                //播放成功动画
                playPraySuccessAnim(iv);
            }
        }
    }
}
