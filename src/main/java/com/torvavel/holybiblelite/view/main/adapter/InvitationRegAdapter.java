/*
 * Binds numbered step entries, each with a line joining it to the one before. The first item hides
 * that line, and the status flag colors both the line and the number badge: green-filled with a
 * white border when set, lighter otherwise.
 */
package com.torvavel.holybiblelite.view.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.InvitationEntity;

public class InvitationRegAdapter extends BaseQuickAdapter<InvitationEntity, BaseViewHolder> {

    public InvitationRegAdapter() {
        super(R.layout.item_invitatio_reg_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvitationEntity entity) {
        helper.setText(R.id.tv_num, entity.getNum() + "");

        //第一项隐藏连接线
        if (helper.getAdapterPosition() == 0)
            helper.setGone(R.id.view_line, true);
        else
            helper.setGone(R.id.view_line, false);
        if (entity.isStatus()) {
            helper.setBackgroundResource(R.id.view_line, R.color.green_3BCA8C);
            helper.setBackgroundResource(R.id.tv_num, R.drawable.bg_circle_fill_3bca8c_board_ffffff);
        } else {
            helper.setBackgroundResource(R.id.view_line, R.color.white_F5F5F5);
            helper.setBackgroundResource(R.id.tv_num, R.drawable.bg_circle_fill_87e3bb);
        }
    }
}
