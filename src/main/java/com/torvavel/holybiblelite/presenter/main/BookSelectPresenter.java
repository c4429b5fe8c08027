/*
 * Drives the book selection screen. It parses the bundled book list the same way as the Bible
 * reader, and pages through reading history from DataClient, treating a page of exactly 30 entries
 * as full. getBookHistory resets the page counter to 1, while getMoreBookHistory reuses the
 * current value. Both go through getBookHistoryData, whose main-thread handler advances the
 * counter and sets hasData. Deleting and recording history call DataClient directly on the
 * caller's thread.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;
import android.util.Log;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.bean.book.BibleHistoryEntity;
import com.torvavel.holybiblelite.model.bean.book.BookEntity;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookSelectPresenter extends RxBasePresenter<BookSelectContract.BookSelectView> implements BookSelectContract.BookSelectAtyPresenter {

    DataClient mDataClient;
    /**
     * The next history page to request. It starts at 1, is reset by getBookHistory, and moves
     * forward only when a full page arrives.
     */
    int mPage = 1;
    /**
     * Whether the last page was full, which means more history may exist. It is sent to the view
     * with each page.
     */
    boolean hasData;

    @Inject
    public BookSelectPresenter(DataClient dataClient) {
        super(dataClient);
        mDataClient = dataClient;
    }

    /**
     * Same parse as BiblePresenter.initBookData: each chapter gets verse entries numbered from 1
     * up to its getNum count before the list goes to the view.
     */
    @Override
    public void initBookData(final Context context) {
        Observable.create(new ObservableOnSubscribe<List<BookEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BookEntity>> e) throws Exception {
                try {
                    String json = CommonUtils.getJson(context, "data.json");
                    Type type = new TypeToken<List<BookEntity>>() {
                    }.getType();
                    List<BookEntity> bookEntityList = new Gson().fromJson(json, type);
                    for (int i = 0; i < bookEntityList.size(); i++) {
                        BookEntity bookEntity = bookEntityList.get(i);
                        List<BookEntity.ChaptersBean> chapters = bookEntity.getChapters();
                        for (int j = 0; j < chapters.size(); j++) {
                            BookEntity.ChaptersBean chaptersBean = chapters.get(j);
                            List<BookEntity.VerseBean> data = new ArrayList<BookEntity.VerseBean>();
                            for (int k = 0; k < chaptersBean.getNum(); k++) {
                                BookEntity.VerseBean verseBean = new BookEntity.VerseBean();
                                verseBean.setId(k + 1);
                                data.add(verseBean);
                            }
                            chaptersBean.setVerses(data);
                        }
                    }
                    e.onNext(bookEntityList);
                    e.onComplete();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    e.onError(exception);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<BookEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BookEntity> value) {
                mView.showBookListSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                mView.showError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getBookHistory(Context context) {
        mPage = 1;
        getBookHistoryData(context, false, mPage);
    }

    /**
     * Requests the page that mPage holds when this is called. The counter moves only in onNext, so
     * calling this again before the previous page arrives fetches the same page twice.
     */
    @Override
    public void getMoreBookHistory(Context context) {
        getBookHistoryData(context, true, mPage);
    }

    @Override
    public void deleteHistory() {
        // Synchronous, and it does not reset mPage. A later getBookHistory call is what restarts
        // paging from 1.
        mDataClient.deleteBibleHistory();
    }

    @Override
    public void recordHistory(String name, String chapter, String section, String verse) {
        mDataClient.insertBibleHistoryData(name, chapter, section, verse);
    }

    /**
     * Runs the DataClient query on an io thread and delivers the page to the view on the main
     * thread. page is fixed when the call is made, while mPage changes later in onNext.
     */
    private void getBookHistoryData(Context context, final boolean isLoadMore, final int page) {
        Observable.create(new ObservableOnSubscribe<List<BibleHistoryEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BibleHistoryEntity>> e) throws Exception {
                try {
                    List<BibleHistoryEntity> data = mDataClient.queryBibleHistory(page);
                    e.onNext(data);
                    e.onComplete();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Log.e("fdddfd11", "Exception:" + exception.getMessage());
                    e.onError(exception);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<BibleHistoryEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<BibleHistoryEntity> value) {
                // A page of exactly 30 counts as full. For example, page 1 returning 30 sets
                // hasData and moves mPage to 2; a load-more that then returns 12 clears hasData
                // and leaves mPage at 2. A null or shorter list also clears hasData.
                if (value != null && value.size() == 30) {
                    hasData = true;
                    mPage++;
                } else {
                    hasData = false;
                }
                // The view may have detached while the query ran, so the callback is skipped when
                // mView is null.
                if (mView != null) {
                    mView.showBookHistoryListSuccess(value, isLoadMore, hasData);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.showError();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
