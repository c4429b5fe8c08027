/*
 * An Android service that sets up notification channels and builders and, when started, tries to
 * show a verse picked at random from near the end of the verse list. createNotificationBuilder is
 * static: it creates the channel on API 26 and above and sets importance, sound, icons and colour
 * for each channel. onStartCommand first shows an empty VerseData, then either starts the
 * random-verse path or calls stopForeground. The random path loads verses on a background executor
 * and prefers a stored VerseData with the same date and type. It then passes the result to
 * showVerseNotification on the main thread.
 */
package com.torvavel.holybiblelite.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.base.AppPrefs;
import com.torvavel.holybiblelite.dao.BoxStoreHolder;
import com.torvavel.holybiblelite.data.verse.VerseData;
import com.torvavel.holybiblelite.data.verse.VerseData_;
import com.torvavel.holybiblelite.repository.VerseRepository;
import com.torvavel.holybiblelite.utils.AppExecutors;
import com.torvavel.holybiblelite.utils.NotificationUtils;
import com.google.gson.Gson;
import com.garmevik.maser.lib.Verse;

import io.objectbox.query.QueryBuilder;

import java.util.List;
import java.util.Random;

public class NotificationService extends Service {

    /**
     * These are read from string resources through BibleApp.instance when the class loads, so that
     * instance must exist before this class is first touched.
     */
    public static final String fcmDefaultChannelId = BibleApp.instance.getString(R.string.fcm_default_notification_channel_id);
    public static final String fcmDefaultChannelName = BibleApp.instance.getString(R.string.fcm_default_notification_channel_name);
    public static final String localChannelId = BibleApp.instance.getString(R.string.local_notification_channel_id);
    public static final String localChannelName = BibleApp.instance.getString(R.string.local_notification_channel_name);

    public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId, String channelName, boolean isLocalBuilder) {
        NotificationCompat.Builder notificationBuilder;
        // Notification channels exist only from API 26; older versions build without a channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Local notifications get high importance; every other channel gets the default
            // importance.
            int importance = isLocalBuilder ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setDescription("daily bible");
            if (isLocalBuilder) {
                channel.setShowBadge(true);
            }
            // The FCM default channel keeps the system sound, the local channel gets the bundled
            // raw sound and no vibration pattern, and any other channel is silent.
            if (!channelId.equals(fcmDefaultChannelId)) {
                if (channelId.equals(localChannelId)) {
                    Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.amen_local_notification);
                    AudioAttributes att = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
                    channel.setSound(uri, att);
                    channel.setVibrationPattern(null);
                } else {
                    channel.setSound(null, null);
                }
            }
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager systemNotification = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            // Android accepts a second call with an existing id, and it does not override sound or
            // importance the user has already changed.
            systemNotification.createNotificationChannel(channel);
            notificationBuilder = new NotificationCompat.Builder(context, channelId);
        } else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }
        // On API 21 and 22 the app icon is used when one is set; every other case uses the
        // dedicated notification drawable.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) && context.getApplicationInfo().icon != 0) {
            notificationBuilder.setSmallIcon(context.getApplicationInfo().icon);
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        }
        // Only non-local notifications carry the round launcher image as a large icon.
        if (!isLocalBuilder) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));
        }
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.notification_color));
        return notificationBuilder;
    }

    public void showVerseNotification(Context context, VerseData verseData) {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An empty VerseData is shown first, before the random-verse decision below.
        VerseData verseData = new VerseData();
        showVerseNotification(this, verseData);

        // The random verse is fetched only when notifications are enabled and
        // AppPrefs.isUnsupported() returns true; otherwise stopForeground(true) removes any
        // foreground notification.
        if (NotificationUtils.areNotificationsEnabled(this) && AppPrefs.isUnsupported()) {
            showRandomVerseNotification(getApplicationContext());
        } else {
            stopForeground(true);
        }
        // START_STICKY asks the system to recreate a killed service and call onStartCommand again,
        // possibly with a null intent.
        return START_STICKY;
    }

    private void showRandomVerseNotification(final Context context) {

        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    VerseRepository verseRepository = VerseRepository.INSTANCE;
                    List<Verse> verses = verseRepository.getVerses();

                    // nextInt(50) gives 0 to 49, so with 200 verses the index falls in 150 to 199.
                    // With fewer than 50 verses it can go negative, and get then throws into the
                    // catch below.
                    int randomOffsetFromEnd = new Random().nextInt(50);

                    int randomIndex = verses.size() - 1 - randomOffsetFromEnd;
                    Verse randomVerse = verses.get(randomIndex);

                    // Built from the same index as the chosen verse, so its date and type belong
                    // to that verse.
                    VerseData verseData = verseRepository.buildVerseData(randomIndex);
                    // This looks for a stored record with the same date, compared without case,
                    // and the same amen type. A match replaces the freshly built data so its saved
                    // fields are kept.
                    VerseData verseDataFromDao = BoxStoreHolder.boxStore.boxFor(VerseData.class).query().equal(VerseData_.verseDate, verseData.getVerseDate(),
                            QueryBuilder.StringOrder.CASE_INSENSITIVE)
                            .and().equal(VerseData_.amenType, verseData.getAmenType()).build().findFirst();
                    verseData =  verseDataFromDao == null ? verseData:verseDataFromDao;
                    // The plain verse text is copied into the HTML field before the verse is
                    // attached.
                    randomVerse.setHtmlVerse(randomVerse.getVerse());
                    verseData.setVerse(randomVerse);
                    // the lambda needs an effectively final reference
                    final VerseData notificationData = verseData;
                    // UI work such as showing the notification is posted to the main thread with
                    // the final reference.
                    AppExecutors.getInstance().runOnMainThread(() -> {
                        new StringBuilder().append("AmenEntity:").append(new Gson().toJson(randomVerse));
                        showVerseNotification(context, notificationData);
                    });
                } catch (Exception ex) {
                    // Any failure, including an empty verse list, is only printed and no verse
                    // notification follows.
                    ex.printStackTrace();
                }
            }
        });
    }
}
