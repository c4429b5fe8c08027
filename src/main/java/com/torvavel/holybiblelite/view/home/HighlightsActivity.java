/*
 * Lists the user's highlighted verse marks in a paged, pull-to-refresh list, and lets the user
 * share, recolor, delete or open each one. Pages come from HighlightsPresenter through
 * showHighLightSuccess, which replaces or appends adapter rows. Recolor and delete requests are
 * sent from dialogs and confirmed through showUpdateHighLightsSuccess and
 * showDeleteHighLightsSuccess, which patch one row by its adapter position. Tapping a row
 * broadcasts an open-verse request and closes the screen, while the share button turns the row's
 * marks into ShareEntity items for ShareActivity.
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
import com.torvavel.holybiblelite.presenter.home.HighlightsContract;
import com.torvavel.holybiblelite.presenter.home.HighlightsPresenter;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.view.home.adapter.HighlightsAdapter;
import com.torvavel.holybiblelite.widget.dialog.ColorSelectDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HighlightsActivity extends BaseActivity<HighlightsPresenter> implements HighlightsContract.HighlightsView, View.OnClickListener{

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
     * Holds the rows; the positions sent to the presenter from the dialogs are indexes into its
     * data.
     */
    private HighlightsAdapter mAdapter;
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
        // Unlike the devotion list, the first page is requested once at setup rather than in
        // onResume, so returning to this screen keeps the current rows.
        mPresenter.getRefreshPage(mContext);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setSupportActionBar(mToolbar);
        // getSupportActionBar is only non-null after setSupportActionBar; the built-in title is
        // hidden so the exit text acts as the title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTvExit.setVisibility(View.VISIBLE);
        mTvExit.setText("Highlights");
    }

    @Override
    public void onClick(View view) {
        // The back icon and the title text both close the screen; other ids do nothing.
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
        // Load-more needs an explicit pull past the end of the list.
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mRvList.setHasFixedSize(true);
        // Without an item animator, removals and recolors update rows without animation.
        mRvList.setItemAnimator(null);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //设置 Recyclerview 布局
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRvList.setLayoutManager(linearLayoutManager);

        // The adapter must exist before setItemClickListener registers child and item listeners on
        // it.
        initAdapter();
        initListener();
    }

    private void initListener() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the first page; its result replaces all rows.
                mPresenter.getRefreshPage(mContext);
                refreshLayout.autoRefresh();//触发自动刷新
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; its result is appended.
                mPresenter.getLoadMorePage(mContext);

            }
        });
    }

    private void initAdapter() {
        mAdapter = new HighlightsAdapter();
        mAdapter.setAnimationEnable(false);

        mRvList.setAdapter(mAdapter);

        setItemClickListener();
    }

    private void setItemClickListener() {
        // Only these three child views trigger the child listener; taps elsewhere in a row go to
        // the item click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_share,R.id.iv_delete,R.id.iv_edit);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {

                // The entity is read once before the switch, so every branch works on the tapped
                // row.
                MarksEntity entity = mAdapter.getData().get(position);
                switch (view.getId()){
                    case R.id.iv_share:
                        share(entity);
                        break;
                    case R.id.iv_delete:
                        showDeleteHighLightsDialog(entity, position);
                        break;
                    case R.id.iv_edit:
                        // Passes the mark id, its current color and the row position, so the
                        // dialog can preselect the color and the answer can say which row to
                        // repaint.
                        showColorSelectDialog(entity.getId(), entity.getColorType(), position);
                        break;
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                MarksEntity entity = (MarksEntity) baseQuickAdapter.getData().get(position);
                // Opening a verse is done by sending this broadcast action, not by starting an
                // activity. The receiver reads book, chapter and section ids under the CachePaths
                // keys.
                Intent intent = new Intent("com.torvavel.holybiblelite.OPEN_BIBLE");
                intent.putExtra(CachePaths.bookIdKey,entity.getBook_id());
                intent.putExtra(CachePaths.chapterIdKey,entity.getChapter_id());
                // The ids go out as stored; only share shifts them by one for display.
                intent.putExtra(CachePaths.sectionIdKey,entity.getStart_section_id());
                sendBroadcast(intent);
                // The list closes right after sending, whether or not anything received the
                // broadcast.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * Needs no extras, because the first page is requested in initEventAndData.
     */
    public static void startHighlightsAty(Context context) {
        Intent intent = new Intent(context, HighlightsActivity.class);
        context.startActivity(intent);
    }



    @Override
    public void showHighLightSuccess(List<MarksEntity> data, boolean isLoadMore, boolean hasMore) {

        // Once the presenter reports no more pages, the load-more gesture is disabled.
        mSmartRefreshLayout.setEnableLoadMore(hasMore);

        // Load-more appends to the current rows; a refresh replaces them and ends the refresh
        // animation instead.
        if (isLoadMore) {
            mAdapter.addData(data);
            mSmartRefreshLayout.finishLoadMore();
        } else {
            mAdapter.setList(data);
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showDeleteHighLightsSuccess(int position) {
        // Removes only the row at the position captured when the delete dialog opened.
        mAdapter.removeAt(position);
        ToastUtils.showToast("Delete Succeed");
    }

    private void share(MarksEntity entity) {
        // One highlight row groups one or more marks in its content list, and each mark becomes
        // one share entry.
        List<MarksEntity> entities = entity.getContent();

        ArrayList<ShareEntity> list = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            MarksEntity marksEntity = entities.get(i);
            ShareEntity shareEntity = new ShareEntity();
            // Chapter and section ids are shown plus one. For example, chapter_id 2, book Genesis,
            // start_section_id 4 and bible type T give "3 Genesis 5 T".
            shareEntity.setFrom(
                    (marksEntity.getChapter_id() + 1) + " " + marksEntity.getBookName()
                            + " " + (marksEntity.getStart_section_id() + 1) + " " + marksEntity.getBible_type()
            );

            shareEntity.setContent(marksEntity.getSectionStr());
            list.add(shareEntity);
        }
        // Sends the whole list at once, so a multi-verse highlight is shared as one item set.
        ShareActivity.startShareAty(mContext, list);
    }

    @Override
    public void showUpdateHighLightsSuccess(int colorType, int position) {
        // Finds the row by the position carried through the presenter, gives every mark in its
        // content the new color, and then redraws only that row.
        MarksEntity entity = mAdapter.getData().get(position);
        List<MarksEntity> entities = entity.getContent();
        for (int i = 0; i < entities.size(); i++) {
            entities.get(i).setColorType(colorType);
        }

        mAdapter.notifyItemChanged(position);
        ToastUtils.showToast("Modify Succeed");
    }

    private void showColorSelectDialog(int markId, int colorType, int position) {
        // The dialog opens on the current color. The row changes only after the presenter answers
        // through showUpdateHighLightsSuccess, not when a color is picked.
        ColorSelectDialog dialog = new ColorSelectDialog(mContext, colorType);
        dialog.setOnClickListener(new ColorSelectDialog.OnClickListener() {
            @Override
            public void onClick(int colorType) {
                // markId and position are captured from the enclosing call, so the request targets
                // the row that opened the dialog.
                mPresenter.updateHighLightsForId(markId, colorType, position);
            }
        });
        dialog.show();
    }

    private void showDeleteHighLightsDialog(final MarksEntity item, final int position) {
        AlertDialog.Builder bulider = new AlertDialog.Builder(this);

        bulider.setMessage("Are you sure you want to delete this Highlights?");
        bulider.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The mark id decides what is deleted; the position is carried only so
                // showDeleteHighLightsSuccess can remove the right row.
                mPresenter.deleteHighLightsForId(item.getId(), position);
            }
        });
        // A null listener on NO just dismisses the dialog and sends no request.
        bulider.setNegativeButton("NO", null);
        AlertDialog dialog = bulider.create();
        dialog.show();

    }
}
