/*
 * Fetches a GCM token for the sender id held in string resources, stores it in preferences under
 * "PUSH_KEY", then subscribes it to every topic in TOPICS. It runs on the IntentService worker
 * thread, so the blocking network calls stay off the main thread. CiaonInstanceIDListenerService
 * starts it whenever the token changes. Any exception from any step is caught and logged, so a
 * failed run only shows up in the log.
 */
package br.com.allaza.ciaon.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.util.SessionManager;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public class RegistrationGCMIntentService extends IntentService {

    private static final String TAG = "RegIntentService";
    private static final String[] TOPICS = {"global"};

    public RegistrationGCMIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            InstanceID instanceID = InstanceID.getInstance(this);
            String token = instanceID.getToken(getString(R.string.gcm_sender),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);


            // The log line prints the instance id, not the token returned above.
            Log.i(TAG, "GCM Registration Token: " + instanceID.getId());


            SessionManager.saveToPrefs(this, "PUSH_KEY", token);

            subscribeTopics(token);

        } catch (Exception e) {
            Log.d(TAG, "Failed to complete token refresh", e);
        }
    }

    private void subscribeTopics(String token) throws IOException {
        GcmPubSub pubSub = GcmPubSub.getInstance(this);
        for (String topic : TOPICS) {
            // Each topic name gets the "/topics/" prefix, so "global" becomes "/topics/global".
            pubSub.subscribe(token, "/topics/" + topic, null);
        }
    }
}
