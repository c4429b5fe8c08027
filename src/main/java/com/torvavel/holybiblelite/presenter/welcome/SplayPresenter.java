/*
 * Fills the data store with per-date verse and devotion assignments taken from two bundled JSON
 * files, then tells the view whether that worked. Reading, parsing and DataClient writes run on an
 * IO thread, and the outcome arrives on the Android main thread. Dates that already hold
 * assignments are skipped, so repeated runs only fill gaps. The callbacks use mView, so a view
 * must be attached before a result arrives.
 */
package com.torvavel.holybiblelite.presenter.welcome;

import android.content.Context;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.DateUtils;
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
import java.util.List;

import javax.inject.Inject;

public class SplayPresenter extends RxBasePresenter<SplayContract.SplayView> implements SplayContract.SplayAtyPresenter {

    public DataClient mDataClient;

    @Inject
    public SplayPresenter(DataClient dataClient) {
        super(dataClient);
        this.mDataClient = dataClient;
    }

    @Override
    public void attachView(SplayContract.SplayView view) {
        super.attachView(view);
    }

    @Override
    public void initAmenData(Context context) {
        // Any exception thrown inside, including a parse failure, is caught and passed to onError,
        // so the view gets showError instead of the app crashing.
        Observable.create(new ObservableOnSubscribe<List<AmenEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AmenEntity>> emitter) throws Exception {
                try {
                    String jsonAmens = CommonUtils.getJson(context, "verse.json");
                    Type type = new TypeToken<List<AmenEntity>>() {
                    }.getType();
                    List<AmenEntity> amens = new Gson().fromJson(jsonAmens, type);
                    List<String> dates = DateUtils.getSectionDate(DateUtils.getTodayString());
                    for (int i = 0; i < dates.size(); i++) {
                        String date = dates.get(i);
                        List<Integer> positions = mDataClient.queryVerseDataPositions(date);
                        // A date counts as filled only when it already has at least two stored
                        // positions; a null list or a single position triggers a new insert.
                        if (positions == null
                                || positions.size() < 2) {
                            // Verses are assigned in consecutive pairs: the list splits into
                            // amens.size()/2 pairs, and the date index i cycles through them. With
                            // 10 entries and i = 7, 7 % 5 = 2 gives pos 4, stored as "4" and
                            // "4,5". With fewer than two entries the divisor is zero, and the
                            // modulo throws.
                            int pos = (i % (amens.size() / 2)) * 2;
                            mDataClient.insertVerseData(date, pos + "", pos + "," + (pos + 1));
                        }
                    }
                    String jsonDevotions = CommonUtils.getJson(context, "devotion.json");
                    type = new TypeToken<List<DevotionEntity>>() {
                    }.getType();
                    List<DevotionEntity> devotions = new Gson().fromJson(jsonDevotions, type);
                    List<String> devotionDates = DateUtils.getSectionDate(DateUtils.getTodayString());
                    for (int i = 0; i < devotionDates.size(); i++) {
                        String date = devotionDates.get(i);
                        int position = mDataClient.queryDevotionDataPositions(date);
                        // A negative position means no devotion is stored for that date yet.
                        if (position < 0) {
                            // Devotions cycle one per date, so with 30 entries index 31 gets 1. An
                            // empty list makes the modulo throw.
                            int pos = i % devotions.size();
                            mDataClient.insertDevotionData(date, pos + "", pos + "");
                        }
                    }
                    // The parsed verse list serves only as a completion signal; onNext does not
                    // read it.
                    emitter.onNext(amens);
                    emitter.onComplete();
                } catch (Exception en) {
                    en.printStackTrace();
                    emitter.onError(en);
                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AmenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AmenEntity> amens) {
                        // observeOn puts this callback on the main thread, so the view can be
                        // updated here.
                        mView.showInitAmenSuccess();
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
