/*
 * Shows a paged, pull-to-refresh list of daily devotion entries and opens a detail screen when a
 * plain entry is tapped. The activity is the view side of DevotionDayPresenter. It asks for the
 * first page on every resume and on pull-to-refresh, and for further pages on load-more. Results
 * come back through showDevoListSuccess, which replaces or appends adapter rows and ends the
 * matching refresh or load-more animation. Both exit views simply finish the activity.
 */
package com.torvavel.holybiblelite.view.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
import com.torvavel.holybiblelite.presenter.home.DevotionDayContract;
import com.torvavel.holybiblelite.presenter.home.DevotionDayPresenter;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.view.home.adapter.DevotionDayAdapter;
import com.torvavel.holybiblelite.view.main.DevotionActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class DevotionDayActivity extends BaseActivity<DevotionDayPresenter> implements DevotionDayContract.DevotionDayView, View.OnClickListener{

    @BindView(R.id.iv_exit)
    ImageView mIvExit;
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.inflate_view)
    SmartRefreshLayout mSmartRefreshLayout;


    /**
     * Created in initAdapter; it must exist before any showDevoListSuccess call arrives, because
     * that method writes straight into it.
     */
    private DevotionDayAdapter mAdapter;

    @Override
    protected int getLayoutView() {
        return R.layout.old_list_activity;
    }

    @Override
    protected void initViewCreate() {
        // The exit views and list are used right away, so the bound view fields must already be
        // set when this hook runs.
        super.initViewCreate();

        mIvExit.setOnClickListener(this);
        mTvExit.setOnClickListener(this);

        // The layout manager, adapter and listeners are set up here, before any data request can
        // deliver rows.
        initRecyclerView();

    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asking for the first page on each resume reloads the list whenever the screen returns to
        // the foreground, for example after coming back from DevotionActivity. Because it is a
        // refresh, the rows are replaced rather than appended.
        mPresenter.getRefreshPage(mContext);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setSupportActionBar(mToolbar);
        // getSupportActionBar is only non-null after the setSupportActionBar call above; the
        // built-in title is hidden so the exit text acts as the title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTvExit.setVisibility(View.VISIBLE);
        mTvExit.setText("Devotion of the Day");
    }

    @Override
    public void onClick(View view) {
        // The back icon and the title text both close the screen; any other id is ignored.
        switch (view.getId()) {
            case R.id.iv_exit:
            case R.id.tv_exit:
                finish();
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        // Load-more fires only when the user pulls past the end, not automatically on reaching the
        // bottom.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mRvList.setHasFixedSize(true);
        // Fixed size and no item animator keep refreshes and appends from animating individual
        // rows.
        mRvList.setItemAnimator(null);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置 Recyclerview 布局
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRvList.setLayoutManager(linearLayoutManager);

        // The adapter is created before the listeners, because setItemClickListener registers on
        // it.
        initAdapter();
        initListener();
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the first page; its result replaces the whole list.
                mPresenter.getRefreshPage(mContext);
                refreshLayout.autoRefresh();//触发自动刷新
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page; its result is appended, and load-more is switched off
                // once the presenter reports there are no more pages.
                mPresenter.getLoadMorePage(mContext);

            }
        });
    }

    private void initAdapter() {
        mAdapter = new DevotionDayAdapter();
        // Turns off the adapter's row appearance animation.
        mAdapter.setAnimationEnable(false);

        mRvList.setAdapter(mAdapter);

        setItemClickListener();
    }

    private void setItemClickListener() {

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The position indexes the adapter's current data, so this is the entity shown in
                // the tapped row. Other devotion types are ignored on tap.
                DevotionEntity entiy = (DevotionEntity) baseQuickAdapter.getData().get(i);
                // only plain devotion items open the detail page
                if (entiy.getDevotionType() == 0) {
                    // The entity's date is formatted as year-month-day before being passed on
                    // together with the entity itself.
                    String date = DateUtils.getStringTimestamp(entiy.getDate(),"yyyy-MM-dd");
                    DevotionActivity.startDevotionAty(mContext,entiy, 9,date);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * Needs no extras, because the list is loaded in onResume.
     */
    public static void startDevotionDayAty(Context context) {
        Intent intent = new Intent(context, DevotionDayActivity.class);
        context.startActivity(intent);
    }



    @Override
    public void showDevoListSuccess(List<DevotionEntity> data, boolean isLoadMore, boolean hasMore) {

        // hasMore gates the load-more gesture, so after the last page the user can no longer pull
        // for more.
        mSmartRefreshLayout.setEnableLoadMore(hasMore);

        // isLoadMore chooses between append and replace. A load-more page of 20 added to 20 shown
        // rows gives 40, while a refresh page of 20 always leaves 20. Each branch ends only its
        // own animation.
        if (isLoadMore) {
            mAdapter.addData(data);
            mSmartRefreshLayout.finishLoadMore();
        } else {
            mAdapter.setList(data);
            mSmartRefreshLayout.finishRefresh();
        }




    }
}
