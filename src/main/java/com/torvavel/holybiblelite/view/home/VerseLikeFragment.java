/*
 * Lists collected AmenEntity entries using the same presenter, adapter and layout as the daily
 * verse list, but it asks for collection pages. initView sets up the list, then the adapter with
 * its click handlers, then the refresh and load-more listeners. onResume and each pull request the
 * first collection page, and load-more requests the next one. Results come back through
 * showAmenListSuccess and showCollect. Uncollecting only clears a row's flag, so the row stays
 * visible until the next refresh or resume reloads the collection.
 */
package com.torvavel.holybiblelite.view.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.fragment.BaseFragment;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.presenter.home.VerseDayContract;
import com.torvavel.holybiblelite.presenter.home.VerseDayPresenter;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.view.home.adapter.VerseDayAdapter;
import com.torvavel.holybiblelite.view.main.PrayActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @desc   : 喜欢的经文界面
 */
public class VerseLikeFragment extends BaseFragment<VerseDayPresenter> implements VerseDayContract.VerseDayView {
    /**
     * Bound to R.id.inflate_view; this view handles both the pull-to-refresh and the
     * drag-to-load-more gestures for the list.
     */
    @BindView(R.id.inflate_view)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Holds every loaded entry; positions given to collect, unCollect and showCollect all index
     * into this adapter's data.
     */
    private VerseDayAdapter mAdapter;


    /**
     * Plain factory with no arguments.
     */
    public static VerseLikeFragment newIntent() {
        return new VerseLikeFragment();
    }


    @Override
    protected int getLayoutView() {
        // Shares list_fragment with the daily list, so both ids named in the binding class must
        // exist in it.
        return R.layout.list_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();
    }

    /**
     * 初始化recyclerView
     */
    private void initRecyclerView() {
        // Load-more needs a drag past the bottom and is never triggered just by scrolling to the
        // end.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mRvList.setHasFixedSize(true);
        // Removing the item animator makes notifyItemChanged in showCollect redraw the row without
        // a change animation.
        mRvList.setItemAnimator(null);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(manager);
        // The adapter and its click handlers are set up before the gesture listeners.
        initAdapter();
        initListener();
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the first collection page; finishRefresh runs in
                // showAmenListSuccess when isLoadMore is false.
                mPresenter.getRefreshCollectionPage(getContext());
                refreshLayout.autoRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next collection page, which showAmenListSuccess appends before
                // calling finishLoadMore.
                mPresenter.getMoreCollectionPage(getContext());
            }
        });
    }

    private void initAdapter() {
        mAdapter = new VerseDayAdapter();
        // Entry animations are disabled, in line with the null item animator.
        mAdapter.setAnimationEnable(false);
        mRvList.setAdapter(mAdapter);
        setItemClickListener();
    }

    private void setItemClickListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Cast is needed because the listener's adapter parameter is typed
                // BaseQuickAdapter<?, ?>.
                AmenEntity verseDays = (AmenEntity) adapter.getData().get(position);
                // Mor_nig 0 selects moduleType 3 and any other value selects 4. Otherwise both
                // calls are the same: 10 plus the entry's date turned into a timestamp string with
                // the pattern yyyy-MM-dd.
                if (verseDays.getMor_nig()==0){
                    int moduleType=3;
                    PrayActivity.startPrayAty(getContext(),verseDays,moduleType,10, DateUtils.getStringTimestamp(verseDays.getDate(),"yyyy-MM-dd"));
                }else {
                    int moduleType=4;
                    PrayActivity.startPrayAty(getContext(),verseDays,moduleType,10,
                            DateUtils.getStringTimestamp(verseDays.getDate(),"yyyy-MM-dd"));
                }
            }
        });

        //设置adapter item 点击事件监听
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AmenEntity verseDay = mAdapter.getItem(position);
                int id = view.getId();
                // Taps on child views other than the like icon are ignored.
                if (id == R.id.ivLike) {
                    String dateTime=DateUtils.getStringTimestamp(verseDay.getDate(),"yyyy-MM-dd");
                    // A liked entry is uncollected and any other entry is collected with its
                    // verse. The row's flag changes only once the presenter calls showCollect.
                    if (verseDay.isLike()) {
                        mPresenter.unCollect(position, dateTime, verseDay.getMor_nig());
                    } else {
                        mPresenter.collect(getContext(), position, dateTime,verseDay.getMor_nig(),verseDay.getVerse());
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the collection on every resume, so entries uncollected earlier drop out of the
        // list here.
        mPresenter.getRefreshCollectionPage(getContext());
    }


    @Override
    public void showAmenListSuccess(List<AmenEntity> verseDays, boolean isLoadMore, boolean loadMoreEnable) {
        // Every answer resets load-more availability, so false disables the gesture until a later
        // answer enables it.
        mSmartRefreshLayout.setEnableLoadMore(loadMoreEnable);
        // Appending closes a load-more; otherwise the list is replaced (an empty page clears it)
        // and the refresh is closed.
        if (isLoadMore) {
            mAdapter.addData(verseDays);
            mSmartRefreshLayout.finishLoadMore();
        } else {
            mAdapter.setList(verseDays);
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showCollect(int position, boolean isLike) {
        // Updates the entry in place and redraws that one row; position must still index the
        // adapter's current data.
        mAdapter.getItem(position).setLike(isLike);
        mAdapter.notifyItemChanged(position);
    }
}
