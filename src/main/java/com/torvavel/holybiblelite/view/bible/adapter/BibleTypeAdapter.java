/*
 * Binds each BibleTypeData into a list row, marks one selected row with a check icon and green
 * text, and shows a download button, a progress bar or neither, depending on download state. The
 * selection is kept as a row position in mSelectIndex. It can be set by position or by matching an
 * item's name, and either way every row is redrawn so the old and new selections both refresh.
 * notify(Progress) finds the row whose download URL equals the progress tag, stores the progress
 * on that item and redraws only that row. Taps on the download button are reported to the
 * adapter's child-click listener.
 */
package com.torvavel.holybiblelite.view.bible.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.data.BibleTypeData;
import com.torvavel.holybiblelite.widget.HorizontalProgressView;
import com.lzy.okgo.model.Progress;

public class BibleTypeAdapter extends BaseQuickAdapter<BibleTypeData, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected until a setter runs.
     */
    private int mSelectIndex = 0;

    public BibleTypeAdapter() {
        super(R.layout.bible_type_item_view);
        addChildClickViewIds(R.id.tvDownload);
    }

    public void notify(Progress progress) {
        for (int i = 0; i < getData().size(); i++) {
            BibleTypeData bibleTypeData = getItem(i);
            // Only the first item whose URL matches is updated, because of the break. If no URL
            // matches, nothing is redrawn.
            if (progress.tag.equals(bibleTypeData.getDownloadUrl())) {
                bibleTypeData.setProgress(progress);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setSelectType(int position) {
        mSelectIndex = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, BibleTypeData data) {
        holder.setText(R.id.tvTitle, data.getName());
        holder.setText(R.id.tvSubTitle, data.getDescription());
        // The check compares the holder's current position, not the item, so the highlight belongs
        // to whichever item sits at that index.
        if (mSelectIndex == holder.getAdapterPosition()) {
            holder.setVisible(R.id.ivCheck, true);
            holder.setTextColor(R.id.tvTitle, getContext().getResources().getColor(R.color.green_3BCA8C));
            holder.setTextColor(R.id.tvSubTitle, getContext().getResources().getColor(R.color.green_3BCA8C));
        } else {
            holder.setVisible(R.id.ivCheck, false);
            holder.setTextColor(R.id.tvTitle, getContext().getResources().getColor(R.color.black_333333));
            holder.setTextColor(R.id.tvSubTitle, getContext().getResources().getColor(R.color.black_999999));
        }
        // A downloaded item hides both controls. A downloading one shows only the bar, filled from
        // getProgressFloat. Any other item shows only the button.
        if (data.isDownloaded()) {
            holder.setGone(R.id.tvDownload, true);
            holder.setGone(R.id.pbDownload, true);
        } else if (data.isDownloading()) {
            holder.setGone(R.id.tvDownload, true);
            holder.setGone(R.id.pbDownload, false);
            ((HorizontalProgressView) holder.getView(R.id.pbDownload)).setProgress(data.getProgressFloat());
        } else {
            holder.setGone(R.id.tvDownload, false);
            holder.setGone(R.id.pbDownload, true);
        }
    }

    /**
     * Names are compared exactly. If none matches, mSelectIndex keeps its previous value, but all
     * rows are still redrawn.
     */
    public void setSelectType(String bibleType) {
        for (int i = 0; i < getData().size(); i++) {
            BibleTypeData data = getItem(i);
            if (data.getName().equals(bibleType)) {
                mSelectIndex = i;
                break;
            }
        }
        notifyDataSetChanged();
    }
}
