/*
 * Backs the devotion screen: it picks a random verse from a bundled file and passes prayer
 * check-ins, prayer status lookups and streak updates to DataClient. The verse load runs on an io
 * thread with results on the main thread. Its Disposable is kept so detachView can cancel it. The
 * other calls run synchronously and report straight to the view.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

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

public class DevotionPresenter extends RxBasePresenter<DevotionContract.DevotionView> implements DevotionContract.DevotionAtyPresenter {

    DataClient mDataClient;

    /**
     * Subscription of the latest verse load. It is set in onSubscribe and cleared in detachView.
     */
    private Disposable mAmenDisposable;

    @Inject
    public DevotionPresenter(DataClient dataClient) {
        super(dataClient);
        this.mDataClient = dataClient;
    }

    @Override
    public void attachView(DevotionContract.DevotionView baseView) {
        super.attachView(baseView);
    }

    /**
     * Disposes the pending verse load before the base detach runs, so its onNext or onError can no
     * longer reach the view.
     */
    @Override
    public void detachView() {
        if (mAmenDisposable != null) {
            mAmenDisposable.dispose();
            mAmenDisposable = null;
        }
        super.detachView();
    }

    /**
     * The long that DataClient returns is passed to showPraySuccess unchanged.
     */
    @Override
    public void prayPunchClock(String currentTime, int prayTimes) {
        long prayId = mDataClient.prayPunchClock(currentTime, prayTimes);
        mView.showPraySuccess(prayId);
    }

    /**
     * DataClient receives the timestamp string made by DateUtils, not prayDate itself.
     */
    @Override
    public void getPrayStatusForDate(String prayDate, String prayType) {
        String prayDateTimeStamp = DateUtils.getStringTimestamp(prayDate);
        boolean hasPray = mDataClient.getPrayStatusForDate(prayDateTimeStamp, prayType);
        mView.showPrayStatusSUccess(hasPray);
    }

    @Override
    public void updateContinuousClockDay(String currentDate) {
        long endClockDate = mDataClient.updateContinuousClockDay(currentDate);
        mView.showUpdateClockDaySuccess(endClockDate);
    }

    @Override
    public void initAmenData(final Context context) {
        Observable.create(new ObservableOnSubscribe<List<AmenEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AmenEntity>> e) throws Exception {
                try {
                    String json = CommonUtils.getJson(context, "verse.json");
                    Type type = new TypeToken<List<AmenEntity>>() {
                    }.getType();
                    List<AmenEntity> amenEntityList = new Gson().fromJson(json, type);
                    e.onNext(amenEntityList);
                    e.onComplete();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    e.onError(exception);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<AmenEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mAmenDisposable = d;
            }

            @Override
            public void onNext(List<AmenEntity> value) {
                // Math.random is in [0, 1), so the index falls between 0 and size minus 1. For
                // example, with 10 verses and 0.57 the index is 5. The list must be non-empty for
                // get to succeed.
                int index = (int) (Math.random() * value.size());
                mView.showAmenDataSuccess(value.get(index));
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
