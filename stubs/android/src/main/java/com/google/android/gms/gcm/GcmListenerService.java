// Stand-in for com.google.android.gms.gcm.GcmListenerService (play-services-gcm is served at no
// version). Written from the app's subclass (ciaon CiaonGcmListenerService), which overrides
// onMessageReceived and does not implement onBind. Nothing is delivered by the stand-in: a host
// may call onMessageReceived itself.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {

    /** Called for each downstream message, with the sender and the message data. */
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
