/*
 * Shows a top-centred overlay reminder for a daily alarm, and from its pray button loads a verse
 * and opens PrayActivity. setData must run before show, because onAttachedToWindow, the pray click
 * and the result callback all read the stored type. The verse is picked on an IO thread from
 * today's stored positions or two fresh random ones, and the result is delivered on the main
 * thread. A handler posted on attach dismisses the dialog after ten seconds, and detaching clears
 * it.
 */
package com.torvavel.holybiblelite.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.db.DbHelper;
import com.torvavel.holybiblelite.model.db.DbHelperImpl;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.utils.ScreenUtils;
import com.torvavel.holybiblelite.view.main.PrayActivity;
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

public class AlarmDialog extends Dialog {

    /**
     * Holds the morning or evening picture, chosen again on every attach.
     */
    private ImageView ivContent;

    /**
     * Created in onCreate, so it is bound to the looper of the thread that first shows the dialog.
     */
    private Handler mDismissHandler;
    /**
     * Stays 0 if setData is never called, and 0 takes every else branch: the evening image, the
     * evening pick and the day-end launch.
     */
    private int type;

    public static final int ALARM_TYPE_DAY_START = 1;
    public static final int ALARM_TYPE_DAY_END = 2;

    public AlarmDialog(Context context) {
        super(context, R.style.Dialog_Transparent);

    }

    /**
     * Only takes effect for a showing that attaches after this call, since the image is set in
     * onAttachedToWindow.
     */
    public void setData(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window mWindow = this.getWindow();
        mWindow.setWindowAnimations(R.style.Dialog_Alpha_Anim);
        // With both off, neither an outside touch nor back closes it. Only the close button, a
        // delivered verse or the ten-second timer can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        mWindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.alarm_dialog);
        // The width is 90% of the screen, so a 1080 px wide screen gives 972 px.
        mWindow.getAttributes().width = (int) (ScreenUtils.getScreenWidthPx(getContext()) * 0.9);
        ImageView ivClose = findViewById(R.id.ivClose);
        ivContent = findViewById(R.id.ivContent);
        TextView tvPray = findViewById(R.id.tvPray);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvPray.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(type);
            }
        });

        // An overlay window type lets the dialog appear from a receiver's context with no activity
        // behind it. From O, only TYPE_APPLICATION_OVERLAY is allowed, and TimeTickReceiver checks
        // the draw-overlay permission before showing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        // onCreate runs on the first show, before attach, so the handler exists when
        // onAttachedToWindow posts to it.
        mDismissHandler = new Handler();
    }

    /**
     * Picks today's verse for the given alarm type and hands it to PrayActivity. Index 0 of the
     * chosen pair serves the morning alarm and index 1 serves every other type.
     */
    private void loadData(int alarmType) {

        // The database and asset work runs off the main thread, and the result comes back on the
        // main thread for startActivity and dismiss.
        Observable.create(new ObservableOnSubscribe<AmenEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AmenEntity> emitter) throws Exception {
                try {
                    DbHelper dbHelper = new DbHelperImpl();
                    // This may be null. When it is, the verse is passed on without a morning or
                    // night status attached.
                    AmenClockEntity mAmenClockEntity = dbHelper.getPrayStatusForDate(DateUtils.getStringTimestamp(DateUtils.getTodayString()));
                    Log.e("AlarmDialog", "mAmenClockEntity==null " + mAmenClockEntity);
                    String json = CommonUtils.getJson(getContext(), "verse.json");
                    Type listType = new TypeToken<List<AmenEntity>>() {
                    }.getType();
                    Gson gson = new Gson();
                    // The whole asset list is parsed on every tap, with no cache.
                    List<AmenEntity> list = gson.fromJson(json, listType);
                    AmenEntity amenEntity = null;

                    // Today's saved pair of indices is used only when exactly two came back. Any
                    // other result falls through to a fresh random pair.
                    List<Integer> randomPositions = dbHelper.queryVerseDataPositions(DateUtils.getTodayString());
                    if (randomPositions != null && randomPositions.size() == 2) {

                        if (mAmenClockEntity != null) {
                            Log.e("mAmenClockEntity", "不为空positions");
                            // The return value of setAmenType is used as the entity itself. The
                            // morning value goes with position 0 and the night value with position
                            // 1.
                            amenEntity = alarmType == ALARM_TYPE_DAY_START ? list.get(randomPositions.get(0)).setAmenType(mAmenClockEntity.getMorning()) : list.get(randomPositions.get(1)).setAmenType(mAmenClockEntity.getNight());
                        } else {
                            Log.e("mAmenClockEntity", "为空positions");
                            amenEntity = alarmType == ALARM_TYPE_DAY_START ? list.get(randomPositions.get(0)) : list.get(randomPositions.get(1));
                        }
                    } else {
                        // Math.random scaled by the list size gives an index in range. For
                        // example, 0.37 × 10 gives 3. The loop redraws position2 until it differs
                        // from position1.
                        int position1 = (int) (Math.random() * list.size());
                        int position2 = 0;
                        do {
                            position2 = (int) (Math.random() * list.size());
                        } while (position1 == position2);//随机生成position1 position2
                        if (mAmenClockEntity != null) {
                            Log.e("mAmenClockEntity", "bu为空");
                            amenEntity = alarmType == ALARM_TYPE_DAY_START ? list.get(position1).setAmenType(mAmenClockEntity.getMorning()) : list.get(position2).setAmenType(mAmenClockEntity.getNight());
                        } else {
                            Log.e("mAmenClockEntity", "为空");
                            amenEntity = alarmType == ALARM_TYPE_DAY_START ? list.get(position1) : list.get(position2);
                        }

                    }
                    emitter.onNext(amenEntity);
                    emitter.onComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AmenEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AmenEntity value) {
                        Log.e("AlarmDialog", "onNext");
                        // This reads the field rather than alarmType. Both hold the same value,
                        // because the click handler passes the field in.
                        if (type == ALARM_TYPE_DAY_START) {
                            PrayActivity.startPrayAty(getContext(), value, 3, 2);
                        } else {
                            PrayActivity.startPrayAty(getContext(), value, 4, 2);
                        }
                        // The dialog closes only after the activity has been started, so a failed
                        // load leaves it showing.
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("AlarmDialog", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.e("AlarmDialog", "onComplete");
                    }
                });

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // TimeTickReceiver reuses one dialog, so the image is picked again here on each show to
        // match the latest type.
        if (type == ALARM_TYPE_DAY_START) {
            ivContent.setImageResource(R.drawable.bg_alarm_1);
        } else {
            ivContent.setImageResource(R.drawable.bg_alarm_2);
        }

        // 10 * 1000 ms is ten seconds after the window attaches.
        mDismissHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 10 * 1000);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing every pending message stops a timer left from an earlier showing from closing a
        // later one early.
        mDismissHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }


}
