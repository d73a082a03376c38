// Stand-in for com.google.android.gms.gcm.GcmPubSub (play-services-gcm is served at no version,
// and the real one talks to Google's servers). Written from the app's caller (ciaon
// RegistrationGCMIntentService): getInstance and subscribe. A subscription is checked and logged;
// nothing is sent, so nothing is ever delivered to a topic.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.util.regex.Pattern;

public class GcmPubSub {

    private static final String TAG = "GcmPubSub";
    private static final Pattern TOPIC = Pattern.compile("/topics/[a-zA-Z0-9_.~%-]{1,900}");
    private static GcmPubSub instance;

    private GcmPubSub() {
    }

    public static synchronized GcmPubSub getInstance(Context context) {
        if (instance == null) {
            instance = new GcmPubSub();
        }
        return instance;
    }

    /** Subscribes {@code token} to {@code topic}, which must look like "/topics/name". */
    public void subscribe(String token, String topic, Bundle extras) throws IOException {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("Invalid registration token: " + token);
        }
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
        // Returns at once with no network request, so the IOException that the library's subscribe
        // throws when its request fails never comes from this stub.
        Log.i(TAG, "Subscribed to " + topic + " (stand-in: nothing is delivered)");
    }
}
