/*
 * Lists devotions, one row each, showing the title, a preview made from the leading content
 * paragraphs, the date formatted by DateUtils, and one of two status views chosen by the devotion
 * type.
 */
package com.torvavel.holybiblelite.view.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
import com.torvavel.holybiblelite.utils.DateUtils;

import java.util.List;

public class DevotionDayAdapter extends BaseQuickAdapter<DevotionEntity, BaseViewHolder> {
    public DevotionDayAdapter() {
        super(R.layout.item_devotion_day_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, DevotionEntity devotionEntity) {
        baseViewHolder.setText(R.id.tv_title, devotionEntity.getTitle());
        List<String> content = devotionEntity.getContent();
        // Paragraphs are joined with no separator between them; a list of 5 paragraphs yields the
        // first three run together, and a list of 2 yields both.
        String cContent = "";
        // Preview shows at most the first three paragraphs
        if (content.size() > 3) {
            for (int i = 0; i < 3; i++) {
                cContent = cContent + content.get(i);
            }
        } else {
            for (int i = 0; i < content.size(); i++) {
                cContent = cContent + content.get(i);
            }
        }
        baseViewHolder.setText(R.id.tv_content, cContent);
        // The date goes through DateUtils with the pattern yyyy-MM-dd.
        baseViewHolder.setText(R.id.tv_time, DateUtils.getStringTimestamp(devotionEntity.getDate(), "yyyy-MM-dd"));
        // Type 1 shows tv_finish_prayer and hides tv_amen; any other type does the reverse, so
        // exactly one of the two is visible on each row.
        if (devotionEntity.getDevotionType() == 1) {
            baseViewHolder.setGone(R.id.tv_finish_prayer, false);
            baseViewHolder.setGone(R.id.tv_amen, true);
        } else {
            baseViewHolder.setGone(R.id.tv_finish_prayer, true);
            baseViewHolder.setGone(R.id.tv_amen, false);
        }
    }
}
