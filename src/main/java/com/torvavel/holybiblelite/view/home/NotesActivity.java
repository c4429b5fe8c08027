/*
 * Shows the user's notes as a paged vertical list and lets each note be opened, edited, shared or
 * deleted. Setup wires the exit controls, builds the list with its adapter and listeners, then
 * asks the presenter for the first page. Pull-to-refresh and pull-up load-more also go through the
 * presenter, which answers through showNotesListSuccess to replace or append rows. Delete and
 * update requests carry the entity id and the row position. The matching success callback then
 * removes or redraws the row at that position, so positions must still match the adapter's data
 * when the callback runs.
 */
package com.torvavel.holybiblelite.view.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.torvavel.holybiblelite.presenter.home.NotesContract;
import com.torvavel.holybiblelite.presenter.home.NotesPresenter;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.view.home.adapter.NotesAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NotesActivity extends BaseActivity<NotesPresenter> implements NotesContract.NotesView, View.OnClickListener {
    /**
     * The five bound views are assigned by NotesActivity_ViewBinding from views with matching ids
     * in the layout. inflate_view is the refresh container that wraps the list.
     */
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
     * Holds the shown rows. Positions handed to the presenter come back as indexes into this
     * adapter's data list.
     */
    private NotesAdapter mAdapter;
    private MarksEntity selectMarksEntity;

    @Override
    protected int getLayoutView() {
        // This layout must contain iv_exit, tv_exit, toolbar, rv_list and inflate_view, because
        // the view binding requires each of them.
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
        // The list stays empty until the presenter reports a page through showNotesListSuccess.
        mPresenter.getRefreshPage(mContext);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setSupportActionBar(mToolbar);
        // The toolbar's own title is hidden, so the tv_exit text set below serves as the visible
        // title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTvExit.setVisibility(View.VISIBLE);
        mTvExit.setText("Notes");
    }

    @Override
    public void onClick(View view) {
        // The back icon and its label both close the screen. Clicks on any other view are ignored.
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
        // With auto load-more off, scrolling to the end does not fetch the next page. The user has
        // to pull up to trigger onLoadMore.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mRvList.setHasFixedSize(true);
        // With no item animator, notifyItemChanged in showUpdateNotesSuccess redraws a row without
        // a change animation.
        mRvList.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        // The adapter must exist before setItemClickListener registers on it, and initListener
        // then hooks the refresh container to the presenter.
        initAdapter();
        initListener();
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page. Its result replaces the list when
                // showNotesListSuccess gets isLoadMore false.
                mPresenter.getRefreshPage(mContext);
                refreshLayout.autoRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page. The result is appended when showNotesListSuccess gets
                // isLoadMore true.
                mPresenter.getLoadMorePage(mContext);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new NotesAdapter();
        mAdapter.setAnimationEnable(false);
        mRvList.setAdapter(mAdapter);
        setItemClickListener();
    }

    // 设置recycleview的item 单击 事件监听
    private void setItemClickListener() {
        // Only these three child ids reach onItemChildClick. A tap elsewhere on the row goes to
        // the item click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_share, R.id.iv_edit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes getData(), and the same position is passed on so
                // later callbacks can target this row.
                MarksEntity marksEntity  = (MarksEntity) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_edit:
                        // The cast requires getContent to return an ArrayList. The row position
                        // and the number 7 are passed along with the entity.
                        AddNotesActivity.startAddNotesAty(mContext, marksEntity, (ArrayList<MarksEntity>) marksEntity.getContent(), position, 7);
                        break;
                    case R.id.iv_share:
                        share(marksEntity);
                        break;
                    case R.id.iv_delete:
                        // Deletion waits for the user to confirm in a dialog.
                        showDeleteNotesDialog(marksEntity, position);
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a row broadcasts the note's book id, chapter id and start section id
                // under the CachePaths keys, then closes this screen.
                MarksEntity marksEntity = (MarksEntity) adapter.getData().get(position);
                Intent intent = new Intent("com.torvavel.holybiblelite.OPEN_BIBLE");
                intent.putExtra(CachePaths.bookIdKey, marksEntity.getBook_id());
                intent.putExtra(CachePaths.chapterIdKey, marksEntity.getChapter_id());
                intent.putExtra(CachePaths.sectionIdKey, marksEntity.getStart_section_id());
                sendBroadcast(intent);
                finish();
            }
        });
    }

    private void share(MarksEntity marksEntity) {
        // Builds one ShareEntity for each entry in the note's content. An empty content list still
        // opens the share screen, with nothing to share.
        List<MarksEntity> marksEntityList = marksEntity.getContent();
        ArrayList<ShareEntity> shareEntities = new ArrayList<>();

        for (int i = 0; i < marksEntityList.size(); i++) {
            MarksEntity entity = marksEntityList.get(i);
            ShareEntity shareEntity = new ShareEntity();
            // The chapter and section ids are shown with 1 added. For example, chapter_id 2 and
            // start_section_id 15 give "3 <book> 16 <type>".
            shareEntity.setFrom((entity.getChapter_id() + 1) + " " + entity.getBookName() + " " + (entity.getStart_section_id() + 1) + " " + entity.getBible_type());
            shareEntity.setContent(entity.getSectionStr());
            // Every item carries the parent note's text, not the text of the child entry.
            shareEntity.setNote(marksEntity.getNotes());
            shareEntities.add(shareEntity);
        }
        ShareActivity.startShareAty(mContext, shareEntities);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens this screen from any Context.
     */
    public static void startNotesAty(Context context) {
        Intent intent = new Intent(context, NotesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showNotesListSuccess(List<MarksEntity> marksEntityRecordEntities, boolean isLoadMore, boolean isCanLoadMore) {
        // Load-more follows isCanLoadMore, so pulling up does nothing once the presenter reports
        // no further pages.
        mSmartRefreshLayout.setEnableLoadMore(isCanLoadMore);
        // When isLoadMore is true, the rows are appended and the footer is closed. Otherwise, as
        // on the first load or a refresh, the whole list is replaced and the header is closed.
        if (isLoadMore) {
            mAdapter.addData(marksEntityRecordEntities);
            mSmartRefreshLayout.finishLoadMore();
        } else {
            mAdapter.setList(marksEntityRecordEntities);
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showDeleteNotesSuccess(int index) {
        // The index must still be the row's current position. removeAt shifts every later row up
        // by one.
        mAdapter.removeAt(index);
        ToastUtils.showToast("Delete Succeed");
    }

    @Override
    public void showUpdateNotesSuccess(String content, int index) {
        // Edits the cached entity in place and redraws only that row, without reloading the list.
        MarksEntity marksEntityRecordEntity = mAdapter.getData().get(index);
        marksEntityRecordEntity.setNotes(content);
        mAdapter.notifyItemChanged(index);
        ToastUtils.showToast("Modify Succeed");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 22 is handled. The "entity" extra must be present,
        // and "position" falls back to 0 when it is missing.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 22:
                    if(data != null){
                        int position = data.getIntExtra("position", 0);
                        MarksEntity marksEntityEvent = (MarksEntity) data.getSerializableExtra("entity");
                        mPresenter.updateNotesForId(marksEntityEvent.getId(), marksEntityEvent.getNotes(), position);
                    }
                    break;
            }
        }
    }

    private void showDeleteNotesDialog(MarksEntity eventEntity, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to delete this Notes?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The position captured when the dialog opened is sent back later through
                // showDeleteNotesSuccess.
                mPresenter.deleteNotesForId(eventEntity.getId(), position);
            }
        });
        // A null listener means NO only dismisses the dialog.
        builder.setNegativeButton("NO", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
