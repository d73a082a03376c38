// Stand-in for com.google.firebase.messaging.FirebaseMessaging. The real library is served, but
// it only works by registering with Google's servers, which this project must not contact.
// Written from the app's callers (LoginActivity, HomeViewModel): getInstance().getToken(), a
// play-services Task. The token is a local random id made once per process; nothing is ever
// delivered by this stand-in.
package com.google.firebase.messaging;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This app instance's registration token, already complete. */
    public synchronized Task<String> getToken() {
        // Kept in memory only and never passed to onNewToken, unlike the library, which keeps its
        // token across restarts and announces new ones to the service.
        if (token == null) {
            byte[] id = new byte[16];
            byte[] secret = new byte[96];
            SecureRandom random = new SecureRandom();
            random.nextBytes(id);
            random.nextBytes(secret);
            int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
            token = Base64.encodeToString(id, flags) + ":" + Base64.encodeToString(secret, flags);
        }
        return Tasks.forResult(token);
    }
}
