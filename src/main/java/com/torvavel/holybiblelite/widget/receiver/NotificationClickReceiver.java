/*
 * Handles the broadcasts sent by the notification's buttons and by the refresh alarm. A read click
 * records an analytics event, unpacks the verse entity, its type and its date, opens PrayActivity
 * and collapses the status bar. A refresh click or the alarm's refresh action restarts
 * NotificationService, which then rebuilds the notification.
 */
package com.torvavel.holybiblelite.widget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.io.Serializable;

import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelperImpl;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;
import com.torvavel.holybiblelite.view.main.PrayActivity;

public class NotificationClickReceiver extends BroadcastReceiver {

    //启动
    public final static String ACTION_CLICK = "notification.click";
    //更新数据
    public final static String ACTION_REFRESH = "notification.refresh";
    //阅读
    public final static int CLICK_READ = 1;
    //更新
    public final static int CLICK_REFRESH = 2;

    /**
     * Extra keys that NotificationService writes when it builds the click intents; both sides must
     * use the same keys.
     */
    public final static String ARGUMENT_CLASS_AMEN = "amen";
    public final static String ARGUMENT_INT_AMEN_TYPE = "amen_type";
    public final static String ARGUMENT_INT_CLICK = "action";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.e("ClickReceiver", "action:" + action);
        if (ACTION_CLICK.equals(action)) {
            // A missing click code reads as 0, which matches neither branch, so the broadcast is
            // ignored.
            int click = intent.getIntExtra(ARGUMENT_INT_CLICK, 0);
            if (click == CLICK_READ) {
                AnalyticsUtils.setDailyEvent(context,"NotifyBarRead_Click",
                        new SharedPreferenceHelperImpl().getChannelStr());
                Serializable extra = intent.getSerializableExtra(ARGUMENT_CLASS_AMEN);
                // instanceof is false for null as well, so a missing or wrong-typed entity ends
                // the handling here, after the read event has already been logged.
                if (!(extra instanceof AmenEntity)) {
                    return;
                }
                AmenEntity amenEntity = (AmenEntity) extra;
                // If no type was sent, 3 is used.
                int amenType = intent.getIntExtra(ARGUMENT_INT_AMEN_TYPE, 3);
                readFullChapter(context, amenEntity, amenType,amenEntity.getDate());
                // Collapsing runs after the activity start has been requested, so the panel closes
                // over the opened screen.
                collapseStatusBar(context);
            } else if (click == CLICK_REFRESH) {
                AnalyticsUtils.setDailyEvent(context,"NotifyBarRefresh_Click",
                        new SharedPreferenceHelperImpl().getChannelStr());
                Intent service = new Intent(context, NotificationService.class);
                context.startService(service);
            }
        } else if (ACTION_REFRESH.equals(action)) {
            // The alarm's broadcast takes the same path as a refresh click but logs no analytics
            // event.
            Intent service = new Intent(context, NotificationService.class);
            context.startService(service);
        }
    }

    private void readFullChapter(Context context, AmenEntity amenEntity, int amenType,String date) {
        PrayActivity.startPrayAty(context, amenEntity, amenType, 10,date);
    }

    private void collapseStatusBar(Context context) {
        try {
            // The status bar manager is reached through a name string and reflection. Any failure,
            // such as a null service, a missing method or a denied call, is caught and printed, so
            // collapsing is best effort and never stops the read path.
            Object statusBarService = context.getSystemService("statusbar");
            statusBarService.getClass().getMethod("collapsePanels").invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
