/*
 * Loads pages of highlighted verses from the data client off the main thread, fills in the verse
 * text for each, and hands the result to the attached view. It also deletes or recolours a
 * highlight. Refresh resets mPage to 1 and load-more reuses it, both through getHighLightData, and
 * a list of exactly 30 advances mPage on the main thread. Verse text comes from a per-book JSON
 * file parsed into chapters of verse strings, at most once per book within one request, and each
 * listed section becomes a child entry set as the highlight's content.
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
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class HighlightsPresenter extends RxBasePresenter<HighlightsContract.HighlightsView> implements HighlightsContract.HighlightsAtyPresenter {

    /**
     * Source of highlight rows and target of delete and colour updates; also handed to the base
     * presenter.
     */
    DataClient mDataClient;
    /**
     * Next page to request; reset only by getRefreshPage and advanced only by a full result in
     * onNext.
     */
    int mPage = 1;
    /**
     * Whether the last result held a full 30 entries, passed to the view as its more-data flag.
     */
    boolean hasData;

    @Inject
    public HighlightsPresenter(DataClient dataClient) {
        super(dataClient);
        mDataClient = dataClient;
    }
    @Override
    public void getLoadMorePage(Context context) {
       // Requests whatever page mPage holds now, e.g. page 2 after a first full page of 30.
       getHighLightData(context, true,mPage);
    }
    @Override
    public void getRefreshPage(Context context) {
        // Reset before the call so the refresh always starts from page 1.
        mPage = 1;
        getHighLightData(context, false,mPage);
    }
    @Override
    public void getHighLightData(final Context context, final boolean isMore, final int page) {
        Observable.create(new ObservableOnSubscribe<List<MarksEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<MarksEntity>> e) {
                        try {
                            List<MarksEntity>  notesDatas = mDataClient.getHighLightsData(page);
                            // Book text keyed by book_id and local to this request, so highlights
                            // in the same book share one parse: three highlights in book 3 read
                            // 3.json once.
                            HashMap<Integer,List<List<String>>> mWords = new HashMap<>();
                            for (int i = 0; i < notesDatas.size(); i++) {
                                MarksEntity entity =notesDatas.get(i);
                                String bookName = entity.getBookName();
                                int book_id = entity.getBook_id();
                                int chapter_id = entity.getChapter_id();
                                String bible_type = entity.getBible_type();
                                List<Integer> sectionList = entity.getSection_id();
                                Log.e("fdddfd11", "chapter_id:"+chapter_id+"sectionList:"+sectionList.toString());
                                List<List<String>> words=mWords.get(book_id);
                                // A missing or empty entry triggers a load of that book's file.
                                if(words==null||words.size()<1){
                                    // The file name is the book id plus .json, e.g. book_id 40
                                    // gives 40.json; its content parses to a list of chapters,
                                    // each a list of verse strings.
                                    String json = CommonUtils.getJson(context, book_id+".json");
                                    Type type = new TypeToken<List<List<String>>>() {
                                    }.getType();
                                    words=new Gson().fromJson(json, type);
                                    mWords.put(book_id,words);
                                }
                                List<MarksEntity> contents=new ArrayList<>();
                                for (int j = 0; j < sectionList.size(); j++) {
                                    int sectionId=sectionList.get(j);
                                    Log.e("fdddfd11", "chapter_id:"+chapter_id+"sectionId:"+sectionId);
                                    // chapter_id and sectionId are used directly as 0-based list
                                    // indexes; an index past the end throws, and the whole request
                                    // then reports showError.
                                    String mStriped = words.get(chapter_id).get(sectionId);
                                    // One child per section id, carrying the parent's book name,
                                    // chapter, bible type and colour, with that section as its
                                    // start and its text in sectionStr.
                                    MarksEntity marksEntity=new MarksEntity();
                                    marksEntity.setBookName(bookName);
                                    marksEntity.setChapter_id(chapter_id);
                                    marksEntity.setStart_section_id(sectionId);
                                    marksEntity.setSectionStr(mStriped);
                                    marksEntity.setBible_type(bible_type);
                                    marksEntity.setColorType(entity.getColorType());
                                    contents.add(marksEntity);
                                }
                                // The parent is filled in place, so the list emitted below is the
                                // list the data client returned.
                                entity.setContent(contents);
                            }
                            Log.e("fdddfd11", "notesDatatostring:"+ notesDatas.toString());
                            e.onNext(notesDatas);
                            e.onComplete();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.e("fdddfd11", "Exception:"+ex.getMessage());
                            // Any failure ends the stream with this error, so no part of the page
                            // reaches the view.
                            e.onError(ex);
                        }
                    }
                }

        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MarksEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<MarksEntity> strings) {

                        // Exactly 30 items count as a full page: hasData is set and mPage moves
                        // on, e.g. from 1 to 2; fewer clear hasData and leave mPage as it is.
                        if (strings != null && strings.size() ==30) {
                            hasData = true;
                            mPage++;
                        } else {
                            hasData = false;
                        }
                        Log.e("fdddfd11", "notesData_size:"+strings.toString());
                        // The view may have been detached while the io work ran, so it is checked
                        // before use.
                        if (mView != null) {
                            mView.showHighLightSuccess(strings,isMore, hasData);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mView != null) {
                            mView.showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void deleteHighLightsForId(int nodeId, int position) {
        // The id is passed as a string. The data call and the view update run one after the other
        // on the caller's thread, with no background scheduling.
        mDataClient.deleteHighLightsForId(nodeId+"");
        mView.showDeleteHighLightsSuccess(position);
    }

    @Override
    public void updateHighLightsForId(int id,int colorType, int position) {
        // The view gets the new colour type as soon as the data client call returns; position is
        // only passed through.
        mDataClient.updateHighLightsForId(id,colorType);
        mView.showUpdateHighLightsSuccess(colorType,position);

    }
}
