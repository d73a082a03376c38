/*
 * When the platform reports that the instance ID token has changed, starts
 * RegistrationGCMIntentService to fetch, store and subscribe the new token.
 */
package br.com.allaza.ciaon.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

public class CiaonInstanceIDListenerService extends InstanceIDListenerService {

    private static final String TAG = "CiaonInstanceIDListenerService";

    @Override
    public void onTokenRefresh() {

        Intent intent = new Intent(this, RegistrationGCMIntentService.class);
        startService(intent);
    }
}
