/* Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: no push arrives here by itself; a
   test hands a message to the app's subclass by calling onMessageReceived(new RemoteMessage(bundle)). */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
