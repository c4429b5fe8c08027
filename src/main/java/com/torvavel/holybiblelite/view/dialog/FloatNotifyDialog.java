/*
 * Shows a notification as a transparent floating window at the top of the screen, drawn over other
 * apps and filled from a NotificationData. onCreate builds the window and wires two actions. The
 * close icon reports a wake-up click of 0 and dismisses. A touch on the content reports 1, then
 * opens the notification's click action through NotificationHelper. setNotification may be called
 * before or after showing: content is filled when the window attaches, or at once if the dialog is
 * already showing. Detaching from the window saves the push display time.
 */
package com.torvavel.holybiblelite.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavel.holybiblelite.BooleanConstants;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.AppPrefs;
import com.torvavel.holybiblelite.base.UrlHelper;
import com.torvavel.holybiblelite.base.callback.JsonCallback2;
import com.torvavel.holybiblelite.data.AppApiResponse;
import com.torvavel.holybiblelite.data.NotificationData;
import com.torvavel.holybiblelite.repository.VerseRepository;
import com.torvavel.holybiblelite.service.NotificationHelper;
import com.torvavel.holybiblelite.utils.AdEvents;
import com.torvavel.holybiblelite.utils.LogUtils;
import com.torvavel.holybiblelite.utils.ScreenUtils;
import com.torvavel.holybiblelite.widget.AlarmConstraintLayout;
import com.lzy.okgo.OkGo;

public class FloatNotifyDialog extends Dialog {


    private Handler handler;
    private TextView subtitleView;
    private TextView contentView;
    private TextView actionView;

    private ImageView styleIcon;
    private ImageView contentIcon;

    /**
     * Set by setNotification; while it is null, updateContent leaves the views as laid out.
     */
    private NotificationData notification;

    public FloatNotifyDialog(Context context) {
        super(context, R.style.Dialog_Transparent);
    }

    /**
     * Logs the click, passes all four routing fields to NotificationHelper, then dismisses; only
     * the content touch listener calls it.
     */
    private void openNotification() {
        AdEvents.logEventWithFacebook(getContext(), "FloatNotify_Click");
        NotificationHelper.INSTANCE.show(getContext(), notification.getClickAction(), notification.getPushClickAction(), notification.getParams(), notification.getExtra());
        dismiss();
    }

    /**
     * Sends 1 for true and 0 for false; nothing is done with the response.
     */
    private void reportWakeUpClick(boolean click) {
        OkGo.<AppApiResponse<Object>>get(UrlHelper.formatUrl("https://api.app.example/WakeUpClick/%s", click ? 1 : 0)).execute(new JsonCallback2<AppApiResponse<Object>>() {
            @Override
            public void onData(AppApiResponse<Object> response) {
                super.onData(response);
            }
        });
    }

    /**
     * Needs the views bound in onCreate; it is reached from onAttachedToWindow, which follows
     * onCreate, or from setNotification while the dialog is showing.
     */
    private void updateContent() {
        if (notification == null) {
            return;
        }
        LogUtils.instance.saveLog("悬浮窗 显示中 title:" + notification.getTitle() + " body:" + notification.getBody());
        // Verse type 3 selects the morning icon and a random morning background; every other type
        // gets the night pair.
        if (VerseRepository.instance.getCurrentVerseType() == 3) {
            styleIcon.setVisibility(View.VISIBLE);
            styleIcon.setImageResource(R.mipmap.ic_alarm_morning);
            contentIcon.setImageResource(AppPrefs.getRandomMorningBgRes());
        } else {
            styleIcon.setVisibility(View.VISIBLE);
            styleIcon.setImageResource(R.mipmap.ic_alarm_night);
            contentIcon.setImageResource(AppPrefs.getRandomNightBgRes());
        }
        // The two quiz actions get "Start"; any other action, including null, gets "Pray".
        if (!"daily.bible.quiz_answer".equals(notification.getPushClickAction())
                && !"daily.bible.quiz".equals(notification.getPushClickAction())) {
            actionView.setText("Pray");
        } else {
            actionView.setText("Start");
        }
        subtitleView.setText(notification.getTitle());
        contentView.setText(notification.getBody());
    }

    public void setNotification(NotificationData notification) {
        this.notification = notification;
        // When the dialog is not showing, onAttachedToWindow applies the content later.
        if (isShowing()) {
            updateContent();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateContent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉默认的标题

        Window window = getWindow();
        window.setWindowAnimations(R.style.Dialog_Alpha_Top_Anim);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        window.setGravity(Gravity.TOP | Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // NOT_TOUCH_MODAL lets touches outside the window reach what lies behind it, and
        // WATCH_OUTSIDE_TOUCH still reports them as outside events; with outside-cancel off, an
        // outside tap neither closes the dialog nor is swallowed.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        setContentView(R.layout.alarm_dialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0;
        // Width is 90 percent of the screen, for example 972 px on a 1080 px wide screen.
        params.width = (int) (ScreenUtils.getScreenWidthPx(getContext()) * 0.9);
        ImageView ivClose = findViewById(R.id.ivClose);
        AlarmConstraintLayout llContent = findViewById(R.id.llContnet);

        styleIcon = findViewById(R.id.ivStyle);
        subtitleView = findViewById(R.id.tvSubTitle);
        contentView = findViewById(R.id.tvContent);
        contentIcon = findViewById(R.id.ivContent);
        actionView = findViewById(R.id.tvAction);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportWakeUpClick(false);
                AdEvents.logEventWithFacebook(getContext(), "FloatNotify_Close");
                dismiss();
            }
        });
        llContent.setTouchClick(new AlarmConstraintLayout.OnTouchClickListener() {
            @Override
            public void onTouchClick() {
                reportWakeUpClick(true);
                openNotification();
            }
        });

        // Android O and later need TYPE_APPLICATION_OVERLAY for a window over other apps; older
        // versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        handler = new Handler();
        if (BooleanConstants.FALSE_ALIAS || AppPrefs.getBooleanPref("app_beta_mode", false))
            LogUtils.instance.saveLog("悬浮窗 onCreate");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Runs however the window goes away, whether by either action or by a dismiss from
        // elsewhere, so the time is saved on every exit.
        AppPrefs.savePushDisplayTime();

        LogUtils.instance.saveLog("悬浮窗 消失了");
    }
}
