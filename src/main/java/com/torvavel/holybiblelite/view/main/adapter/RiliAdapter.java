/*
 * Binds one calendar cell per DateBean, showing the third element of getSolar() as its label. Type
 * 1 picks one text color and any other type picks a lighter variant. Today's cell gets a filled
 * green circle that overrides any clock-in mark. Other days show a half circle for clock type 1, a
 * ring for type 2, and a transparent background otherwise.
 */
package com.torvavel.holybiblelite.view.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.DateBean;

public class RiliAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

    public RiliAdapter() {
        super(R.layout.item_rili_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateBean item) {
        helper.setText(R.id.tv_name, item.getSolar()[2] + "");
        if (item.getType() == 1)
            helper.setTextColorRes(R.id.tv_name, R.color.yellow_594A42);
        else
            helper.setTextColorRes(R.id.tv_name, R.color.yellow_99594A42);
        if (item.isToday())
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_circle_fill_3bca8c);
        else {
            if (item.isHasClock()) {//有打卡记录
                AmenClockEntity clock = item.getAmenClock();
                // When the flag is set but no clock entry exists, the background is not touched
                // and keeps whatever the recycled view last had.
                if (clock != null) {
                    switch (clock.getClockType()) {
                        case 1:
                            helper.setBackgroundResource(R.id.tv_name, R.drawable.ic_half_circle);
                            break;
                        case 2:
                            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_circle_fill_ffffff_board_3bca8c);
                            break;
                        default:
                            helper.setBackgroundResource(R.id.tv_name, R.color.transparent);
                            break;
                    }
                }
            } else {//无打卡记录
                helper.setBackgroundResource(R.id.tv_name, R.color.transparent);
            }
        }
    }
}
