/*
 * Loads pages of daily devotion entries off the main thread and hands them to the attached view. A
 * refresh resets the page counter to 1, and a load-more reuses the current counter. Both go
 * through getDevotionData, which reads the devotion.json text through CommonUtils and parses it
 * with Gson. It then picks entries by the positions the data client returns for that page,
 * stamping each with its date and any recorded devotion status. Results arrive on the main thread,
 * where a list of exactly 30 advances mPage.
 */
package com.torvavel.holybiblelite.presenter.home;

import android.content.Context;
import android.util.Log;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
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
import java.util.List;

import javax.inject.Inject;

public class DevotionDayPresenter extends RxBasePresenter<DevotionDayContract.DevotionDayView> implements DevotionDayContract.DevotionDayAtyPresenter {

    /**
     * Source of page positions and per-date prayer records; the same object is also handed to the
     * base presenter.
     */
    DataClient mDataClient;
    /**
     * Next page to request, starting at 1; only getRefreshPage resets it and only a full result in
     * onNext advances it, both on the main thread.
     */
    int mPage = 1;
    /**
     * Whether the last result held a full 30 entries, passed to the view as its more-data flag.
     */
    boolean hasData;

    @Inject
    public DevotionDayPresenter(DataClient dataClient) {
        super(dataClient);
        mDataClient = dataClient;
    }
    @Override
    public void getLoadMorePage(Context context) {
       // Uses mPage as it stands now: after a refresh that returned 30 entries, mPage is 2 and
       // this requests page 2.
       getDevotionData(context, true,mPage);
    }
    @Override
    public void getRefreshPage(Context context) {
        // Reset before the call so page 1 is requested; the int is passed by value, so a later
        // change to mPage does not alter this request.
        mPage = 1;
        getDevotionData(context, false,mPage);
    }


    /**
     * page and isMore are final so the anonymous source and observer can read them; isMore goes to
     * the view unchanged.
     */
    private void getDevotionData(final Context context, final boolean isMore, final int page) {
        // The body runs on an io thread because of subscribeOn below, and the observer callbacks
        // run on the main thread because of observeOn.
        Observable.create(new ObservableOnSubscribe<List<DevotionEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<DevotionEntity>> e) {
                        try {
                            String json = CommonUtils.getJson(context, "devotion.json");
                            // The TypeToken keeps the generic List<DevotionEntity> type so Gson
                            // builds typed elements rather than maps.
                            Type type = new TypeToken<List<DevotionEntity>>() {
                            }.getType();
                            List<DevotionEntity> devoList = new ArrayList<>();
                            List<DevotionEntity> devoArrList = new Gson().fromJson(json, type);

                            // Each returned entry is used only for its date and for a position
                            // index into the parsed list.
                            List<DevotionEntity> devopositions = mDataClient.queryDevotionDataPositions(page);
                            for (int i = 0; i < devopositions.size(); i++) {
                                DevotionEntity devo = devopositions.get(i);
                                String date = devo.getDate();
                                int positon = devo.getPos();
                                AmenClockEntity clockEntity = mDataClient.getPrayStatusForDate(date);
                                // pos indexes the parsed list from 0; a position outside it
                                // throws, lands in the catch and reaches the view as showError.
                                // The parsed object itself is updated and added, and the file is
                                // parsed afresh on every call.
                                DevotionEntity entity = devoArrList.get(positon);
                                entity.setDate(date);
                                // With no prayer record for the date, the entity keeps the
                                // devotion type it was parsed with.
                                if (clockEntity != null) {
                                    entity.setDevotionType(clockEntity.getDevotion());
                                }
                                devoList.add(entity);
                            }
                            e.onNext(devoList);
                            e.onComplete();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.e("fdddfd11", "Exception:"+ex.getMessage());
                            // Any failure in reading, parsing or querying ends the stream with
                            // this error instead of a result.
                            e.onError(ex);
                        }
                    }
                }

        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<DevotionEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<DevotionEntity> strings) {
                        // Exactly 30 results count as a full page: page 1 with 30 entries sets
                        // hasData and moves mPage to 2, while 12 entries clear hasData and leave
                        // mPage unchanged.
                        if (strings != null && strings.size() == 30) {
                            hasData = true;
                            mPage++;
                        } else {
                            hasData = false;
                        }
                        // The view may have been detached by the time the background work
                        // finishes, so it is checked before use.
                        if (mView != null) {
                            mView.showDevoListSuccess(strings,isMore, hasData);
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
}
