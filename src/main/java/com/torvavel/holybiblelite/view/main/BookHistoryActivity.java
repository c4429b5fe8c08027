/*
 * Shows the reading history list. On creation it sets up a vertical RecyclerView with a
 * BookHistoryAdapter inside a SmartRefreshLayout, then asks the presenter for the first page of
 * history. Results come back through showBookHistoryListSuccess, which either replaces the list or
 * appends to it, ends the matching spinner, and turns load-more on or off from hasMoreData.
 * Tapping an entry broadcasts an open-bible intent and closes the screen. The toolbar delete icon
 * asks the presenter to delete history, then reloads.
 */
package com.torvavel.holybiblelite.view.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.application.CachePaths;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.model.bean.book.BibleHistoryEntity;
import com.torvavel.holybiblelite.model.bean.book.BookEntity;
import com.torvavel.holybiblelite.presenter.main.BookSelectContract;
import com.torvavel.holybiblelite.presenter.main.BookSelectPresenter;
import com.torvavel.holybiblelite.view.main.adapter.BookHistoryAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 阅读历史
 */
public class BookHistoryActivity extends BaseActivity<BookSelectPresenter> implements BookSelectContract.BookSelectView, View.OnClickListener {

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
     * 书本历史记录Adapter
     */
    BookHistoryAdapter mHistoryAdapter;


    public static void show(Context context) {
        context.startActivity(new Intent(context, BookHistoryActivity.class));
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        // The adapter and listeners are set up before getBookHistory is called, since the
        // presenter's answer is written straight into mHistoryAdapter.
        initRecyclerView();
        mIvExit.setOnClickListener(this);
        mTvExit.setOnClickListener(this);
        mPresenter.getBookHistory(this);
    }

    @Override
    protected int getLayoutView() {
        return R.layout.old_list_activity;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setSupportActionBar(mToolbar);
        // The action bar title is hidden, and tv_exit carries the "History" label instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTvExit.setVisibility(View.VISIBLE);
        mTvExit.setText("History");
        // iv_right has no bound field, so it is looked up here and shown with the delete icon.
        ImageView rightIv = findViewById(R.id.iv_right);
        rightIv.setVisibility(View.VISIBLE);
        rightIv.setImageResource(R.mipmap.ic_history_delete);
        rightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.deleteHistory();
                // The list is requested again in the same click, so the screen is refetched right
                // after the delete request.
                mPresenter.getBookHistory(BookHistoryActivity.this);
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // With auto load-more off, onLoadMore fires only when the user pulls up at the end of the
        // list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mRvList.setHasFixedSize(true);
        // With no item animator, setList and addData change rows without animation.
        mRvList.setItemAnimator(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        initAdapter();
        initListener();
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getBookHistory(BookHistoryActivity.this);
                refreshLayout.autoRefresh();
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page. The answer arrives with isLoadMore true and is appended.
                mPresenter.getMoreBookHistory(BookHistoryActivity.this);
            }
        });
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        mHistoryAdapter = new BookHistoryAdapter();
        mHistoryAdapter.setAnimationEnable(false);
        mRvList.setAdapter(mHistoryAdapter);
        setItemClickListener();
    }

    /**
     * Item点击事件
     */
    private void setItemClickListener() {
        mHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BibleHistoryEntity bookHistoryItem = mHistoryAdapter.getItem(position);

                Intent intent = new Intent("com.torvavel.holybiblelite.OPEN_BIBLE");
                intent.putExtra(CachePaths.bookIdKey, bookHistoryItem.getBookId());
                // Chapter and section are sent one lower than stored. For example, an entry at
                // chapter 3, section 5 is sent as chapter 2, section 4.
                intent.putExtra(CachePaths.chapterIdKey, bookHistoryItem.getChapterId() - 1);
                // 书本的阅读记录
                intent.putExtra(CachePaths.sectionIdKey, bookHistoryItem.getSectionId() - 1);
                // The open request goes out as a broadcast, and finish closes this screen right
                // after, whether or not anything receives it.
                sendBroadcast(intent);
                finish();
            }
        });
    }

    /**
     * Left empty: a book list result has no effect here. The method exists only because
     * BookSelectView declares it.
     */
    @Override
    public void showBookListSuccess(List<BookEntity> list) {

    }

    @Override
    public void showBookHistoryListSuccess(List<BibleHistoryEntity> list, boolean isLoadMore, boolean hasMoreData) {
        // Load-more stays enabled only while the presenter reports more data, so the footer stops
        // offering pages after the last one.
        mSmartRefreshLayout.setEnableLoadMore(hasMoreData);
        // When isLoadMore is true, the rows are appended and the load-more spinner ends. When it
        // is false, the whole list is replaced and the refresh spinner ends; this also covers the
        // first load and the reload after delete.
        if (isLoadMore) {
            mHistoryAdapter.addData(list);
            mSmartRefreshLayout.finishLoadMore();
        }else {
            mHistoryAdapter.setList(list);
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        // The back icon and the label both close the screen. Any other id does nothing.
        switch (view.getId()) {
            case R.id.iv_exit:
            case R.id.tv_exit:
                finish();
                break;
            default:
                break;
        }
    }
}
