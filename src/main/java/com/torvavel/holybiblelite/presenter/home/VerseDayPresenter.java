/*
 * Builds the paged daily verse list and the paged list of collected verses, and toggles whether a
 * verse is collected. Each loader parses verse.json through CommonUtils and joins it with records
 * from DataClient (verse positions per date, collection rows, the day's amen status) to build
 * AmenEntity copies on an io thread. The results reach the view on the main thread. The two lists
 * share mPage and hasData: the refresh methods reset the page to 1, the load-more methods reuse
 * it, and each full page of 30 entries advances it.
 */
package com.torvavel.holybiblelite.presenter.home;

import android.content.Context;
import android.util.Log;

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
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VerseDayPresenter extends RxBasePresenter<VerseDayContract.VerseDayView> implements VerseDayContract.VerseDayAtyPresenter {

    /**
     * Next page number to request. It is shared by the daily list and the collection list, so a
     * refresh of either resets it to 1 and a full page from either advances it.
     */
    int mPage = 1;
    /**
     * True when the latest page held exactly 30 entries, and passed to the view as the sign that
     * more pages may follow.
     */
    boolean hasData;
    DataClient mDataClient;
    @Inject
    public VerseDayPresenter(DataClient dataClient){
        super(dataClient);
        mDataClient = dataClient;
    }

    @Override
    public void getLoadMorePage(Context context) {
        // Requests the page that mPage points to now. mPage only moved past the previous page if
        // that page came back full, so after a short page the same page is requested again.
        getVerseData(context,true,mPage);
    }

    @Override
    public void getRefreshPage(Context context) {
        // Resetting before the load makes the first page be fetched, and a full result then lets
        // onNext advance the page from 1 to 2.
        mPage = 1;
        getVerseData(context,false,mPage);
    }

    @Override
    public void getRefreshCollectionPage(Context context) {
        mPage = 1;
        getVerseCollectionData(context,false,mPage);
    }

    @Override
    public void getMoreCollectionPage(Context context) {
        // Uses the same shared mPage as the daily list, so it continues from whichever list last
        // advanced it.
        getVerseCollectionData(context,true,mPage);
    }

    @Override
    public void collect(Context context,int adapterPosition,String date, int mor, String verse) {

        // Finds the index of the verse in verse.json by exact text match off the main thread, then
        // stores that index as the collected entry for the date and morning/night flag. Only the
        // first match is emitted. With no match only onComplete fires, so nothing is stored and
        // the view is not told.
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) {
                try{
                    String json = CommonUtils.getJson(context,"verse.json");
                    Type listType = new TypeToken<List<AmenEntity>>(){}.getType();
                    List<AmenEntity> amenJsonList = new Gson().fromJson(json, listType);
                    for (int i = 0;i<amenJsonList.size();i++){
                        AmenEntity entity = amenJsonList.get(i);
                        if (entity.getVerse().equals(verse)){
                            e.onNext(i);
                            break;
                        }
                    }
                    e.onComplete();
                }catch (Exception ex){
                    ex.printStackTrace();
                    e.onError(ex);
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
                        Log.e("PrayPresneter","date:"+date+" position:"+ integer+" mor:"+mor);
                        // This insert runs on the main thread because observeOn moved delivery
                        // there. A result above 0 is reported as liked: for example 5 gives true,
                        // while 0 or -1 gives false.
                        long result = mDataClient.insertCollectionData(date,integer,mor);
                        mView.showCollect(adapterPosition,result>0);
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
    public void unCollect(int position,String date, int mor) {
        // Runs synchronously on the caller's thread, unlike collect. The flag is passed as a
        // string, like the "0"/"1" keys used by isCollect, and the view is told not liked whatever
        // the delete did.
        mDataClient.deleteCollectionData(date,String.valueOf(mor));
        mView.showCollect(position,false);
    }

    /**
     * Loads one page of daily records, each holding the verse.json indexes of its morning and
     * night verses, and expands each record into two list entries.
     */
    private void getVerseData(Context context, boolean isLoadMore, int page) {
        Observable.create(new ObservableOnSubscribe<List<AmenEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AmenEntity>> e) {
                try{

                    String json = CommonUtils.getJson(context,"verse.json");
                    Type listType = new TypeToken<List<AmenEntity>>(){}.getType();
                    List<AmenEntity> amenjentities = new ArrayList<>();
                    Gson gson = new Gson();
                    List<AmenEntity> jsonList = gson.fromJson(json, listType);

                    List<AmenEntity> entitys = mDataClient.queryVerseDataPositions(page);
                    Log.e("11133ee",entitys.toString());
                    for (int i=0;i<entitys.size();i++){
                        AmenEntity oldEntity = entitys.get(i);
                        String date = oldEntity.getDate();
                        // date2 is the form of the date used as the key for collection lookups.
                        // The raw date is kept on the entries and used for the amen status lookup.
                        String date2 = DateUtils.getStringTimestamp(date,"yyyy-MM-dd");
                        List<Integer> posList = oldEntity.getPosList();
                        AmenClockEntity mAmenClockEntity = mDataClient.getPrayStatusForDate(date); //获取当天阿门记录

                        // Records without exactly two positions are skipped, so each kept record
                        // adds a morning entry followed by a night entry.
                        if (posList!=null&&posList.size()==2){
                            // The Gson round trip makes a separate object, so setting the date,
                            // flag and like state never changes the jsonList element, which
                            // another record pointing at the same index would also copy.
                            AmenEntity mAmenEntity = gson.fromJson(gson.toJson(jsonList.get(posList.get(0))), AmenEntity.class);
                            mAmenEntity.setDate(date);
                            // Flag 0 marks the morning verse and is paired below with getMorning;
                            // flag 1 marks the night verse and is paired with getNight.
                            mAmenEntity.setMor_nig(0);
                            boolean isLike = mDataClient.isCollect(date2,"0");
                            mAmenEntity.setLike(isLike);

                            AmenEntity mAmenEntity2 = gson.fromJson(gson.toJson(jsonList.get(posList.get(1))), AmenEntity.class);
                            mAmenEntity2.setDate(date);
                            mAmenEntity2.setMor_nig(1);
                            boolean isLike2 = mDataClient.isCollect(date2,"1");
                            mAmenEntity2.setLike(isLike2);

                            // Without an amen record for that date, each entry keeps the amen type
                            // it was parsed with.
                            if (mAmenClockEntity!=null){
                                mAmenEntity.setAmenType(mAmenClockEntity.getMorning());
                                mAmenEntity2.setAmenType(mAmenClockEntity.getNight());
                            }
                            amenjentities.add(mAmenEntity);
                            amenjentities.add(mAmenEntity2);
                        }

                    }
                    // An empty list is still emitted when no records qualify, so the view gets a
                    // result with hasData false.
                    e.onNext(amenjentities);
                    e.onComplete();
                }catch (Exception ex){
                    ex.printStackTrace();
                    Log.e("fdddfd11","Exception:"+ex.getMessage());
                    e.onError(ex);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AmenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AmenEntity> amenjentity) {
                        // Exactly 30 entries counts as a full page and advances mPage. Since each
                        // record adds two entries, that means 15 qualifying records. Any other
                        // size ends paging.
                        if (amenjentity!=null&&amenjentity.size()==30){
                            hasData = true;
                            mPage++;
                        }else {
                            hasData = false;
                        }


                        // Skipped when no view is attached.
                        if (mView !=null){
                            mView.showAmenListSuccess(amenjentity,isLoadMore,hasData);
                        }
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
     * Follows the same pipeline as getVerseData, but each collection row names a single verse
     * index and its own morning/night flag, which gives one entry per row, always marked liked.
     */
    private void getVerseCollectionData(Context context,boolean isLoadMore,int page){
        Observable.create(new ObservableOnSubscribe<List<AmenEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AmenEntity>> e) {
                try{

                    String json = CommonUtils.getJson(context,"verse.json");
                    Type listType = new TypeToken<List<AmenEntity>>(){}.getType();
                    List<AmenEntity> amenjentities = new ArrayList<>();
                    Gson gson = new Gson();
                    List<AmenEntity> jsonList = gson.fromJson(json, listType);

                    List<AmenEntity> entitys = mDataClient.queryVerseDataCollections(page);
                    Log.e("11133ee",entitys.toString());
                    for (int i=0;i<entitys.size();i++){
                        AmenEntity oldEntity = entitys.get(i);
                        String date = oldEntity.getDate();
                        List<Integer> posList = oldEntity.getPosList();
                        AmenClockEntity mAmenClockEntity = mDataClient.getPrayStatusForDate(date); //获取当天阿门记录

                        // Only rows with exactly one position are used.
                        if (posList!=null&&posList.size()==1){
                            AmenEntity mAmenEntity = gson.fromJson(gson.toJson(jsonList.get(posList.get(0))), AmenEntity.class);
                            mAmenEntity.setDate(date);
                            mAmenEntity.setMor_nig(oldEntity.getMor_nig());
                            mAmenEntity.setLike(true);

                            if (mAmenClockEntity!=null){
                                // The row's own flag picks which half of the day's amen record
                                // applies: 0 takes the morning value, and any other value takes
                                // the night value.
                                if (oldEntity.getMor_nig()==0){
                                    mAmenEntity.setAmenType(mAmenClockEntity.getMorning());
                                }else {
                                    mAmenEntity.setAmenType(mAmenClockEntity.getNight());
                                }
                            }
                            amenjentities.add(mAmenEntity);
                        }

                    }
                    e.onNext(amenjentities);
                    e.onComplete();
                }catch (Exception ex){
                    ex.printStackTrace();
                    Log.e("fdddfd11","Exception:"+ex.getMessage());
                    e.onError(ex);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AmenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AmenEntity> amenjentity) {
                        // Uses the same 30-entry rule as the daily list, here meaning 30
                        // qualifying rows, and advances the same shared mPage.
                        if (amenjentity!=null&&amenjentity.size()==30){
                            hasData = true;
                            mPage++;
                        }else {
                            hasData = false;
                        }
                        if (mView !=null){
                            mView.showAmenListSuccess(amenjentity,isLoadMore,hasData);
                        }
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
