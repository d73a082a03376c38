// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics. The real library is served,
// but it only works by sending reports to Google's servers, which this project must not contact.
// Written from the app's callers: getInstance(), log(String) and recordException(Throwable).
// Both go to android.util.Log under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** A breadcrumb message that would go with the next report. */
    public void log(String message) {
        Log.d(TAG, message == null ? "null" : message);
    }

    /** A caught exception that would be reported as non-fatal. */
    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "recordException called with null");
            return;
        }
        Log.e(TAG, "non-fatal exception", throwable);
    }
}
