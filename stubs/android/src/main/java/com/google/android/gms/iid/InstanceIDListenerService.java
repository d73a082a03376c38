// Stand-in for com.google.android.gms.iid.InstanceIDListenerService (play-services-iid is served
// at no version). Written from the app's subclass (ciaon CiaonInstanceIDListenerService), which
// overrides onTokenRefresh and does not implement onBind. Nothing ever refreshes tokens here, so
// onTokenRefresh is only called if a host calls it.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    /** Called when the tokens of this app instance must be fetched again. */
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
