/*
 * Keeps one ongoing foreground notification that shows a verse, and refreshes it. On creation it
 * registers a NotificationClickReceiver and schedules a repeating alarm every five minutes. Each
 * alarm or refresh click makes the receiver start this service again, and onStartCommand then
 * calls loadData. loadData picks a verse on an IO thread from verse.json and stored positions for
 * a random recent date. openNotification then reposts the notification under NOTIFICATION_APP_ID,
 * with buttons that broadcast back to the receiver. The channel id and name constants,
 * NOTIFICATION_APP_ID and the broadcast actions are shared by these steps.
 */
package com.torvavel.holybiblelite.widget.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.model.bean.book.AmenClockEntity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.db.DbHelper;
import com.torvavel.holybiblelite.model.db.DbHelperImpl;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl;
import com.torvavel.holybiblelite.utils.AppNotificationHelper;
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
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationService extends Service {

    /**
     * The id used for every startForeground call, so each refresh replaces the same notification
     * instead of adding a new one. It is public and not final, so other code can change it.
     */
    public static int NOTIFICATION_APP_ID = 1;

    //通道ID和通道名称
    public static final String id = "com.torvavel.holybiblelite.plugin", name = "notification";

    @Override
    public void onCreate() {
        // The notification's click intents and the alarm carry only an action and no component, so
        // they reach a receiver only through this runtime registration.
        super.onCreate();
        //注册启动广播，点击通知栏触发
        NotificationClickReceiver mReceiver = new NotificationClickReceiver();
        //通知栏
        IntentFilter filter = new IntentFilter();
        filter.addAction(NotificationClickReceiver.ACTION_CLICK);
        filter.addAction(NotificationClickReceiver.ACTION_REFRESH);
        // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app, which includes the
        // PendingIntents this service and its alarm create.
        ContextCompat.registerReceiver(this, mReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // onCreate runs once per service instance, so the alarm is replaced each time the service
        // is recreated, not on every start command.
        startAlarm(this);

    }

    /**
     * Refreshes the notification on each start, whether from the app, the receiver or a sticky
     * restart. When notifications are blocked at system level, nothing is done at all, not even
     * stopForeground. When the user preference is off, the foreground state and its notification
     * are removed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (AppNotificationHelper.isNotifyEnabled(this)) {
            if (new SharedPreferenceHelperImpl().isOpenNotification()) {
                loadData(getApplicationContext());
            } else {
                stopForeground(true);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent, which is harmless because the intent is never read.
        return START_STICKY;
    }

    private void startAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        // A PendingIntent is matched by action plus request code, here 1, so the lookup below and
        // the creation after it refer to the same one.
        Intent intent = new Intent(NotificationClickReceiver.ACTION_REFRESH);
        // FLAG_NO_CREATE only looks up an existing PendingIntent with request code 1, the one set below.
        // Null means none exists, so nothing is cancelled.
        PendingIntent sender = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (sender != null && am != null) {
            am.cancel(sender);// 取消警报
        }
        // Without FLAG_NO_CREATE this returns the existing PendingIntent or creates one.
        PendingIntent sender1 = PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_IMMUTABLE);
        // The first fire is 300,000 ms (5 × 60 × 1000) after the current uptime, then it repeats
        // every 300,000 ms and wakes the device. Since API 19 the system may batch repeating
        // alarms, so the timing is not exact.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 5 * 60 * 1000, 5 * 60 * 1000, sender1);
    }

    /**
     * Passing true removes the notification as well as the foreground state.
     */
    public void stop() {
        stopForeground(true);
    }
    /**
     * Builds the ongoing notification for one verse and posts it through startForeground,
     * replacing the one shown before. amenType is carried to the receiver, which hands it to
     * PrayActivity.
     */
    public void openNotification(Context context,AmenEntity amenEntity,int amenType) {
        //跳转意图
        //阅读模式点击
        Intent intent0 = new Intent(NotificationClickReceiver.ACTION_CLICK);
        // The receiver reads these three extras back with the same keys when the read area is
        // tapped.
        intent0.putExtra(NotificationClickReceiver.ARGUMENT_INT_CLICK, NotificationClickReceiver.CLICK_READ);
        intent0.putExtra(NotificationClickReceiver.ARGUMENT_CLASS_AMEN,amenEntity);
        intent0.putExtra(NotificationClickReceiver.ARGUMENT_INT_AMEN_TYPE,amenType);

        //更新模式点击
        Intent intent1 = new Intent(NotificationClickReceiver.ACTION_CLICK);
        // The refresh intent carries only the click code; the receiver needs nothing else to
        // restart the service.
        intent1.putExtra(NotificationClickReceiver.ARGUMENT_INT_CLICK, NotificationClickReceiver.CLICK_REFRESH);

        //NotificationCompat
        NotificationCompat.Builder builder = getNotificationBuilder(context, false);
        // Ongoing plus the FLAG_NO_CLEAR set below keep the notification from being swiped away.
        // setOnlyAlertOnce stops repeated posts under the same id, one every refresh, from
        // alerting again.
        builder.setAutoCancel(false)//点击后不自动消失
                .setPriority(Notification.PRIORITY_LOW)//设置低优先级
                .setOngoing(true)//禁止滑动删除
                .setOnlyAlertOnce(true)//对所有版本有效，设置只提示一次
                .setShowWhen(false)
                .setCategory(Notification.CATEGORY_STATUS)//状态类通知
                .setTicker(NotificationService.name);
        //自定义RemoteView
        RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        //阅读按钮和经文内容设置同一触发事件
        mRemoteViews.setOnClickPendingIntent(R.id.llRead, PendingIntent.getBroadcast(context, 50, intent0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Both read views use request code 50 with the same intent, so they share one
        // PendingIntent, and FLAG_UPDATE_CURRENT swaps its extras for the newest verse on each
        // refresh. The refresh button needs its own code, 51, because intent0 and intent1 differ
        // only in extras, which PendingIntent matching ignores.
        mRemoteViews.setOnClickPendingIntent(R.id.tvContent, PendingIntent.getBroadcast(context, 50, intent0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        //更新按钮
        mRemoteViews.setOnClickPendingIntent(R.id.llRefresh, PendingIntent.getBroadcast(context, 51, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        //---------适配自定义Remote属性，更改其中的值
        mRemoteViews.setTextViewText(R.id.tvContent, amenEntity.getVerse());
        // The text comes straight from the chosen entity, so a refresh changes both the verse and
        // its source line.
        mRemoteViews.setTextViewText(R.id.tvFrom, amenEntity.getFrom());

        //添加自定义视图
        builder.setCustomBigContentView(mRemoteViews);
        // The same view serves as both the collapsed and the expanded layout.
        builder.setContent(mRemoteViews);

        //禁止清除通知
        Notification ntfc = builder.build();
        ntfc.flags |= Notification.FLAG_NO_CLEAR;
        // Calling this again with the same id updates the shown notification in place.
        startForeground(NotificationService.NOTIFICATION_APP_ID, ntfc);

    }

    /**
     * Chooses a verse without blocking the main thread. Reading the JSON asset and the database
     * happens on Schedulers.io(), and the notification is posted on the main thread in onNext.
     */
    private void loadData(final Context context) {
        int alarmType;
        // The type is 4 when DateUtils.isGtHours("18:00") holds and 3 otherwise, and it is fixed
        // when loadData is called, not when the work runs.
        if (DateUtils.isGtHours("18:00")) {
            alarmType = 4;
        }else {
            alarmType = 3;
        }

        // A final copy is needed so the anonymous classes below can capture the value.
        final int finalAlarmType = alarmType;
        Observable.create(new ObservableOnSubscribe<AmenEntity>() {
            @Override
            public void subscribe(ObservableEmitter<AmenEntity> e) {
                try{
                    DbHelper dbHelper = new DbHelperImpl();

                    // 86,400,000 ms per day fits in an int and widens to long here.
                    long dayInMillis = 1000 * 60 * 60 * 24;
                    long currentTimeInMilli = Calendar.getInstance().getTimeInMillis();
                    // The cast in the next step binds to randomDouble before the multiplication.
                    // For example, 12.7 becomes 12, and 12 × 86,400,000 moves the time back
                    // 1,036,800,000 ms. The chosen day is therefore today or one of the 29 days
                    // before it.
                    double randomDouble = Math.random()*30;
                    //随机日期
                    currentTimeInMilli -= (int) randomDouble * dayInMillis;

                    // The clock lookup is keyed by the shifted timestamp written as a decimal
                    // string.
                    AmenClockEntity mAmenClockEntity =  dbHelper.getPrayStatusForDate(String.valueOf(currentTimeInMilli));

                    // The whole verse.json asset is read and parsed into a list on every refresh.
                    // Stored positions and random picks below are indexes into this list.
                    String s = CommonUtils.getJson(context, "verse.json");
                    Type listType = new TypeToken<List<AmenEntity>>() {}.getType();
                    List<AmenEntity> amenEntityList = new Gson().fromJson(s, listType);

                    Date date = new Date(currentTimeInMilli);
                    // The day string uses the device's default time zone. It keys the positions
                    // query and is also stored on the chosen entity.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String mCurrentDate = sdf.format(date);
                    // When exactly two positions are stored for the day, the first one is paired
                    // with the clock entity's morning status and the second with its night status.
                    List<Integer> positions = dbHelper.queryVerseDataPositions( mCurrentDate);

                    // Any other result (null, or not exactly two positions) falls through to two
                    // random indexes. When a clock entity exists, the chosen verse also takes its
                    // morning or night status as the amen type.
                    AmenEntity amenEntity;
                    //已查阅过该日期的圣经
                    if(positions!=null && positions.size()==2) {
                        //已祈祷的优先
                        if(mAmenClockEntity!=null) {
                            Log.e("mAmenClockEntity", "不为空positions");
                            if(finalAlarmType ==1) {
                                amenEntity = amenEntityList.get(positions.get(0)).setAmenType(mAmenClockEntity.getMorning());
                            }else {
                                amenEntity = amenEntityList.get(positions.get(1)).setAmenType(mAmenClockEntity.getNight());
                            }
                        }else {
                            Log.e("mAmenClockEntity", "为空positions");
                            if(finalAlarmType ==1) {
                                amenEntity = amenEntityList.get(positions.get(0));
                            }else {
                                amenEntity = amenEntityList.get(positions.get(1));
                            }
                        }
                    }else {
                        // Math.random() is below 1, so the index falls in 0 to size − 1.
                        int  morningRandIndex = (int) (Math.random()* amenEntityList.size());
                        int  nightRandIndex;
                        while (true) {
                            // The night index is drawn again until it differs from the morning
                            // one. For example, with 100 verses and a morning index of 42, a night
                            // draw of 42 is thrown away and drawn again.
                            nightRandIndex = (int) (Math.random()* amenEntityList.size());
                            //如果上午与晚上的随机节点重复则重新随机
                            if(morningRandIndex!=nightRandIndex) {
                                break;
                            }
                        }
                        //已祈祷的优先
                        if(mAmenClockEntity!=null) {
                            Log.e("mAmenClockEntity", "bu为空");
                            if(finalAlarmType ==1) {
                                amenEntity = amenEntityList.get(morningRandIndex).setAmenType(mAmenClockEntity.getMorning());
                            }else {
                                amenEntity = amenEntityList.get(nightRandIndex).setAmenType(mAmenClockEntity.getNight());
                            }
                        }else {
                            Log.e("mAmenClockEntity", "为空");
                            if(finalAlarmType ==1) {
                                amenEntity = amenEntityList.get(morningRandIndex);
                            }else {
                                amenEntity = amenEntityList.get(nightRandIndex);
                            }
                        }
                    }
                    // The receiver later passes this date to PrayActivity, so the screen opens on
                    // the same random day that was used here.
                    amenEntity.setDate(mCurrentDate);

                    // At most one item is emitted before completion, so onNext runs at most once
                    // per refresh.
                    e.onNext(amenEntity);
                    e.onComplete();
                }
                catch (Exception e1){
                    // Any failure, such as a bad asset or a stored position outside the list, goes
                    // to onError. onError does nothing, so the notification already shown stays
                    // unchanged.
                    e1.printStackTrace();
                    e.onError(e1);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AmenEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AmenEntity amenEntity) {
                        Log.e("Notification","AmenEntity:"+new Gson().toJson(amenEntity));
                        // This runs on the main thread because of observeOn, and the type passed
                        // is the 3 or 4 fixed at call time.
                        openNotification(context,amenEntity,finalAlarmType);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The service is only started, never bound, so binding yields no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
        //不用绑定直接返回空
        return null;
    }
    /**
     * 获取通知构造器
     * <p>
     * 此方法调用了 {@link #getNotificationBuilder(Context, String, String, boolean)}
     *
     * @param context  使用该方法的 context
     * @param priority 是否为优先级通知
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, boolean priority) {
        // Uses the class-wide channel id and name, so every caller shares one channel.
        return getNotificationBuilder(context, id, name, priority);
    }

    /**
     * 获取通知构造器
     *
     * @param context             使用该方法的 context
     * @param notificationId      通道ID
     * @param notificationName    通道名称
     * @param notificationUrgency 是否为紧急通知，true/false 对应 高/默认 重要性
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, String notificationId, String notificationName, boolean notificationUrgency) {
        NotificationCompat.Builder mBuilder;

        // Channels exist only from API 26. Creating one again with an existing id changes only its
        // name and description; the importance and sound set here apply only when the channel is
        // first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            if (notificationUrgency) {
                // 重要且紧急
                importance = NotificationManager.IMPORTANCE_HIGH;
            }

            // Urgent builders get IMPORTANCE_HIGH, and all others get IMPORTANCE_DEFAULT.
            NotificationChannel notificationChannel = new NotificationChannel(notificationId, notificationName, importance);

            notificationChannel.setDescription("clean master");

            if (notificationUrgency) {
                // 小红点
                notificationChannel.setShowBadge(true);
            }
            // 关闭提示音
            notificationChannel.setSound(null, null);

            //设置锁屏可见 VISIBILITY_PUBLIC=可见
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            // On API 26 and later, the builder is bound to the channel created just above.
            mBuilder = new NotificationCompat.Builder(context, notificationId);

        } else {

            // Before API 26 the builder takes no channel id.
            mBuilder = new NotificationCompat.Builder(context);
        }

        // On API 21 and 22 the app's own icon is used when the manifest sets one, with ic_logo as
        // the fallback; every other version uses ic_logo.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)) {
            final ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo.icon != 0) {
                mBuilder.setSmallIcon(applicationInfo.icon);
            } else {
                mBuilder.setSmallIcon(R.mipmap.ic_logo);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setSmallIcon(R.mipmap.ic_logo);
            } else {
                mBuilder.setSmallIcon(R.mipmap.ic_logo);
            }
        }

        // Only non-urgent builders get the logo as a large icon. openNotification passes false, so
        // its notification always has one.
        if (!notificationUrgency) {
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo));
        }
        return mBuilder;
    }

}
