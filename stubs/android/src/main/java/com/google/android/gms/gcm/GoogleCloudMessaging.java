// Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging (play-services-gcm is served at no
// version). The app only reads INSTANCE_ID_SCOPE, the scope it asks InstanceID for a token in.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    /** Token scope for GCM. */
    public static final String INSTANCE_ID_SCOPE = "GCM";

    private GoogleCloudMessaging() {
    }
}
