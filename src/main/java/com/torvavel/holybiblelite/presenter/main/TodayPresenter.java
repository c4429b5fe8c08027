/*
 * Loads the data shown on the Today screen and passes each result to the attached TodayView
 * through mView, which comes from RxBasePresenter. The continuous-day count, the current week's
 * prayer calendar, the two daily verses and the daily devotion are built inside an Observable on
 * the io scheduler and delivered on the Android main thread, with showError on any failure. The
 * prayer count, plan, invitation slots and single-date verse run synchronously on the caller's
 * thread. Verses parsed from verse.json are kept in amenData, so getAmenForDate needs an
 * initAmenData call to have finished first.
 */
package com.torvavel.holybiblelite.presenter.main;

import android.content.Context;
import android.util.Log;

import com.torvavel.holybiblelite.base.presenter.RxBasePresenter;
import com.torvavel.holybiblelite.http.DataClient;
import com.torvavel.holybiblelite.model.PlanEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.bean.book.DateBean;
import com.torvavel.holybiblelite.model.bean.book.DevotionEntity;
import com.torvavel.holybiblelite.model.bean.book.InvitationEntity;
import com.torvavel.holybiblelite.model.bean.book.WeekAmenClockEntity;
import com.torvavel.holybiblelite.utils.MonthDateUtils;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.view.main.fragment.ProfileFragment;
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

public class TodayPresenter extends RxBasePresenter<TodayContract.TodayView>
        implements TodayContract.TodayFragmentPresenter {
    public DataClient mDataClient;

    /**
     * Full verse list from the most recent initAmenData parse of verse.json. getAmenForDate
     * indexes into it, and it stays null until one of those loads has run.
     */
    private List<AmenEntity> amenData;
    boolean hasData = false;
    private int mPage = 1;

    @Inject
    public TodayPresenter(DataClient mDataClient) {
        super(mDataClient);
        // A separate reference is kept beside the one handed to the base class, because every
        // query below goes through this field.
        this.mDataClient = mDataClient;
    }

    @Override
    public void attachView(TodayContract.TodayView view) {
        super.attachView(view);
    }

    @Override
    public void getPrayCount() {
        // Read synchronously on the calling thread, unlike the Observable-based loads below.
        int prayCount = mDataClient.getPrayCount();
        mView.showPrayCountSuccess(prayCount);
    }

    @Override
    public void getContinuousClockDay() {
        // The streak is counted back from today's date string; the database read runs on the io
        // scheduler and the result is delivered on the main thread.
        Observable.create((ObservableOnSubscribe<Integer>) e -> {
            int count = mDataClient.getContinuousClockDay(DateUtils.getTodayString());
            e.onNext(count);
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        mView.showContinuousClockDaySuccess(integer);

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
    public void getPrayWeek() {
        Observable.create((ObservableOnSubscribe<List<WeekAmenClockEntity>>) e -> {
            try {
                // Offset 0 means the current month; index 0 of the result is passed as the year
                // and index 1 as the month.
                List<Integer> yearMonth = DateUtils.getOffsetYearMonth(0);
                //获取当前月的日历
                List<DateBean> list = MonthDateUtils.getMonthDates(yearMonth.get(0), yearMonth.get(1));
                // Holds the start index of the seven-day calendar row that contains today, and
                // stays 0 if no row has today.
                int week = 0;
                // The month grid is scanned row by row in steps of 7, so the list length must be a
                // multiple of 7 or list.get(j) runs past the end. For example, if today is in the
                // third row, week becomes 14 and items 14 to 20 form the week.
                for (int i = 0; i < list.size(); i += 7) {
                    for (int j = i; j < i + 7; j++) {
                        DateBean item = list.get(j);
                        if (item.isToday()) {
                            week = i;
                            break;
                        }
                    }
                }
                // Index 0 is the start date and index 1 the end date of the current week, and only
                // clock records in that range are fetched.
                List<String> mCurrentSE = DateUtils.getSEDateOfWeek();
                List<AmenClockEntity> mAmenClockEntities = mDataClient.getPrayDay(
                        mCurrentSE.get(0), mCurrentSE.get(1));
                // One column letter per weekday, starting on Sunday, picked by the day's offset
                // from the row start (i - week).
                String[] s = {
                        "S",
                        "M",
                        "T",
                        "W",
                        "T",
                        "F",
                        "S"
                };
                List<WeekAmenClockEntity> amenClockEntities = new ArrayList<>();
                // Builds exactly seven entries from the chosen row, each wrapping its DateBean and
                // weekday letter.
                for (int i = week; i < week + 7; i++) {
                    DateBean item = list.get(i);
                    WeekAmenClockEntity weekAmenClockEntity = new WeekAmenClockEntity();
                    weekAmenClockEntity.setDateBean(item);
                    weekAmenClockEntity.setLetter(s[i - week]);
                    amenClockEntities.add(weekAmenClockEntity);
                    int[] solar = item.getSolar();
                    // The day is written as year-month-day, with month and day passed through
                    // ProfileFragment.getFull0. It must equal DateUtils.timestampToString of a
                    // record's date exactly, because matching is by string equality.
                    String dateStr = solar[0] + "-"
                            + ProfileFragment.getFull0(solar[1]) + "-"
                            + ProfileFragment.getFull0(solar[2]);

                    // The first clock record whose date string matches marks this DateBean as
                    // clocked and is attached to it. The loop then stops, so later duplicates for
                    // the same day are ignored.
                    for (int k = 0; k < mAmenClockEntities.size(); k++) {
                        AmenClockEntity amenClockEntity = mAmenClockEntities.get(k);
                        String timeStr = DateUtils.timestampToString(
                                amenClockEntity.getDate());
                        Log.e("fdfdf11111", "dateStr" + dateStr + "amenClockEntity.getDate()"
                                + timeStr);
                        Log.e("fdfdf11111", "equal:" + dateStr.equals(timeStr));
                        if (dateStr.equals(timeStr)) {
                            Log.e("fdfdf11111", "hasClock" + dateStr);
                            item.setHasClock(true);
                            item.setAmenClock(amenClockEntity);
                            break;
                        }
                    }
                }
                e.onNext(amenClockEntities);
                e.onComplete();
            } catch (Exception ex) {
                ex.printStackTrace();
                e.onError(ex);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<WeekAmenClockEntity>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<WeekAmenClockEntity> list) {
                        Log.e("fdfdf11111", "dateStr" + new Gson().toJson(list));
                        mView.showPrayWeekSuccess(list);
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
    public void initAmenData(Context context, boolean useCache) {
        // Today's prayer status record is looked up first. If it is missing, the stream completes
        // without onNext, so showAmenListSuccess is never called in that case.
        Observable.create((ObservableOnSubscribe<List<AmenEntity>>) e -> {
            try {
                AmenClockEntity mAmenClockEntity = mDataClient.getPrayStatusForDate(DateUtils
                        .getStringTimestamp(DateUtils.getTodayString()));
                if (mAmenClockEntity!=null) {
                    String amenJson = CommonUtils.getJson(context, "verse.json");
                    Type type = new TypeToken<List<AmenEntity>>() {
                    }.getType();
                    amenData = new Gson().fromJson(amenJson, type);
                    List<AmenEntity> list = new ArrayList<>();
                    List<Integer> positions = mDataClient.queryVerseDataPositions(DateUtils.getTodayString());
                    // When exactly two positions are stored for today, they fix the verses: index
                    // 0 is the morning verse and index 1 the night verse. Any other result falls
                    // through to a random pick.
                    if (positions != null && positions.size() == 2) {
                        if (mAmenClockEntity!=null){
                            Log.e("mAmenClockEntity", "不为空positions");
                            // The setters return the entity, which allows chaining. setMor_nig(0)
                            // tags the morning verse and setMor_nig(1) the night verse. The
                            // AmenEntity objects inside amenData are themselves updated.
                            list.add(amenData.get(positions.get(0)).setAmenType
                                    (mAmenClockEntity.getMorning()).setMor_nig(0));
                            list.add(amenData.get(positions.get(1)).setAmenType
                                    (mAmenClockEntity.getNight()).setMor_nig(1));
                        } else {
                            Log.e("mAmenClockEntity", "为空positions");
                            list.add(amenData.get(positions.get(0)).setMor_nig(0));
                            list.add(amenData.get(positions.get(1)).setMor_nig(1));
                        }

                    } else {
                        // Two random indices in 0 to size-1 are drawn, and the night index is
                        // redrawn until it differs from the morning one. For example, with 100
                        // verses, Math.random() times 100 truncates to a value from 0 to 99.
                        int morningIndex = (int) (Math.random() * amenData.size());
                        int nightIndex;
                        do {
                            nightIndex = (int) (Math.random() * amenData.size());
                        } while (morningIndex == nightIndex);
                        if (mAmenClockEntity!=null){
                            Log.e("mAmenClockEntity", "bu为空");
                            list.add(amenData.get(morningIndex).setAmenType
                                    (mAmenClockEntity.getMorning()).setMor_nig(0));
                            list.add(amenData.get(nightIndex).setAmenType
                                    (mAmenClockEntity.getNight()).setMor_nig(1));
                        } else {
                            Log.e("mAmenClockEntity", "为空");
                            list.add(amenData.get(morningIndex).setMor_nig(0));
                            list.add(amenData.get(nightIndex).setMor_nig(1));
                        }
                    }
                    e.onNext(list);
                    e.onComplete();
                }else{
                    e.onComplete();
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                e.onError(ex);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AmenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AmenEntity> list) {
                        mView.showAmenListSuccess(list);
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
    public void initAmenData(Context context) {
        // Unlike the overload above, this always emits a two-verse list. The prayer status only
        // decides whether each verse also gets its morning or night clock type.
        Observable.create((ObservableOnSubscribe<List<AmenEntity>>) e -> {
            try {
                AmenClockEntity mAmenClockEntity = mDataClient.getPrayStatusForDate(
                        DateUtils.getStringTimestamp(DateUtils.getTodayString()));
                String amenJson = CommonUtils.getJson(context, "verse.json");
                Type type = new TypeToken<List<AmenEntity>>() {
                }.getType();
                amenData = new Gson().fromJson(amenJson, type);
                List<AmenEntity> list = new ArrayList<>();
                List<Integer> positions = mDataClient.queryVerseDataPositions(
                        DateUtils.getTodayString());
                if (positions != null && positions.size() == 2) {
                    // A stored position pair combined with an existing status record gives fixed
                    // verses plus their clock state. With no record, only the morning and night
                    // tags are set.
                    if (mAmenClockEntity!=null){
                        Log.e("mAmenClockEntity", "不为空positions");
                        list.add(amenData.get(positions.get(0)).setAmenType
                                (mAmenClockEntity.getMorning()).setMor_nig(0));
                        list.add(amenData.get(positions.get(1)).setAmenType
                                (mAmenClockEntity.getNight()).setMor_nig(1));
                    } else {
                        Log.e("mAmenClockEntity", "为空positions");
                        list.add(amenData.get(positions.get(0)).setMor_nig(0));
                        list.add(amenData.get(positions.get(1)).setMor_nig(1));
                    }

                } else {
                    // With no stored pair, the morning and night verses are chosen at random, the
                    // night one redrawn until the indices differ.
                    int morningIndex = (int) (Math.random() * amenData.size());
                    int nightIndex;
                    do {
                        nightIndex = (int) (Math.random() * amenData.size());
                    } while (morningIndex == nightIndex);
                    if (mAmenClockEntity!=null){
                        Log.e("mAmenClockEntity", "bu为空");
                        list.add(amenData.get(morningIndex).setAmenType
                                (mAmenClockEntity.getMorning()).setMor_nig(0));
                        list.add(amenData.get(nightIndex).setAmenType
                                (mAmenClockEntity.getNight()).setMor_nig(1));
                    } else {
                        Log.e("mAmenClockEntity", "为空");
                        list.add(amenData.get(morningIndex).setMor_nig(0));
                        list.add(amenData.get(nightIndex).setMor_nig(1));
                    }
                }
                e.onNext(list);
                e.onComplete();

            } catch (Exception ex) {
                ex.printStackTrace();
                e.onError(ex);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AmenEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AmenEntity> list) {
                        mView.showAmenListSuccess(list);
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
    public void initDevotionData(Context context) {
        // The devotion list from devotion.json is parsed on every call; today's stored position
        // and prayer status decide which entry is emitted.
        Observable.create(new ObservableOnSubscribe<DevotionEntity>() {
            @Override
            public void subscribe(ObservableEmitter<DevotionEntity> e) {
                try {
                    String amenJson = CommonUtils.getJson(context, "devotion.json");
                    Type type = new TypeToken<List<DevotionEntity>>() {
                    }.getType();
                    List<DevotionEntity> list = new Gson().fromJson(amenJson, type);
                    AmenClockEntity mAmenClockEntity = mDataClient.getPrayStatusForDate(
                            DateUtils.getStringTimestamp(DateUtils.getTodayString()));
                    int position = mDataClient.queryDevotionDataPositions(
                            DateUtils.getTodayString());
                    DevotionEntity devotionEntity;
                    // A position of -1 or lower means nothing is stored for today, so a random
                    // entry is chosen instead.
                    if (position > -1) {
                        if (mAmenClockEntity != null) {
                            devotionEntity = list.get(position).setDevotionType
                                    (mAmenClockEntity.getDevotion());
                        } else {
                            devotionEntity = list.get(position);
                        }
                    } else {
                        // Math.random() times size truncates to a valid index, for example 0 to 29
                        // for 30 devotions. The pick is not saved here, so the next call may
                        // choose a different entry.
                        int index = (int) (Math.random() * list.size());
                        if (mAmenClockEntity != null) {
                            devotionEntity = list.get(index).setDevotionType(mAmenClockEntity.getDevotion());
                        } else {
                            devotionEntity = list.get(index);
                        }
                    }
                    e.onNext(devotionEntity);
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    e.onError(ex);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DevotionEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DevotionEntity devotionEntity) {
                        mView.showDevoListSuccess(devotionEntity);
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
     * Builds one page of five invitation slots, numbered from 1. Slots up to invitationCount are
     * marked done, and the page is chosen from the count.
     */
    public void getInvitationData(int invitationCount) {
        List<InvitationEntity> invitationEntities = new ArrayList<>();
        // 获取邀请函数据
        if (invitationCount == 0) {
            for (int i = 1; i <= 5; i++) {
                InvitationEntity entity = new InvitationEntity();
                entity.setNum(i);
                entity.setStatus(false);
                invitationEntities.add(entity);
            }
        } else {
            // 获取当前在第几页
            int totalPage = invitationCount / 5 + 1;
            int endCount = totalPage * 5;
            int startCount = endCount - 4;
            for (int i = startCount; i <= endCount; i++) {
                InvitationEntity entity = new InvitationEntity();
                entity.setNum(i);
                // A slot is marked done only when its number is within the invitation count.
                if (i <= invitationCount) {
                    entity.setStatus(true);
                } else {
                    entity.setStatus(false);
                }
                invitationEntities.add(entity);
            }
        }
        mView.showInvitationDataSuccess(invitationEntities);
    }

    @Override
    public void getAmenForDate(int type, String date) {
        // Uses amenData loaded by initAmenData, and looks up the verse on the calling thread
        // without an Observable.
        List<Integer> positions = mDataClient.queryVerseDataPositions(date);
        AmenEntity entity = null;
        if (positions != null && positions.size() == 2) {
            // Type 3 selects the stored morning position (index 0); every other type selects the
            // night position (index 1).
            if (type == 3) {
                entity = amenData.get(positions.get(0));
            } else {
                entity = amenData.get(positions.get(1));
            }
        } else {
            // Without a stored pair, a random verse is shown and is not saved for that date.
            int index = (int) (Math.random() * amenData.size());
            entity = amenData.get(index);
        }
        mView.showAmenSuccess(type, entity, date);
    }

    @Override
    public void initPlanData(Context context) {
        // Only the first plan returned is shown, and the view receives null when there are none.
        List<PlanEntity> allPlan = mDataClient.getMyPlan();
        PlanEntity planEntity = null;
        if (!allPlan.isEmpty()) {
            planEntity = allPlan.get(0);
        }
        mView.showMyPlan(planEntity);

    }

    public void setOpenReminderStatus() {
        // Only ever writes true; this presenter has no call that turns the reminder flag off.
        mDataClient.setOpenReminderStatus(true);
    }

    public boolean getOpenReminderStatus() {
        return mDataClient.getOpenReminderStatus();
    }
}
