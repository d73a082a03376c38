// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (see FirebaseMessaging.java
// for why Firebase messaging is replaced). Written from the app's subclass (FBMessagingService),
// which overrides onNewToken and onMessageReceived and does not implement onBind. Nothing calls
// these by itself: a test or host calls them on a service it created.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with a new registration token. */
    public void onNewToken(String token) {
    }

    /** Called for each message received. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
