// Stand-in for com.google.android.gms.iid.InstanceID (play-services-iid is served at no version,
// and the real one only works by talking to Google's servers). Written from the app's caller
// (ciaon RegistrationGCMIntentService): getInstance, getToken, getId. The instance id is a local
// random id kept in the app's SharedPreferences; a token is a local random value kept per
// (authorized entity, scope), so asking again gives the same token. Nothing is sent anywhere.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

public class InstanceID {

    private static final String PREFS = "stub.gms.iid";
    private static final String KEY_ID = "id";
    private static final SecureRandom RANDOM = new SecureRandom();

    private static InstanceID instance;

    private final Context appContext;
    private final SharedPreferences prefs;

    private InstanceID(Context appContext) {
        this.appContext = appContext;
        this.prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized InstanceID getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new InstanceID(appContext);
        }
        return instance;
    }

    /** This app instance's id: created once, then kept. */
    public synchronized String getId() {
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = randomString(8);
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    /** A token for {@code authorizedEntity} and {@code scope}: created once, then kept. */
    public synchronized String getToken(String authorizedEntity, String scope, Bundle extras)
            throws IOException {
        if (authorizedEntity == null || authorizedEntity.isEmpty()) {
            throw new IOException("INVALID_PARAMETERS: no authorized entity");
        }
        if (scope == null || scope.isEmpty()) {
            throw new IOException("INVALID_PARAMETERS: no scope");
        }
        // Answered from SharedPreferences with no request to a server, unlike the library, whose
        // getToken is a blocking network call; so the only IOExceptions here are the two parameter
        // checks above.
        String key = "token|" + authorizedEntity + "|" + scope;
        String token = prefs.getString(key, null);
        if (token == null) {
            token = getId() + ":" + randomString(64);
            prefs.edit().putString(key, token).apply();
        }
        return token;
    }

    private static String randomString(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        return Base64.encodeToString(raw, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
