/*
 * Loads Bible book data for the reading screen and passes reads and writes of bookmarks,
 * highlights, history and text settings to the injected DataClient. File parsing and section
 * building run inside RxJava observables on the io scheduler and deliver on the main thread. There
 * each result goes to the matching view callback, and any failure ends in showError. The bookmark,
 * highlight, history and setting methods call DataClient directly on the caller's thread and
 * report back at once. The view must be attached before any request, because every callback goes
 * straight to mView without a null check.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;
import android.util.Log;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.bean.book.BookEntity;
import com.torvavel.holybiblelite.model.bean.book.BookHistoryEntity;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;
import com.torvavel.holybiblelite.model.bean.book.SectionsEntity;
import com.torvavel.holybiblelite.model.bean.book.SectionsLabelEntity;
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
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BiblePresenter extends RxBasePresenter<BibleContract.BibleView> implements BibleContract.BibleFragmentPresenter {

    public DataClient mDataClient;
    private int mPage = 1;
    boolean hasData = false;

    /**
     * Dagger calls this constructor with the client. The same client goes to the base class and is
     * also kept here for the data calls below.
     */
    @Inject
    public BiblePresenter(DataClient dataClient) {
        super(dataClient);
        this.mDataClient = dataClient;
    }

    @Override
    public void attachView(BibleContract.BibleView baseView) {
        super.attachView(baseView);
    }


    /**
     * Parses the bundled book index and builds each chapter's verse list from its getNum count
     * before the books reach the view.
     */
    @Override
    public void initBookData(final Context context) {
        Log.e("dasda333","initBookData");
        // The parsing runs on an io thread and the result is delivered on the main thread, so the
        // view can update its widgets.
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
                            // Verse ids start at one: a chapter with getNum 3 gets verses 1, 2 and
                            // 3, and a count of 0 leaves an empty list.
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

    /**
     * Reads one book's text from a file named after its id, so id 5 reads 5.json, and parses it as
     * nested string lists. The entity is handed back with the content so the view knows which book
     * the text belongs to.
     */
    @Override
    public void getBookDataForName(final Context context, final BookEntity entity) {
        final int bookId = entity.getId();
        Observable.create(new ObservableOnSubscribe<List<List<String>>>() {
            @Override
            public void subscribe(ObservableEmitter<List<List<String>>> e) throws Exception {
                try {
                    String json = CommonUtils.getJson(context, bookId + ".json");
                    Type type = new TypeToken<List<List<String>>>() {
                    }.getType();
                    List<List<String>> bookEntityList = new Gson().fromJson(json, type);
                    e.onNext(bookEntityList);
                    e.onComplete();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    e.onError(exception);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<List<String>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<List<String>> value) {
                mView.showBookDetailSuccess(value, entity);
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

    /**
     * Runs synchronously on the caller's thread. The int that DataClient returns is given to the
     * view together with the unchanged position.
     */
    @Override
    public void updateBookmarksData(MarksEntity entity, int position) {
        int marksId = mDataClient.updateBookmarksData(entity);
        mView.showMarksSuccess(entity,marksId,position);
    }

    /**
     * Synchronous: fetches the saved reading position from DataClient and passes it straight to
     * the view.
     */
    @Override
    public void initBookHistory() {
        BookHistoryEntity entity = mDataClient.getBookHistory();
        mView.showBookHistorySuccess(entity);
    }

    @Override
    public void insertBookHistory(BookHistoryEntity entity) {
        mDataClient.recordBookHistory(entity);
    }

    /**
     * Only marksEntity is stored. The highlight index list is not saved here; it is passed through
     * to the view with the returned id.
     */
    @Override
    public void insertHighLights(MarksEntity marksEntity, List<Integer> highLightsBeen) {
        int highLightsId = mDataClient.insertHighLights(marksEntity);
        Log.e("fdddfd11", "highLightsId:" + highLightsId);
        mView.showHighLightsSuccess(marksEntity,highLightsId,highLightsBeen);
    }

    /**
     * Saves size and colour as two separate updates, size first. getBibleTextSize and
     * getBibleTextColor read them back.
     */
    @Override
    public void saveBibleSetting(int textSize, int textColor) {
        mDataClient.updateBibleTextSize(textSize);
        mDataClient.updateBibleTextColor(textColor);
    }

    @Override
    public int getBibleTextSize() {
        return mDataClient.getBibleTextSize();
    }

    @Override
    public int getBibleTextColor() {
        return mDataClient.getBibleTextColor();
    }

    /**
     * Pairs each verse string with its label, if it has one, on an io thread. Index j is both the
     * section id and the label map key, so the map for this book and chapter must use zero-based
     * keys. For example, with three strings and a map holding only key 1, only the second section
     * is marked as labelled.
     */
    @Override
    public void getBibleContentLabelData(final List<String> content, final String bookName, final int bookId, final int chapterId) {
        Observable.create(new ObservableOnSubscribe<List<SectionsEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SectionsEntity>> e) throws Exception {
                try {
                    List<SectionsEntity> sectionsList = new ArrayList<>();
                    HashMap<Integer, SectionsLabelEntity> mapData = mDataClient.getBibleContentLabelData(bookId, chapterId, bookName);
                    for (int j = 0; j < content.size(); j++) {
                        SectionsEntity entity = new SectionsEntity();
                        entity.setId(j);
                        entity.setContent(content.get(j));
                        entity.setBookname(bookName);
                        // A missing key gives null here, which leaves the label and hasLabel unset
                        // on that section.
                        SectionsLabelEntity labelEntity = mapData.get(j);
                        if (labelEntity != null) {
                            entity.setHasLabel(true);
                            entity.setLabel(labelEntity);
                        }
                        sectionsList.add(entity);
                    }
                    e.onNext(sectionsList);
                    e.onComplete();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    e.onError(exception);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<SectionsEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<SectionsEntity> value) {
                mView.showBookSectionsSuccess(value);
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
}
