/*
 * Presenter for the prayer screen. Clock-in, prayer status and streak calls go to DataClient
 * synchronously, and each result is shown at once. Verse collection is split: isCollect queries on
 * an io thread, and collect parses verse.json there to find the verse's index; both deliver their
 * results on the main thread. unCollect deletes synchronously, and all three methods report
 * through showCollect.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;
import android.util.Log;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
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

public class PrayPresenter extends RxBasePresenter<PrayContract.PrayView> implements PrayContract.PrayAtyPresenter {
    public DataClient mDataClient;

    @Inject
    public PrayPresenter(DataClient mDataClient) {
        super(mDataClient);
        this.mDataClient = mDataClient;
    }

    @Override
    public void attachView(PrayContract.PrayView view) {
        super.attachView(view);
    }


    @Override
    public void prayPunchClock(String date, int index) {
        // The clock-in is written and reported on the calling thread, and the returned long is
        // passed on as is.
        long value = mDataClient.prayPunchClock(date, index);
        mView.showPraySuccess(value);

    }

    @Override
    public void getPrayStatusForDate(String date, String source) {
        // The date string is converted with DateUtils.getStringTimestamp before the lookup,
        // whereas updateContinuousClockDay below passes its date unchanged.
        boolean value = mDataClient.getPrayStatusForDate(DateUtils.getStringTimestamp(date), source);
        mView.showPrayStatusSUccess(value);
    }


    @Override
    public void updateContinuousClockDay(String date) {
        long value = mDataClient.updateContinuousClockDay(date);
        mView.showUpdateClockDaySuccess(value);
    }

    @Override
    public void isCollect(String date, int mor) {
        Log.e("PrayPresneter", "date:" + date + " mor:" + mor);
        // The lookup runs on an io thread and its answer arrives on the main thread. mor goes to
        // DataClient as its decimal string, so for example 1 becomes "1".
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                try {
                    Boolean isCollect = mDataClient.isCollect(date, String.valueOf(mor));
                    emitter.onNext(isCollect);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("fdddfd11", "Exception:" + e.getMessage());
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean isCollect) {
                        mView.showCollect(isCollect);
                    }

                    // An error from the lookup leaves the view as it was.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void collect(Context context, String date, int mor, String verse) {

        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                try {
                    // If parsing yields null, or an entry's verse is null, the resulting
                    // NullPointerException is caught and routed to onError.
                    String jsonString = CommonUtils.getJson(context, "verse.json");
                    Type type = new TypeToken<List<AmenEntity>>() {
                    }.getType();
                    List<AmenEntity> amenEntities = new Gson().fromJson(jsonString, type);
                    // Emits the index of the first entry whose verse equals the argument, then
                    // stops; for example, a match at position 4 emits only 4. With no match, only
                    // onComplete fires and nothing is saved.
                    for (int i = 0; i < amenEntities.size(); i++) {
                        if (amenEntities.get(i).getVerse().equals(verse)) {
                            emitter.onNext(i);
                            break;
                        }
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer integer) {
                        Log.e("PrayPresneter", "date:" + date + " position:" + integer + " mor:" + mor);
                        // observeOn puts this insert on the main thread. The stored position is
                        // the index into verse.json, and a result above 0 shows as collected.
                        long result = mDataClient.insertCollectionData(date, integer, mor);
                        mView.showCollect(result > 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void unCollect(String date, int mor) {
        // Runs on the calling thread and always shows uncollected, whatever the deletion did.
        mDataClient.deleteCollectionData(date, String.valueOf(mor));
        mView.showCollect(false);
    }


}
