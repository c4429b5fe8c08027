/*
 * Serves a profile screen: it reads prayer counts, streaks, calendar records, app-use time,
 * channel and notification settings from the injected DataClient, and hands each result straight
 * to the attached view. Most calls run synchronously on the caller's thread. The exception is
 * initAmenData, which parses the bundled verse list in the background and then delivers it on the
 * main thread. getAmenForDate expects that parsed list back from the caller, so initAmenData must
 * have succeeded before it is used.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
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

public class ProfilePresenter extends RxBasePresenter<ProfileContract.ProfileView> implements ProfileContract.ProfileFragmentPresenter {
    /**
     * The same client given to the super constructor, kept here so each query method can reach it
     * directly.
     */
    DataClient mDataClient;
    boolean hasData = false;

    private int mPage = 1;

    @Inject
    public ProfilePresenter(DataClient dataClient) {
        super(dataClient);
        this.mDataClient = dataClient;
    }


    @Override
    public void attachView(ProfileContract.ProfileView view) {
        super.attachView(view);

    }


    @Override
    public void getPrayCount() {
        DateUtils.getSEDateOfMonth();
        // Runs on whatever thread called the presenter; nothing here moves the query off the main
        // thread.
        int count = mDataClient.getPrayCount();
        mView.showPrayCountSuccess(count);
    }

    @Override
    public void getPrayDayCount() {
        DateUtils.getSEDateOfMonth();
        int count = mDataClient.getPrayDayCount();
        mView.showPrayDayCountSuccess(count);
    }

    @Override
    public void getContinuousClockDay() {
        // The streak is computed relative to today's date string, so the result changes when the
        // day rolls over.
        int count = mDataClient.getContinuousClockDay(DateUtils.getTodayString());
        mView.showContinuousClockDaySuccess(count);
    }

    @Override
    public void getPrayDay(String startTime, String endTime) {
        List<AmenClockEntity> data = mDataClient.getPrayDay(startTime, endTime);
        mView.showPrayDaySuccess(data);
    }

    /**
     * 解析金句数据
     *
     * @param context
     */
    @Override
    public void initAmenData(final Context context) {
        // Reading and parsing the file happens on an io thread, and the view callbacks are
        // switched to the main thread by the two scheduler calls below.
        Observable.create(new ObservableOnSubscribe<List<AmenEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AmenEntity>> e) {
                try {
                    String json = CommonUtils.getJson(context, "verse.json"); //读取本地金句json文件
                    // The anonymous TypeToken subclass keeps the List<AmenEntity> element type,
                    // which erasure would otherwise lose, so Gson builds AmenEntity objects rather
                    // than generic maps.
                    Type listType = new TypeToken<List<AmenEntity>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<AmenEntity> data = gson.fromJson(json, listType);
                    e.onNext(data);
                    e.onComplete();
                } catch (Exception err) {
                    err.printStackTrace();
                    // Any read or parse failure is sent downstream, where onError turns it into
                    // mView.showError() instead of crashing.
                    e.onError(err);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AmenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AmenEntity> data) {
                        mView.showAmenListSuccess(data);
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
    public void getAmenForDate(int todayClock, String date, List<AmenEntity> data) {
        List<Integer> dataPositions = mDataClient.queryVerseDataPositions(date);
        AmenEntity todayVerse;

        // Stored positions are used only when exactly two exist; a null or differently sized
        // result falls back to a random pick.
        if (dataPositions == null || dataPositions.size() != 2) {
            // Math.random() is in [0,1), so with 10 verses the product lies in [0,10) and
            // truncates to an index from 0 to 9; an empty list gives index 0 and get throws.
            int index = (int) (Math.random() * data.size());
            todayVerse = data.get(index);

        } else {

            // A clock value of 3 selects the first stored position, and any other value selects
            // the second.
            if (todayClock == 3) {
                todayVerse = data.get(dataPositions.get(0));
            } else {
                todayVerse = data.get(dataPositions.get(1));
            }

        }
        mView.showAmenSuccess(todayClock, todayVerse, date);
    }


    @Override
    public void getAppUseTime() {
        long useTime = mDataClient.getAppUseTime();
        mView.showAppUseTimeSuccess(useTime);
    }

    @Override
    public String getChaennelStr() {
        return mDataClient.getChannelStr();
    }

    @Override
    public void openNotification(boolean open) {
        mDataClient.openNotification(open);
    }

    @Override
    public boolean isNotificationOpen() {
        return mDataClient.isOpenNotification();
    }
}
