/*
 * Loads pages of bookmarks and fills each one with its verse text read from bundled per-book JSON
 * files. The loading runs on an IO thread, and results come back on the main thread. mPage and
 * hasData are shared between refresh and load-more: refresh resets the page to 1, and a full page
 * of 30 moves mPage forward. Deletion goes to DataClient synchronously and then notifies the view.
 */
package com.torvavel.holybiblelite.presenter.home;

import android.content.Context;
import android.util.Log;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.bean.book.MarksEntity;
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
import java.util.Map;

import javax.inject.Inject;

public class BookmarksPresenter extends RxBasePresenter<BookmarksContract.BookmarksView> implements BookmarksContract.BookmarksAtyPresenter {
    /**
     * Only onNext changes this, and only after a full page. For example, page 1 returns 30 items,
     * so mPage becomes 2; page 2 then returns 12, so mPage stays 2 and a further load-more asks
     * for page 2 again.
     */
    int mPage = 1;//请求数据的页数
    boolean hasData;//是否还有更多数据
    DataClient mDataClient;

    @Inject
    public BookmarksPresenter(DataClient mDataClient) {
        super(mDataClient);
        this.mDataClient = mDataClient;

    }

    @Override
    public void getLoadMorePage(Context context) {
        // This reuses mPage without changing it, so the next page number depends on the result of
        // the previous load.
        getMarksData(context, true, mPage);

    }

    @Override
    public void getRefreshPage(Context context) {
        // Resetting to 1 before loading makes a refresh always start from the first page, whatever
        // pages were loaded before.
        mPage = 1;
        getMarksData(context, false, mPage);
    }


    /**
     * The page argument picks what is fetched. onNext still moves mPage forward after a full
     * result, even when the page was passed in directly.
     */
    @Override
    public void getMarksData(Context context, boolean isLoadMore, int page) {

        // All loading and parsing happens inside this emitter on Schedulers.io(). Any exception is
        // caught below and sent to onError, so a bad entry fails the whole page rather than being
        // skipped.
        Observable.create(new ObservableOnSubscribe<List<MarksEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MarksEntity>> e) {
                try {
                    List<MarksEntity> marksDataForSectionId = mDataClient.getBookmarksData(page);
                    // A new map for each call caches each book's parsed JSON by book id, so
                    // several bookmarks from the same book read and parse the file only once.
                    // Nothing is kept between calls.
                    Map<Integer, List<List<String>>> dataMap = new HashMap<>();
                    for (int i = 0; i < marksDataForSectionId.size(); i++) {
                        MarksEntity marksEntity = marksDataForSectionId.get(i);
                        //书名
                        String bookName = marksEntity.getBookName();
                        int bookid = marksEntity.getBook_id();
                        //章的位置从0开始
                        int chapterId = marksEntity.getChapter_id();
                        String type = marksEntity.getBible_type();
                        List<Integer> sectionList = marksEntity.getSection_id();
                        Log.e("fdddfd11", "chapter_id:" + chapterId +
                                "sectionList:" + sectionList.toString());
                        List<List<String>> chapterBodyList = dataMap.get(bookid);

                        // An empty parsed list is treated like a miss, so the file is read again
                        // for that bookmark.
                        if (chapterBodyList == null || chapterBodyList.size() < 1) {
                            //读取该书卷的json内容
                            String str = CommonUtils.getJson(context, bookid + ".json");
                            // Each book file is a list of chapters, and each chapter is a list of
                            // verse strings. For example, book id 3 reads "3.json".
                            Type dataType = new TypeToken<List<List<String>>>() {
                            }.getType();
                            chapterBodyList = new Gson().fromJson(str, dataType);
                            //该内容集合保存在Map里，以便下次调用
                            dataMap.put(bookid, chapterBodyList);
                        }
                        List<MarksEntity> list = new ArrayList<>();
                        // Each selected section of the bookmark becomes its own child entity, in
                        // the order the section ids are stored.
                        for (int j = 0; j < sectionList.size(); j++) {
                            int sectionId = sectionList.get(j);
                            Log.e("fdddfd11", "chapter_id:" + chapterId +
                                    "sectionId:" + sectionId);
                            // Both indexes are zero-based. A chapter or section id past the end of
                            // the file throws IndexOutOfBoundsException, which ends in onError and
                            // showError.
                            String sectionStr = chapterBodyList.get(chapterId).get(sectionId);
                            MarksEntity entity = new MarksEntity();
                            entity.setBookName(bookName);
                            entity.setChapter_id(chapterId);
                            // Each child holds its single section id as start_section_id.
                            entity.setStart_section_id(sectionId);
                            entity.setSectionStr(sectionStr);
                            entity.setBible_type(type);
                            list.add(entity);
                        }
                        // The children are attached to the original bookmark, so the emitted list
                        // keeps the same entities and order that DataClient returned.
                        marksEntity.setContent(list);
                    }

                    Log.e("fdddfd11", "notesDatatostring:" + marksDataForSectionId.toString());
                    // The whole page is emitted once and then completed, so the view receives one
                    // callback for each call.
                    e.onNext(marksDataForSectionId);
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e("fdddfd11", "Exception:" + ex.getMessage());
                    // The error path leaves mPage and hasData unchanged, so a retry asks for the
                    // same page.
                    e.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MarksEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<MarksEntity> content) {
                        //满一页(30条)则认为还有下一页
                        if (content != null && content.size() == 30) {
                            // Exactly 30 items is taken to mean more may follow. A page with fewer
                            // items, or a null one, ends paging with hasData false.
                            hasData = true;
                            mPage++;
                        } else {
                            hasData = false;
                        }

                        Log.e("fdddfd11", "notesData_size:" + content.toString());
                        // The view may have been detached while loading ran on the IO thread, so
                        // it is checked before use.
                        if (mView != null) {
                            mView.showMarksListSuccess(content, isLoadMore, hasData);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a generic error is shown here; the exception itself is not passed
                        // to the view.
                        if (mView != null) {
                            mView.showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Not part of the contract interface. It runs synchronously on the caller's thread and expects
     * the view to be set.
     */
    public void deleteBookmarksForId(int id, int position) {
        // The id is sent as its decimal string, so 42 becomes "42".
        mDataClient.deleteBookmarksForId(id+"");
        mView.showDeleteMarksSuccess(position);
    }
}
