/*
 * Displays one chapter of a book as a vertical list of verses, with chapter paging, verse
 * selection for highlight, bookmark, note, copy and share, text size and colour settings,
 * background music and saved reading position. Startup goes through initEventAndData, which
 * applies stored settings, may restore history and asks the presenter for book data. The success
 * callbacks then chain: showBookListSuccess requests the current book, showBookDetailSuccess picks
 * the chapter and requests labelled verses, and showBookSectionsSuccess fills the adapter and
 * scrolls. bookPosition, chapterPosition and mSectionPosition are zero-based and shared by clicks,
 * activity results and a broadcast receiver, while saved history uses one-based ids.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.ad.AdControl;
import com.torvavel.holybiblelite.application.CachePaths;
import com.torvavel.holybiblelite.base.fragment.BaseFragment;
import com.torvavel.holybiblelite.model.bean.book.BookEntity;
import com.torvavel.holybiblelite.model.bean.book.BookHistoryEntity;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;
import com.torvavel.holybiblelite.model.bean.book.SectionsEntity;
import com.torvavel.holybiblelite.model.bean.book.SectionsLabelEntity;
import com.torvavel.holybiblelite.model.bean.book.ShareEntity;
import com.torvavel.holybiblelite.presenter.main.BibleContract;
import com.torvavel.holybiblelite.presenter.main.BiblePresenter;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.torvavel.holybiblelite.view.home.AddNotesActivity;
import com.torvavel.holybiblelite.view.main.BookSelectActivity;
import com.torvavel.holybiblelite.view.main.MainActivity;
import com.torvavel.holybiblelite.view.main.PlanDetailActivity;
import com.torvavel.holybiblelite.view.main.adapter.BiblePageAdapter;
import com.torvavel.holybiblelite.widget.MusicComponent;
import com.torvavel.holybiblelite.widget.dialog.BibleOperateDialog;
import com.torvavel.holybiblelite.widget.dialog.BibleSettingDialog;
import com.torvavel.holybiblelite.widget.dialog.CommonDialog;
import com.torvavel.holybiblelite.widget.progress.ReadingProgressView;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view through the BibleView callbacks and as the single click handler for
 * the header, the arrows, the settings button, back-to-plan and the footer button.
 */
public class BibleFragment extends BaseFragment<BiblePresenter> implements View.OnClickListener, BibleContract.BibleView {
    @BindView(R.id.tv_chronicles)
    TextView mTvChronicles;
    @BindView(R.id.rl_chronicles)
    RelativeLayout mRlChronicles;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_textsize_setting)
    TextView mTvTextsizeSetting;
    @BindView(R.id.iv_next)
    ImageView mIvNext;
    @BindView(R.id.iv_prev)
    ImageView mIvPrev;
    @BindView(R.id.rl_root)
    ConstraintLayout mRlRoot;
    @BindView(R.id.tv_back_to_plan)
    TextView mTvBackToPlan;
    @BindView(R.id.ivMusic)
    ImageView ivMusic;
    @BindView(R.id.flChapter)
    FrameLayout flChapter;
    LinearLayoutManager mLayoutManager;
    /**
     * Verse index the adapter animates, or -1 for none; set only by the OPEN_BIBLE_DETAIL
     * broadcast, handed to the adapter 750 ms after a list loads, and reset to -1 by reloadData.
     */
    public   int mBroadCastSectionPosition=-1;
    public MusicComponent mMusicComponent;
    /**
     * Zero-based verse the list scrolls to after loading and that the header shows plus one;
     * paging resets it to 0.
     */
    public int mSectionPosition;
    /**
     * Zero-based book and chapter indexes into mBookEntityList and chapters; history and presenter
     * calls add 1 to the book.
     */
    public int bookPosition = 0;
    public int chapterPosition = 0;
    /**
     * Fallback values used when the stored setting is 0; colour is a scheme number from 1 to 4
     * that selects a background in the switch statements.
     */
    private int currentTextSize = 19;
    private int currentColor = 1;
    TextView mTvMark;
    /**
     * Holds the operate dialog while it is open so that later verse taps update it instead of
     * opening another; every dialog action sets it back to null.
     */
    BibleOperateDialog dialog = null;
    /**
     * True when the selected verse ids form one run. It decides whether a highlight is stored as
     * one range or as one entry per verse.
     */
    private boolean isContinuous = true;
    private BiblePageAdapter mAdapter;
    private List<BookEntity> mBookEntityList;
    /**
     * Verse strings for every chapter of the current book, indexed by chapterPosition; set in
     * showBookDetailSuccess and read by paging and reloadData.
     */
    private List<List<String>> chapters;
    private View mFootView;
    private ArrayList<MarksEntity> shareData;
    /**
     * Running value of the continuity scan in showBookOperateDialog: the last verse id accepted as
     * part of the run.
     */
    private int selectInterval = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Listens for the jump-to-verse and music play and pause actions. Registered on the
        // activity here and unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.torvavel.holybiblelite.OPEN_BIBLE_DETAIL");
        intentFilter.addAction("com.torvavel.holybiblelite.MUSIC_PLAY");
        intentFilter.addAction("com.torvavel.holybiblelite.MUSIC_PAUSE");
        openMessageReceiver = new OpenDetailReceiver();
        _mActivity.registerReceiver(openMessageReceiver, intentFilter);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        mRlChronicles.setOnClickListener(this);
        flChapter.setOnClickListener(this);

        mTvTextsizeSetting.setOnClickListener(this);
        mIvPrev.setOnClickListener(this);
        mIvNext.setOnClickListener(this);
        mTvBackToPlan.setOnClickListener(this);
        // The footer holds the mark-read button and has no parent. It must exist before
        // initRecyclerView, because initAdapter adds it as the adapter footer.
        mFootView = getLayoutInflater().inflate(R.layout.foot_bible_layout, null, false);
        mTvMark = mFootView.findViewById(R.id.tv_mark_read);
        mTvMark.setOnClickListener(this);
        // Creates mAdapter, which initBibleSetting and every success callback later use.
        initRecyclerView();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Preloads the interstitial that showInterstitial shows after the reader marks a chapter
        // read.
        loadAd();
        //获取字体设置
        initBibleSetting(mPresenter.getBibleTextSize(), mPresenter.getBibleTextColor());
        //初始化书籍数据
        if (bookPosition == 0) mPresenter.initBookHistory();
        // The callbacks that answer this read the position fields as they stand, so any history
        // must already be applied.
        mPresenter.initBookData(_mActivity);
        ivMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current playing state to playBGM. The state listener below then
                // updates the icon.
                mMusicComponent.playBGM(mMusicComponent.isPlaying());
            }
        });

        // Created after the click listener is attached, but the listener reads the field only when
        // tapped. onResumeMusic and onPauseMusic null-check it because broadcasts can arrive
        // before this line runs.
        mMusicComponent = new MusicComponent(getContext());
        mMusicComponent.setStateCall(new MusicComponent.PlaybackStateListener() {
            @Override
            public void onPlaybackStateChanged(boolean isStopState, boolean isUser) {
                // Only user-initiated changes save the paused flag under "bible". Changes from
                // onPause and onResume just switch the icon.
                if (isUser) {
                    mPresenter.mDataClient.pauseBgMusic("bible", isStopState);
                }
                ivMusic.setImageResource(isStopState ? R.mipmap.ic_music_play : R.mipmap.ic_music_pause);
            }
        });
        // Starts playback using the saved paused flag, so a reader who paused music before stays
        // paused.
        mMusicComponent.playBGM(mPresenter.mDataClient.isBgMusicPause("bible"));
    }

    //列表初始化
    private void initRecyclerView() {
        mRvList.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(_mActivity);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(mLayoutManager);
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("BibleFragment", "onScrollStateChanged state:" + newState);
                // When scrolling stops, the position is saved with one-based ids. Example: book 0,
                // chapter 2 and first fully visible row 4 are stored as 1, 3, 5. If no row is
                // fully visible, findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1),
                // which gives section 0.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    BookHistoryEntity entity = new BookHistoryEntity();
                    entity.setBookId(bookPosition + 1);
                    entity.setChapterId(chapterPosition + 1);
                    entity.setSectionId(mLayoutManager.findFirstCompletelyVisibleItemPosition() + 1);
                    mPresenter.insertBookHistory(entity);
                }
            }
        });
        // This animation only runs when showBookSectionsSuccess calls scheduleLayoutAnimation
        // after new data arrives.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(),
                R.anim.layout_animation_from_bottom);
        mRvList.setLayoutAnimation(controller);

        initAdapter();
    }

    //列表Adapter
    private void initAdapter() {
        mAdapter = new BiblePageAdapter();
        mAdapter.setAnimationEnable(false);
        // The footer sits after the last verse, so the mark-read button appears at the end of each
        // chapter.
        mAdapter.addFooterView(mFootView);

        mRvList.setAdapter(mAdapter);

        setItemClickListener();
    }

    private void setItemClickListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Toggles the tapped verse, then rebuilds the operate dialog from all selected
                // rows. The book is passed one-based and the chapter zero-based, and copy and
                // share add 1 to the chapter when building references.
                SectionsEntity entity = (SectionsEntity) adapter.getData().get(position);
                entity.setSelect(!entity.isSelect());

                adapter.notifyItemChanged(position);
                //展示操作选项Dialog
                showBibleOperateDialog(bookPosition + 1, chapterPosition, entity.getBookname());

            }
        });
    }

    public static BibleFragment newInstance() {
        // Arguments are empty; all position state comes from history, activity results or
        // broadcasts.
        Bundle args = new Bundle();
        BibleFragment fragment = new BibleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_layout_bible;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_chronicles:
            case R.id.flChapter:
                AnalyticsUtils.setDailyEvent(_mActivity, "Bible_ChooseBookClick", mPresenter.getChaennelStr());
                // Both header areas open the book picker with the current zero-based positions.
                // The chosen positions come back through the request-code-20 branch of
                // onActivityResult.
                BookSelectActivity.startBookSelectAty(_mActivity, bookPosition, chapterPosition, mSectionPosition);
                break;
            case R.id.iv_next:
                AnalyticsUtils.setDailyEvent(_mActivity, "Bible_NextChapterClick", mPresenter.getChaennelStr());
                // The arrows page straight away; only the mark-read path waits for an interstitial
                // first.
                paging(R.id.iv_next);
                break;
            case R.id.iv_prev:
                AnalyticsUtils.setDailyEvent(_mActivity, "Bible_PreviousChapterClick", mPresenter.getChaennelStr());
                paging(R.id.iv_prev);
                break;
            case R.id.tv_textsize_setting:
                AnalyticsUtils.setDailyEvent(_mActivity, "Bible_AaAdjustClick", mPresenter.getChaennelStr());
                showBibleSettingDialog();
                break;
            case R.id.tv_back_to_plan:
                // Opens the stored plan and verse, then clears both statics so updateBackToPlan
                // hides the button next time.
                PlanDetailActivity.Companion.start(_mActivity, MainActivity.jumpToPlanDetailWithPlan, MainActivity.jumpToPlanDetailWithVerseName);
                MainActivity.jumpToPlanDetailWithPlan = null;
                MainActivity.jumpToPlanDetailWithVerseName = null;
                break;
            case R.id.tv_mark_read:
                showMarkDialog();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBackToPlan();
    }

    public void onResumeMusic() {
        // Music resumes only if the host is MainActivity and its last selected tab is the Bible
        // tab; otherwise the broadcast is ignored.
        if (getActivity() instanceof MainActivity
                && ((MainActivity) getActivity()).getNavHelper().lastIndexId == R.id.tab_bible) {
            if (mMusicComponent != null) {
                mMusicComponent.onResume();
            }
        }


    }

    public void onPauseMusic() {
        if (mMusicComponent != null) mMusicComponent.onPause();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateBackToPlan();
    }

    private void updateBackToPlan() {
        // The button is visible only while both plan values are set; onResume and onHiddenChanged
        // recheck it.
        if (MainActivity.jumpToPlanDetailWithPlan == null || MainActivity.jumpToPlanDetailWithVerseName == null) {
            mTvBackToPlan.setVisibility(View.GONE);
        } else {
            mTvBackToPlan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void reload() {
        showLoading();
    }

    @Override
    public void showBookListSuccess(List<BookEntity> list) {
        // Rejects a book index outside the list, for example from stale history. The list is not
        // stored in that case, so later code that reads mBookEntityList still sees the earlier
        // value.
        if (bookPosition < 0 || list == null || bookPosition >= list.size()) {
            return;
        }
        mBookEntityList = list;
        // Requests the chapters of the current book; they arrive in showBookDetailSuccess.
        mPresenter.getBookDataForName(_mActivity, list.get(bookPosition));
    }

    @Override
    public void showBookHistorySuccess(BookHistoryEntity bookHistoryEntity) {
        if (bookHistoryEntity == null) {
            return;
        }
        // Converts the stored one-based ids to indexes, for example 1, 3, 5 to 0, 2, 4. The range
        // is checked later, when the list callbacks arrive.
        bookPosition = bookHistoryEntity.getBookId() - 1;
        chapterPosition = bookHistoryEntity.getChapterId() - 1;
        mSectionPosition = bookHistoryEntity.getSectionId() - 1;

    }

    @Override
    public void showBookDetailSuccess(List<List<String>> list, BookEntity bookEntity) {
        // Stops on a chapter index outside the book, so chapters and the header keep their
        // previous values.
        if (list == null || chapterPosition < 0 || chapterPosition >= list.size()) {
            return;
        }
        chapters = list;
        List<String> contents = list.get(chapterPosition);
        // The header reads "chapter book verse", all one-based. Java adds left to right, so
        // chapterPosition 2 and mSectionPosition 4 give "3 Name 5".
        mTvChronicles.setText(chapterPosition + 1 + " " + bookEntity.getName() + " " + (mSectionPosition + 1));
        mPresenter.getBibleContentLabelData(contents, bookEntity.getName(), bookPosition + 1, chapterPosition);
    }

    @Override
    public void showBookSectionsSuccess(List<SectionsEntity> data) {
        // setList replaces all rows. After 200 ms the list scrolls so mSectionPosition sits at the
        // top and the entry animation plays. After 750 ms the broadcast target (or -1) goes to the
        // adapter for its row animation.
        mAdapter.setList(data);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLayoutManager.scrollToPositionWithOffset(mSectionPosition, 0);
                mRvList.scheduleLayoutAnimation();
            }
        }, 200);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mAdapter.setAnimPosition(mBroadCastSectionPosition);
            }
        }, 750);
    }

    @Override
    public void showHighLightsSuccess(MarksEntity entity, int id, List<Integer> sectionPositions) {
        // Each entry is an adapter row index. A missing label is created and attached. An existing
        // label keeps its bookmark and note fields and only gains the colour.
        for (int i = 0; i < sectionPositions.size(); i++) {
            int position = sectionPositions.get(i);
            SectionsEntity sectionsEntity = mAdapter.getData().get(position);
            if (sectionsEntity.isHasLabel()) {
                SectionsLabelEntity labelEntity = sectionsEntity.getLabel();
                labelEntity.setColorId(id);
                labelEntity.setColorType(entity.getColorType());
                labelEntity.setHasColor(true);
            } else {
                SectionsLabelEntity labelEntity = new SectionsLabelEntity();
                labelEntity.setColorId(id);
                labelEntity.setColorType(entity.getColorType());
                labelEntity.setHasColor(true);

                sectionsEntity.setHasLabel(true);
                sectionsEntity.setLabel(labelEntity);
            }
            mAdapter.notifyItemChanged(position);
        }
        ToastUtils.showToast("Highlight Succeed");

    }

    @Override
    public void showMarksSuccess(MarksEntity entity, int id, int position) {
        // Same pattern as highlights: the row at position gains or updates its bookmark fields
        // without losing colour or note data.
        SectionsEntity sectionsEntity = mAdapter.getData().get(position);
        if (sectionsEntity.isHasLabel()) {
            SectionsLabelEntity labelEntity = sectionsEntity.getLabel();
            labelEntity.setMarksId(id);
            labelEntity.setMarks(true);
            labelEntity.setMarksSection(entity.getSection_id());
            labelEntity.setMarksStartSection(entity.getStart_section_id());
        } else {
            SectionsLabelEntity labelEntity = new SectionsLabelEntity();
            labelEntity.setMarksId(id);
            labelEntity.setMarks(true);
            labelEntity.setMarksSection(entity.getSection_id());
            labelEntity.setMarksStartSection(entity.getStart_section_id());

            sectionsEntity.setHasLabel(true);
            sectionsEntity.setLabel(labelEntity);
        }
        mAdapter.notifyItemChanged(position);
        ToastUtils.showToast("Bookmark Succeed");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request 20 returns zero-based positions from the book picker, each defaulting to 0
            // when an extra is missing. Request 21 returns a saved note for an adapter row.
            if (requestCode == 20) {
                if (data != null) {
                    bookPosition = data.getIntExtra(CachePaths.bookIdKey, 0);
                    chapterPosition = data.getIntExtra(CachePaths.chapterIdKey, 0);
                    mSectionPosition = data.getIntExtra(CachePaths.sectionIdKey, 0);

                    // bookPosition is not range-checked here and relies on mBookEntityList already
                    // holding the list from showBookListSuccess.
                    mPresenter.getBookDataForName(_mActivity, mBookEntityList.get(bookPosition));

                    // Saves the picked position at once rather than waiting for a scroll to stop.
                    BookHistoryEntity entity = new BookHistoryEntity();
                    entity.setBookId(bookPosition + 1);
                    entity.setChapterId(chapterPosition + 1);
                    entity.setSectionId(mSectionPosition + 1);
                    mPresenter.insertBookHistory(entity);
                }
            } else if (requestCode == 21) {
                if (data != null) {
                    int position = data.getIntExtra("position", 0);
                    int noteId = data.getIntExtra("notes_id", 0);
                    MarksEntity entity = (MarksEntity) data.getSerializableExtra("entity");

                    // position is the adapter row to relabel; the returned entity gives the verse
                    // ids and the start verse the note covers.
                    SectionsEntity sectionsEntity = mAdapter.getData().get(position);
                    if (sectionsEntity.isHasLabel()) {
                        SectionsLabelEntity labelEntity = sectionsEntity.getLabel();
                        labelEntity.setNotesId(noteId);
                        labelEntity.setNotes(true);
                        labelEntity.setNoteSection(entity.getSection_id());
                        labelEntity.setNoteStartSection(entity.getStart_section_id());
                    } else {
                        SectionsLabelEntity labelEntity = new SectionsLabelEntity();
                        labelEntity.setNotesId(noteId);
                        labelEntity.setNotes(true);
                        labelEntity.setNoteSection(entity.getSection_id());
                        labelEntity.setNoteStartSection(entity.getStart_section_id());

                        sectionsEntity.setHasLabel(true);
                        sectionsEntity.setLabel(labelEntity);
                    }
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    public void loadAd()
    {
        AdControl.get().preLoadInterstitialAd(getActivity());
    }

    private   void showInterstitial(final   int viewID )
    {
        // Paging happens after the ad is dismissed, or on failure only when the callback's flag is
        // true; otherwise the chapter stays as it is.
        AdControl.get().loadInterstitialAd(getActivity(), true, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                paging(viewID);
            }
        }, new AdControl.AdCallback() {
            @Override
            public void onAdFail(boolean successToDestory) {
                if (successToDestory) paging(viewID);
            }
        });
    }
    /**
     * Moves within the current book only. The index is changed first and clamped if it goes out of
     * range, so an arrow at either end leaves the chapter unchanged. Example: with 50 chapters and
     * index 49, next makes 50, which is over 49, so it goes back to 49. A valid move resets the
     * verse to 0, updates the header and requests the new chapter's labelled verses.
     */
    private  void paging(int viewid)
    {
        switch (viewid) {
            case R.id.iv_next:
                chapterPosition++;
                if (chapterPosition <= chapters.size() - 1) {
                    mSectionPosition = 0;
                    List<String> contents = chapters.get(chapterPosition);
                    BookEntity entity = mBookEntityList.get(bookPosition);
                    mTvChronicles.setText(chapterPosition + 1 + " " + entity.getName() + " " + (mSectionPosition + 1));
                    mPresenter.getBibleContentLabelData(contents, entity.getName(), bookPosition + 1, chapterPosition);
                } else {
                    chapterPosition = chapters.size() - 1;
                }
                break;
            case R.id.tv_mark_read:
                // The footer's mark-read path pages forward exactly like the next arrow, but it
                // arrives here only through showInterstitial.
                chapterPosition++;
                if (chapterPosition <= chapters.size() - 1) {
                    mSectionPosition = 0;
                    List<String> contents = chapters.get(chapterPosition);
                    BookEntity entity = mBookEntityList.get(bookPosition);
                    mTvChronicles.setText(chapterPosition + 1 + " " + entity.getName() + " " + (mSectionPosition + 1));
                    mPresenter.getBibleContentLabelData(contents, entity.getName(), bookPosition + 1, chapterPosition);

                } else {
                    chapterPosition = chapters.size() - 1;
                }
                break;
            case R.id.iv_prev:

                // At chapter 0 the index becomes -1, fails the check and is reset to 0.
                chapterPosition--;
                if (chapterPosition >= 0) {
                    mSectionPosition = 0;
                    List<String> contents = chapters.get(chapterPosition);
                    BookEntity entity = mBookEntityList.get(bookPosition);
                    mTvChronicles.setText(chapterPosition + 1 + " " + entity.getName() + " " + (mSectionPosition + 1));
                    mPresenter.getBibleContentLabelData(contents, entity.getName(), bookPosition + 1, chapterPosition);
                } else {
                    chapterPosition = 0;
                }
                break;
        }

    }
    private void showMarkDialog() {


        final ReadingProgressView progressView = new ReadingProgressView(_mActivity);
        // Shows progress as the chapter just finished out of the book's chapter count, for example
        // chapter index 4 of 10 gives 5 of 10.
        progressView.updateProgress(mBookEntityList.get(bookPosition).getChapter_num(), chapterPosition + 1);
        CommonDialog dialog = new CommonDialog();

        dialog.setTitle("You're Great\nGod Bless You").setCustomMessage(progressView)
                .setPositiveButton("Read the Next Chapter", (dialog1, which) -> {

                    // Records the finished chapter, one-based, under the book name before moving
                    // on.
                    mPresenter.mDataClient.setReadingProgress(mBookEntityList.get(bookPosition).getName(), chapterPosition + 1);
                    AnalyticsUtils.setDailyEvent(_mActivity, "Bible_NextChapterClick", mPresenter.getChaennelStr());
                    // Shows the ad first; paging to the next chapter happens from the ad
                    // callbacks.
                    showInterstitial(R.id.tv_mark_read);
                }).show(this);

    }

    /**
     * With resetAnim false the header is rebuilt from the current positions. With true the
     * adapter's animated row is cleared. In both cases the broadcast target goes back to -1. Any
     * exception, such as chapters still null before the first load, is ignored.
     */
    public void reloadData(boolean resetAnim) {
        try {
            mBroadCastSectionPosition = -1;
            if (!resetAnim) {
                List<String> contents = chapters.get(chapterPosition);
                BookEntity entity = mBookEntityList.get(bookPosition);
                mTvChronicles.setText(chapterPosition + 1 + " " + entity.getName() + " " + (mSectionPosition + 1));
            } else {
                mAdapter.setAnimPosition(-1);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView.
        _mActivity.unregisterReceiver(openMessageReceiver);

    }

    private void showBibleSettingDialog() {
        // Opens with the current size and scheme. On confirm it saves them, redraws every row,
        // recolours the page bar and sets the background.
        BibleSettingDialog dialog = new BibleSettingDialog((AppCompatActivity) _mActivity, currentTextSize, currentColor);
        dialog.setOnClickListener(new BibleSettingDialog.OnClickListener() {
            @Override
            public void onClick(int text, int color) {
                mPresenter.saveBibleSetting(text, color);
                currentTextSize = text;
                currentColor = color;
                mAdapter.setTextColorAndSize(text, color);
                mAdapter.notifyDataSetChanged();
                ((MainActivity) _mActivity).setBiblePageBar(currentColor);
                // Scheme 1 is white, 2 green, 3 yellow and 4 dark; any other value leaves the
                // background unchanged.
                switch (color) {
                    case 1:
                        mRlRoot.setBackgroundResource(R.color.white);
                        break;
                    case 2:
                        mRlRoot.setBackgroundResource(R.color.green_C6EED7);
                        break;
                    case 3:
                        mRlRoot.setBackgroundResource(R.color.yellow_FCEDD5);
                        break;
                    case 4:
                        mRlRoot.setBackgroundResource(R.color.black_1E1E1E);
                        break;
                }

            }
        });
        dialog.show();
    }

    private void initBibleSetting(int textSize, int textColor) {
        // 0 means no saved value, so the field default stays.
        if (textSize != 0) {
            currentTextSize = textSize;
        }

        if (textColor != 0) {
            currentColor = textColor;
        }

        mAdapter.setTextColorAndSize(currentTextSize, currentColor);

        ((MainActivity) _mActivity).setBiblePageBar(currentColor);
        switch (currentColor) {
            case 1:
                mRlRoot.setBackgroundResource(R.color.white);
                break;
            case 2:
                mRlRoot.setBackgroundResource(R.color.green_C6EED7);
                break;
            case 3:
                mRlRoot.setBackgroundResource(R.color.yellow_FCEDD5);
                break;
            case 4:
                mRlRoot.setBackgroundResource(R.color.black_1E1E1E);
                break;
        }
    }

    //展示操作Dialog
    private void showBibleOperateDialog(final int book_id, final int chapter_id, final String bookName) {

        // Collects every selected row in adapter order into marksList, copying note text when the
        // row already has a note, and into sectionId as verse ids.
        final List<SectionsEntity> sectionsEntities = mAdapter.getData();
        final List<Integer> sectionId = new ArrayList<>();
        final ArrayList<MarksEntity> marksList = new ArrayList<>();

        for (int i = 0; i < sectionsEntities.size(); i++) {
            SectionsEntity entity = sectionsEntities.get(i);

            if (entity.isSelect()) {
                MarksEntity markEntity = new MarksEntity(book_id, chapter_id, entity.getId(), entity.getBookname(), entity.getContent());
                if (entity.isHasLabel()) {
                    SectionsLabelEntity labelEntity = entity.getLabel();
                    if (labelEntity.isNotes()) {
                        markEntity.setNotes(labelEntity.getNoteStr());
                    }
                }

                marksList.add(markEntity);
                sectionId.add(entity.getId());

            }

        }

        // The run check compares each id with the last accepted one and allows a difference of 0
        // or 1. Example: 3, 4, 5 is a run, and 3, 5 stops at a difference of 2. With fewer than
        // two selections the earlier value stays, apart from the single-selection case below.
        if (sectionId.size() >= 2) {

            selectInterval = sectionId.get(0);
            for (int i = 0; i < sectionId.size(); i++) {
                int x = sectionId.get(i) - selectInterval;
                if (x == 0 || x == 1) {
                    isContinuous = true;
                    selectInterval = sectionId.get(i);
                } else {
                    isContinuous = false;
                    break;
                }
            }
        }
        // If a dialog is already open, no selection closes it and clears rows, and otherwise it is
        // told whether the selection is a run. If no dialog is open, a new one is shown.
        if (dialog != null && dialog.isShowing()) {
            if (sectionId.size() < 1) {
                dialog.dismiss();
                restoreData();

            } else {
                if (sectionId.size() == 1) {
                    isContinuous = true;
                }
                dialog.setCanOperation(isContinuous);
                Log.e("fsdfsdf2121", "isCan2222:" + isContinuous);
            }
        } else {
            dialog = new BibleOperateDialog((AppCompatActivity) _mActivity);
            dialog.show();
        }
        // The listener is replaced on every tap, so it always uses the latest sectionId and
        // marksList.
        if (dialog != null) {
            dialog.setOnClickListener(new BibleOperateDialog.OnClickListener() {
                @Override
                public void onClick(int colorId) {

                    // A run is stored as one highlight covering all ids and starting at the first.
                    // Otherwise each verse gets its own single-id highlight with the same colour.
                    if (isContinuous) {
                        MarksEntity entity = new MarksEntity();
                        entity.setBook_id(book_id);
                        entity.setBookName(bookName);
                        entity.setChapter_id(chapter_id);
                        entity.setSection_id(sectionId);
                        entity.setStart_section_id(sectionId.get(0));
                        entity.setColorType(colorId);
                        mPresenter.insertHighLights(entity, sectionId);
                    } else {

                        for (int i = 0; i < sectionId.size(); i++) {
                            List<Integer> x = new ArrayList<>();
                            x.add(sectionId.get(i));
                            MarksEntity entity = new MarksEntity();
                            entity.setBook_id(book_id);
                            entity.setBookName(bookName);
                            entity.setChapter_id(chapter_id);
                            entity.setStart_section_id(sectionId.get(i));
                            entity.setSection_id(x);
                            entity.setColorType(colorId);
                            mPresenter.insertHighLights(entity, x);
                        }
                    }
                    // Clearing the field and the selections means the next verse tap starts a
                    // fresh dialog.
                    dialog = null;
                    restoreData();
                }

                @Override
                public void operateClick(int id) {
                    // 1 bookmarks, 2 opens the note editor, 3 copies and then opens the share
                    // chooser, and 4 only shares. Each case uses the first selected verse as the
                    // start.
                    switch (id) {
                        case 1:
                            AnalyticsUtils.setDailyEvent(_mActivity, "Bible_BookmarksClick", mPresenter.getChaennelStr());
                            MarksEntity entity = new MarksEntity();
                            entity.setBook_id(book_id);
                            entity.setBookName(bookName);
                            entity.setChapter_id(chapter_id);
                            entity.setSection_id(sectionId);
                            entity.setStart_section_id(sectionId.get(0));

                            mPresenter.updateBookmarksData(entity, sectionId.get(0));
                            break;
                        case 2:
                            AnalyticsUtils.setDailyEvent(_mActivity, "Bible_NotesClick", mPresenter.getChaennelStr());

                            MarksEntity noteEntity = new MarksEntity();
                            // The note editor opens with the existing note of the first selected
                            // verse, if it had one.
                            noteEntity.setNotes(marksList.get(0).getNotes());
                            noteEntity.setBook_id(book_id);
                            noteEntity.setBookName(bookName);
                            noteEntity.setChapter_id(chapter_id);
                            noteEntity.setSection_id(sectionId);
                            noteEntity.setStart_section_id(sectionId.get(0));

                            AddNotesActivity.startAddNotesAty(_mActivity, noteEntity, marksList, sectionId.get(0));
                            break;
                        case 3:
                            AnalyticsUtils.setDailyEvent(_mActivity, "Bible_CopyClick", mPresenter.getChaennelStr());
                            copy(marksList);
                            share(marksList);
                            break;
                        case 4:
                            shareData = marksList;
                            AnalyticsUtils.setDailyEvent(_mActivity, "Bible_ShareClick", mPresenter.getChaennelStr());
                            share(shareData);
                            break;
                    }
                    dialog = null;
                    restoreData();
                }

                @Override
                public void closeClick() {
                    dialog = null;
                    restoreData();
                }
            });
        }

    }

    /**
     * Deselects every row and redraws the whole list, which also removes selection styling from
     * rows no longer on screen.
     */
    private void restoreData() {
        List<SectionsEntity> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            SectionsEntity entity = list.get(i);
            entity.setSelect(false);
        }
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Each mark adds its verse text, a reference line and a fixed store link. The reference is
     * chapter_id + 1, book name, start_section_id + 1 and the Bible type, for example chapter 2
     * and start 4 give "3 Name 5 type". The joined text goes out through the system share chooser.
     */
    private void share(ArrayList<MarksEntity> marksList) {
        if (marksList != null) {
            StringBuilder shareText = new StringBuilder();//分享信息
            for (int i = 0; i < marksList.size(); i++) {
                MarksEntity localMarksEntity = marksList.get(i);
                ShareEntity shareEntity = new ShareEntity();
                String from = localMarksEntity.getChapter_id() + 1 + " " + localMarksEntity.getBookName() + " " + (localMarksEntity.getStart_section_id() + 1) + " " + localMarksEntity.getBible_type();
                shareEntity.setFrom(from);
                shareEntity.setContent(localMarksEntity.getSectionStr());

                shareText.append(shareEntity.getContent()).append("\n").append(from).append("\n").append("https://play.google.com/store/apps/details?id=com.torvavel.holybiblelite").append("\n");
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "share"));
        }
    }

    private void copy(ArrayList<MarksEntity> marksList) {
        // Builds the same reference as share but prefixes it with "from", leaves out the store
        // link, and puts the result on the clipboard.
        String marksText = "";//Bookmarks复制信息
        for (int i = 0; i < marksList.size(); i++) {
            MarksEntity marksEntity = marksList.get(i);
            String title = marksEntity.getChapter_id() + 1 + " " + marksEntity.getBookName() + " " + (marksEntity.getStart_section_id() + 1) + " " + marksEntity.getBible_type();
            marksText += marksEntity.getSectionStr() + "\nfrom " + title + "\n";
        }

        CommonUtils.setClipboard(_mActivity, marksText);
        ToastUtils.showToast("Copy Succeed");
    }

    private OpenDetailReceiver openMessageReceiver;

    private class OpenDetailReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Jump requests carry zero-based indexes. Negative values are dropped, and so is a
            // book past the list once it has loaded. Valid ones replace all three positions, mark
            // the verse to animate and reload from the book list.
            if ("com.torvavel.holybiblelite.OPEN_BIBLE_DETAIL".equals(intent.getAction())) {
                int bookId = intent.getIntExtra(CachePaths.bookIdKey, 0);
                int chapterId = intent.getIntExtra(CachePaths.chapterIdKey, 0);
                int sectionId = intent.getIntExtra(CachePaths.sectionIdKey, 0);
                if (bookId < 0 || chapterId < 0 || sectionId < 0
                        || (mBookEntityList != null && bookId >= mBookEntityList.size())) {
                    return;
                }
                bookPosition = bookId;
                chapterPosition = chapterId;
                mSectionPosition = mBroadCastSectionPosition = sectionId;

                Log.e("dasda333", "bookId:" + bookPosition + "--chapterId:" + chapterPosition + "---sectionId:" + mSectionPosition);
                mPresenter.initBookData(_mActivity);
            } else if ("com.torvavel.holybiblelite.MUSIC_PLAY".equals(intent.getAction())) {
                // Play and pause broadcasts go to the same helpers the host uses, so the tab check
                // in onResumeMusic applies to them as well.
                onResumeMusic();
            } else if ("com.torvavel.holybiblelite.MUSIC_PAUSE".equals(intent.getAction())) {
                onPauseMusic();
            }
        }
    }

}
