/*
 * Lets the user pick a book, then a chapter, then a verse, and returns the choice to the caller.
 * The presenter loads the books into showBookListSuccess, which marks the starting book and asks
 * the presenter for its chapters; showChapterListSuccess then fills the chapter and verse grids.
 * Three tabs switch between the book panel, the chapter grid and the verse grid, and clicking a
 * book or a chapter moves on to the next tab. Selection is kept as flags on the shared book,
 * chapter and verse objects. A verse click records history, sets RESULT_OK with the three ids and
 * closes the screen.
 */
package com.torvavel.holybiblelite.view.main;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.application.CachePaths;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.data.bible.BibleBook;
import com.torvavel.holybiblelite.data.bible.BibleBookChapter;
import com.torvavel.holybiblelite.data.bible.BibleBookSection;
import com.torvavel.holybiblelite.model.bean.book.BibleHistoryEntity;
import com.torvavel.holybiblelite.presenter.main.BookSelectPresenter;
import com.torvavel.holybiblelite.presenter.main.MainView;
import com.torvavel.holybiblelite.utils.LogHelper;
import com.torvavel.holybiblelite.view.bible.activity.BookHistoryActivity;
import com.torvavel.holybiblelite.view.main.adapter.BookAdapter;
import com.torvavel.holybiblelite.view.main.adapter.ChapterAdapter;
import com.torvavel.holybiblelite.view.main.adapter.VerseAdapter;
import com.elvishew.xlog.XLog;

import java.util.ArrayList;
import java.util.List;

public class BookSelectActivity extends BaseActivity<BookSelectPresenter> implements MainView, View.OnClickListener {

    @BindView(R.id.iv_exit)
    ImageView mIvExit;
    @BindView(R.id.tv_exit)
    TextView mTvExit;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.tv_book)
    TextView mTvBook;
    @BindView(R.id.tv_chapter)
    TextView mTvChapter;
    @BindView(R.id.tv_verse)
    TextView mTvVerse;

    @BindView(R.id.et_search)
    EditText mEtSearch;

    @BindView(R.id.flContainer)
    FrameLayout mFlContainer;
    @BindView(R.id.rv_list_book)
    RecyclerView mRvListBook;

    @BindView(R.id.ll_book)
    LinearLayout mLlBook;

    @BindView(R.id.rv_list_chapter)
    RecyclerView mRvListChapter;
    @BindView(R.id.rv_list_verse)
    RecyclerView mRvListVerse;

    /**
     * Layout manager of the book list, kept so showBookListSuccess can scroll the chosen book into
     * view.
     */
    private LinearLayoutManager mLayoutManager;
    private BookAdapter mBookAdapter;
    private ChapterAdapter mChapterAdapter;
    private VerseAdapter mVerseAdapter;
    /**
     * Id of the book whose chapters are shown. The intent extra replaces it in initEventAndData,
     * and book clicks and searches update it, so a book click reloads chapters only when the id
     * changes.
     */
    private int mBookId = 1;
    /**
     * Starting chapter from the intent, passed to the presenter with the book id when the chapter
     * lists are built.
     */
    private int mChapterId;
    private int mSectionId;
    private BibleBook mSelectBook;
    /**
     * Full book list from the presenter. The adapter may show a filtered subset, but selection
     * flags are set on these objects, so they outlast filtering.
     */
    private List<BibleBook> sourcesBookList = new ArrayList<>();

    /**
     * Builds the launch intent carrying the starting book, chapter and verse ids. Unlike
     * startBookSelectAty it starts nothing, so the caller chooses the request code.
     */
    public static Intent getStartIntent(Activity context, int bookId, int chapterId, int sectionId) {
        Intent intent = new Intent(context, BookSelectActivity.class);
        intent.putExtra(CachePaths.bookIdKey, bookId);
        intent.putExtra(CachePaths.chapterIdKey, chapterId);
        intent.putExtra(CachePaths.sectionIdKey, sectionId);
        return intent;
    }

    /**
     * Creates the three adapters with item animations off. It must run before initAdapterListener,
     * which attaches listeners to them.
     */
    private void initAdapter() {
        mBookAdapter = new BookAdapter();
        mBookAdapter.setAnimationEnable(false);
        mRvListBook.setAdapter(mBookAdapter);

        mChapterAdapter = new ChapterAdapter();
        mChapterAdapter.setAnimationEnable(false);
        mRvListChapter.setAdapter(mChapterAdapter);

        mVerseAdapter = new VerseAdapter();
        mVerseAdapter.setAnimationEnable(false);
        mRvListVerse.setAdapter(mVerseAdapter);
    }

    private void initAdapterListener() {
        // Clicking an item of type 1 does nothing. Any other item becomes the only selected book
        // and the chapter tab opens.
        mBookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<BibleBook> data = mBookAdapter.getData();
                BibleBook bookInfo = data.get(position);
                if (bookInfo.getItemType() == 1) {
                    return;
                }

                // Ids are compared across the full list, not the displayed one, so a book picked
                // from search results also clears the flag of a book hidden by the filter.
                for (int index = 0; index < sourcesBookList.size(); index++) {
                    BibleBook item = sourcesBookList.get(index);
                    item.setSelect(bookInfo.getId() == item.getId());
                }
                mBookAdapter.notifyDataSetChanged();

                // Chapters are reloaded only for a different book, so returning to the same book
                // keeps its chapter selection. A new book starts with no chapter flagged and shows
                // the first chapter's verses.
                if (mBookId != bookInfo.getId()) {
                    for (BibleBookChapter chapter : bookInfo.getChapterList()) {
                        chapter.setSelect(false);
                    }
                    mChapterAdapter.setList(bookInfo.getChapterList());
                    mVerseAdapter.setList(bookInfo.getChapterList().get(0).getSectionList());
                }
                mBookId = bookInfo.getId();
                setLayoutStatus(R.id.tv_chapter);
            }
        });

        // Marks only the clicked chapter, shows its verses and switches to the verse tab.
        mChapterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<BibleBookChapter> data = mChapterAdapter.getData();
                BibleBookChapter chapterInfo = data.get(position);
                for (int index = 0; index < data.size(); index++) {
                    BibleBookChapter item = data.get(index);
                    item.setSelect(chapterInfo.getId() == item.getId());
                }
                adapter.notifyDataSetChanged();
                mVerseAdapter.setList(chapterInfo.getSectionList());
                setLayoutStatus(R.id.tv_verse);
            }
        });

        // A verse click ends the selection: it resolves the book and chapter from their flags and
        // returns all three ids.
        mVerseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<BibleBookSection> data = mVerseAdapter.getData();
                BibleBookSection bookSectionInfo = data.get(position);
                for (int index = 0; index < data.size(); index++) {
                    BibleBookSection item = data.get(index);
                    item.setSelect(item.getId() == bookSectionInfo.getId());
                }
                adapter.notifyDataSetChanged();
                BibleBook selectBook = null;
                // The first flagged book in the full list wins. If none is flagged, for example
                // when no book matched mBookId, the first book is used.
                for (BibleBook book : sourcesBookList) {
                    if (book.getSelect()) {
                        selectBook = book;
                        break;
                    }
                }
                if (selectBook == null) {
                    selectBook = sourcesBookList.get(0);
                }
                // Chapters follow the same rule, read from the chapter grid. Right after a book
                // change resets the flags, no chapter is flagged, so item 0 of the list is taken.
                BibleBookChapter selectChapter = null;
                List<BibleBookChapter> chapterList = mChapterAdapter.getData();
                for (int index = 0; index < chapterList.size(); index++) {
                    BibleBookChapter item = chapterList.get(index);
                    if (item.getSelect()) {
                        selectChapter = item;
                        break;
                    }
                }
                if (selectChapter == null) {
                    selectChapter = chapterList.get(0);
                }
                // The history record receives the ids as strings, while the result intent below
                // carries them as ints.
                mPresenter.insertBibleHistory(String.valueOf(selectBook.getId()), selectBook.getName(), String.valueOf(selectChapter.getId()), String.valueOf(bookSectionInfo.getId()));

                // The result reaches the caller's onActivityResult under the request code that
                // started this screen, for example 20 from startBookSelectAty.
                Intent intent = new Intent();
                intent.putExtra(CachePaths.bookIdKey, selectBook.getId());
                intent.putExtra(CachePaths.chapterIdKey, selectChapter.getId());
                intent.putExtra(CachePaths.sectionIdKey, bookSectionInfo.getId());
                setResult(RESULT_OK, intent);
                LogHelper.log("2412sdfdf", "book:" + selectBook.getName() + "----id:" + selectBook.getId() + "---chapter:" + selectChapter.getId() + "---verse:" + bookSectionInfo.getId());
                finish();
            }
        });
    }

    /**
     * Books form one vertical column, while chapters and verses use grids of five per row; for
     * example, 23 chapters fill four full rows and three cells of a fifth. Item animators are off
     * so selection refreshes through notifyDataSetChanged do not animate.
     */
    private void initRecyclerView() {
        mRvListBook.setHasFixedSize(true);
        mRvListBook.setItemAnimator(null);
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvListBook.setLayoutManager(mLayoutManager);

        mRvListChapter.setHasFixedSize(true);
        mRvListChapter.setItemAnimator(null);
        LinearLayoutManager chapterLayoutManager = new GridLayoutManager(mContext, 5);
        chapterLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvListChapter.setLayoutManager(chapterLayoutManager);

        mRvListVerse.setHasFixedSize(true);
        mRvListVerse.setItemAnimator(null);
        LinearLayoutManager verseLayoutManager = new GridLayoutManager(mContext, 5);
        verseLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvListVerse.setLayoutManager(verseLayoutManager);
    }

    /**
     * 获取依据关键词查询获取结果
     */
    private void searchData(String key) {
        // Keeps books whose lowercased name contains the lowercased key and skips items of type 1.
        // For example, the key "JO" matches any name containing "jo".
        List<BibleBook> searchResult = new ArrayList<>();
        for (int index = 0; index < sourcesBookList.size(); index++) {
            BibleBook data = sourcesBookList.get(index);
            if (data.getItemType() == 1) continue;
            String content = data.getName().toLowerCase();
            key = key.toLowerCase();
            if (content.contains(key)) {
                searchResult.add(data);
            }
        }
        mBookAdapter.setList(searchResult);

        // With at least one hit, the first hit becomes the selected book and its chapters and
        // first chapter's verses load, as if it had been clicked. With no hits, the chapter and
        // verse grids keep their previous contents.
        if (searchResult.size() > 0) {
            BibleBook firstHit = searchResult.get(0);
            for (BibleBook item : sourcesBookList) {
                item.setSelect(item.getId() == firstHit.getId());
            }
            mBookAdapter.notifyDataSetChanged();
            mBookId = firstHit.getId();
            for (BibleBookChapter chapter : firstHit.getChapterList()) {
                chapter.setSelect(false);
            }
            List<BibleBookChapter> chapterList = searchResult.get(0).getChapterList();
            mChapterAdapter.setList(chapterList);

            // A book without chapters leaves the verse grid as it was.
            if (chapterList.size() > 0) {
                List<BibleBookSection> bookSectionInfoList = chapterList.get(0).getSectionList();
                mVerseAdapter.setList(bookSectionInfoList);
            }
        }
    }

    /**
     * 更新界面显示状态
     */
    private void setLayoutStatus(int id) {
        // Each case highlights one tab with white text on the filled background, resets the other
        // two, and shows only that tab's panel. An id other than the three tabs changes nothing.
        switch (id) {
            case R.id.tv_book: {
                mTvBook.setTextColor(getResources().getColor(R.color.white));
                mTvBook.setBackgroundResource(R.drawable.bg_cirbead_4_rect_fill_000000);

                mTvChapter.setTextColor(getResources().getColor(R.color.black));
                mTvChapter.setBackgroundResource(R.color.transparent);
                mTvVerse.setTextColor(getResources().getColor(R.color.black));
                mTvVerse.setBackgroundResource(R.color.transparent);

                mLlBook.setVisibility(View.VISIBLE);
                mRvListChapter.setVisibility(View.GONE);
                mRvListVerse.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_chapter: {
                mTvBook.setTextColor(getResources().getColor(R.color.black));
                mTvBook.setBackgroundResource(R.color.transparent);
                mTvChapter.setTextColor(getResources().getColor(R.color.white));
                mTvChapter.setBackgroundResource(R.drawable.bg_cirbead_4_rect_fill_000000);
                mTvVerse.setTextColor(getResources().getColor(R.color.black));
                mTvVerse.setBackgroundResource(R.color.transparent);

                mLlBook.setVisibility(View.GONE);
                mRvListChapter.setVisibility(View.VISIBLE);
                mRvListVerse.setVisibility(View.GONE);
                break;
            }
            case R.id.tv_verse: {
                mTvBook.setTextColor(getResources().getColor(R.color.black));
                mTvBook.setBackgroundResource(R.color.transparent);
                mTvChapter.setTextColor(getResources().getColor(R.color.black));
                mTvChapter.setBackgroundResource(R.color.transparent);
                mTvVerse.setTextColor(getResources().getColor(R.color.white));
                mTvVerse.setBackgroundResource(R.drawable.bg_cirbead_4_rect_fill_000000);

                mLlBook.setVisibility(View.GONE);
                mRvListChapter.setVisibility(View.GONE);
                mRvListVerse.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    /**
     * Starts the picker with request code 20. When a verse is chosen, the caller receives
     * RESULT_OK and the three ids.
     */
    public static void startBookSelectAty(Activity activity, int bookId, int chapterId, int sectionId) {
        Intent intent = new Intent(activity, BookSelectActivity.class);
        intent.putExtra(CachePaths.bookIdKey, bookId);
        intent.putExtra(CachePaths.chapterIdKey, chapterId);
        intent.putExtra(CachePaths.sectionIdKey, sectionId);
        activity.startActivityForResult(intent, 20);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // If an extra is missing, book 28, chapter 1 and verse 1 are used.
        mBookId = getIntent().getIntExtra(CachePaths.bookIdKey, 28);
        mChapterId = getIntent().getIntExtra(CachePaths.chapterIdKey, 1);
        mSectionId = getIntent().getIntExtra(CachePaths.sectionIdKey, 1);
        XLog.d("mBookId:" + mBookId);
        XLog.d("mChapterId:" + mChapterId);
        XLog.d("mSectionId:" + mSectionId);
        // Loading the books is handed to the presenter with the current context.
        mPresenter.initBookData(mContext);

    }

    @Override
    protected int getLayoutView() {
        return R.layout.activity_book_select;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setSupportActionBar(mToolbar);
        // The toolbar title is hidden and the exit label carries the screen title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mTvExit.setText("Choose a Book");
        mTvExit.setVisibility(View.VISIBLE);
        divider.setVisibility(View.INVISIBLE);
        // The right-hand icon is not a bound field, so it is looked up here. Tapping it opens the
        // reading history.
        ImageView ivRight = findViewById(R.id.iv_right);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_church_check_in_history);
        ivRight.setContentDescription("History");
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookHistoryActivity.Companion.start(BookSelectActivity.this);
            }
        });
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        // One listener handles the exit icon, the exit label and the three tabs, and onClick
        // dispatches by view id.
        mIvExit.setOnClickListener(this);
        mTvExit.setOnClickListener(this);
        mTvBook.setOnClickListener(this);
        mTvChapter.setOnClickListener(this);
        mTvVerse.setOnClickListener(this);

        // Order matters: the adapters must exist before their listeners are set, and
        // showBookListSuccess needs both the layout manager and the book adapter.
        initRecyclerView();
        initAdapter();
        initAdapterListener();
        mEtSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // An empty field restores the full list through showBookListSuccess, which marks the
            // book matching mBookId and reloads its chapters. After a search, mBookId is the first
            // hit. Any other text is filtered through searchData.
            public void afterTextChanged(Editable s) {
                String contentString = s.toString();
                if (TextUtils.isEmpty(contentString)) {
                    showBookListSuccess(sourcesBookList);
                } else {
                    searchData(contentString);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The icon and the label both close the screen without setting a result, and each tab id
        // switches to its own panel.
        switch (view.getId()) {
            case R.id.iv_exit:
            case R.id.tv_exit: {
                finish();
                break;
            }
            case R.id.tv_book: {
                setLayoutStatus(R.id.tv_book);
                break;
            }
            case R.id.tv_chapter: {
                setLayoutStatus(R.id.tv_chapter);
                break;
            }
            case R.id.tv_verse: {
                setLayoutStatus(R.id.tv_verse);
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showBookListSuccess(List<BibleBook> dataList) {
        // A null list is ignored and the current list stays in place.
        if (dataList == null) {
            return;
        }
        sourcesBookList = dataList;
        int selectBookId = 0;
        // Marks the book whose id equals mBookId and remembers its index; if none matches, the
        // index stays 0. Flags already set on other books are not cleared here.
        for (int index = 0; index < dataList.size(); index++) {
            BibleBook bookInfo = dataList.get(index);
            if (bookInfo.getId() == mBookId) {
                this.mSelectBook = bookInfo;
                bookInfo.setSelect(true);
                selectBookId = index;
                break;
            }
        }
        mBookAdapter.setList(dataList);
        // Leaves one book above the selected one: index 5 scrolls to 4, and index 0 stays at 0.
        mLayoutManager.scrollToPositionWithOffset(selectBookId - 1 >= 0 ? selectBookId - 1 : selectBookId, 0);
        // The presenter receives the full list with the current book and starting chapter to build
        // the chapter and verse lists.
        mPresenter.initChapterData(dataList, mBookId, mChapterId);
    }

    @Override
    public void showChapterListSuccess(List<BibleBookChapter> chapterList, List<BibleBookSection> verseList) {
        // Replaces the contents of both grids at once; the verse list is not derived here from the
        // chapter list.
        mChapterAdapter.setList(chapterList);
        mVerseAdapter.setList(verseList);
    }

    public void showBookHistoryListSuccess(List<BibleHistoryEntity> historyList, boolean hasHistory, boolean isLogin) {

    }

}
