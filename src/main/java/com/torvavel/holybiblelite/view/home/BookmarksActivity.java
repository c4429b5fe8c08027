/*
 * Shows a paged list of MarksEntity bookmarks with pull-to-refresh and manual load-more; both ask
 * the presenter for data, which comes back through showMarksListSuccess. Tapping a row broadcasts
 * an open request with the row's book, chapter and starting section and closes the screen. The
 * delete icon confirms in a dialog before asking the presenter to delete by id, and the share icon
 * turns the row's nested entities into ShareEntity items for ShareActivity. The adapter position
 * captured at tap time is carried through deletion and comes back in showDeleteMarksSuccess.
 */
package com.torvavel.holybiblelite.view.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.application.CachePaths;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;
import com.torvavel.holybiblelite.model.bean.book.ShareEntity;
import com.torvavel.holybiblelite.presenter.home.BookmarksContract;
import com.torvavel.holybiblelite.presenter.home.BookmarksPresenter;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.view.home.adapter.BookmarksAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BookmarksActivity extends BaseActivity<BookmarksPresenter>
        implements BookmarksContract.BookmarksView , View.OnClickListener {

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

    private BookmarksAdapter mAdapter;
    private MarksEntity selectMarksEntity;

    @Override
    protected int getLayoutView() {
        return R.layout.old_list_activity;
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        mIvExit.setOnClickListener(this);
        mTvExit.setOnClickListener(this);
        initRecyclerView();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Loads the first page as soon as the screen starts; pull-to-refresh makes the same call.
        mPresenter.getRefreshPage(mContext);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTvExit.setVisibility(View.VISIBLE);
        mTvExit.setText("Bookmarks");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_exit:
            case R.id.tv_exit:
                finish();
                break;
        }
    }

    private void initRecyclerView() {
        // Load-more starts only when the user pulls up at the bottom, not automatically when the
        // list reaches its end.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mRvList.setHasFixedSize(true);
        mRvList.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        initAdapter();
        initListener();
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getRefreshPage(mContext);
                refreshLayout.autoRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The answer comes back through showMarksListSuccess, which appends rows when
                // isLoadingMore is true.
                mPresenter.getLoadMorePage(mContext);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new BookmarksAdapter();
        mAdapter.setAnimationEnable(false);
        mRvList.setAdapter(mAdapter);
        setItemClickListener();
    }

    private void setItemClickListener() {
        // Child clicks are delivered only for ids registered here, so a new icon in the item
        // layout must be added to this call.
        mAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_share);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and the cast expects every item to
                // be a MarksEntity.
                MarksEntity item = (MarksEntity) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        showDeleteBookmarksDialog(item, position);
                        break;
                    case R.id.iv_share:
                        share(item);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MarksEntity item = (MarksEntity) adapter.getData().get(position);
                // Sent as a broadcast rather than an activity start, with extras under the
                // CachePaths keys; finish follows at once, so this screen closes.
                Intent jumpIntent = new Intent("com.torvavel.holybiblelite.OPEN_BIBLE");
                jumpIntent.putExtra(CachePaths.bookIdKey, item.getBook_id());
                jumpIntent.putExtra(CachePaths.chapterIdKey, item.getChapter_id());
                jumpIntent.putExtra(CachePaths.sectionIdKey, item.getStart_section_id());
                sendBroadcast(jumpIntent);
                finish();
            }
        });
    }

    private void share(MarksEntity item) {
        // Each nested entity becomes one share entry; an empty content list opens ShareActivity
        // with no entries.
        List<MarksEntity> content = item.getContent();
        ArrayList<ShareEntity> shareEntities = new ArrayList<>();
        for (int i=0; i<content.size(); i++){
            MarksEntity entity = content.get(i);
            ShareEntity shareEntity = new ShareEntity();
            // Java evaluates left to right, so chapter_id + 1 is integer addition before any
            // concatenation: chapter 2 and section 4 give "3 <book name> 5 <bible type>", with
            // both ids shifted up by one.
            shareEntity.setFrom(entity.getChapter_id()+1+" "+entity.getBookName()+" "+(entity.getStart_section_id()+1)+" "+entity.getBible_type());
            shareEntity.setContent(entity.getSectionStr());
            shareEntities.add(shareEntity);
        }
        ShareActivity.startShareAty(mContext,shareEntities);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static void startBookmarksAty(Context context) {
        Intent intent = new Intent(context, BookmarksActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showMarksListSuccess(List<MarksEntity> marksEntityList, boolean isLoadingMore, boolean canLoadMore) {
        // canLoadMore turns the load-more footer on or off for the next pull.
        mSmartRefreshLayout.setEnableLoadMore(canLoadMore);
        // Load-more results are appended and a refresh replaces the whole list; each branch stops
        // the spinner it belongs to.
        if (isLoadingMore) {
            mAdapter.addData(marksEntityList);
            mSmartRefreshLayout.finishLoadMore();
        } else {
            mAdapter.setList(marksEntityList);
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showDeleteMarksSuccess(int mPosition) {
        // Removes the row at the position captured when the delete icon was tapped, once the
        // presenter reports success.
        mAdapter.removeAt(mPosition);
        ToastUtils.showToast("Delete Succeed");
    }

    private void showDeleteBookmarksDialog(MarksEntity item, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BookmarksActivity.this);
        builder.setMessage("Are you sure you want to delete this Bookmark?");
        // Deletion runs only on YES; NO has a null listener, so it just dismisses the dialog.
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.deleteBookmarksForId(item.getId(), position);
            }
        });
        builder.setNegativeButton("NO", null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
