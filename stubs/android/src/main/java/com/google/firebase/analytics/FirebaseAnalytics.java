// Stand-in for com.google.firebase.analytics.FirebaseAnalytics. The real library is served, but it
// only works by sending events to Google's servers, which this project must not contact. Written
// from the app's callers (AnalyticsRepository, CiaFlowActivity, TutorialFragment): getInstance,
// logEvent, setCurrentScreen and the Event/Param names they use. Events go to android.util.Log
// (tag "FirebaseAnalytics"), after the same name checks the service applies.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    /** Event names: a letter, then letters, digits or underscores, 40 characters at most. */
    private static final Pattern EVENT_NAME = Pattern.compile("[a-zA-Z][a-zA-Z0-9_]{0,39}");

    private static FirebaseAnalytics instance;

    private final Context appContext;

    private FirebaseAnalytics(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new FirebaseAnalytics(appContext);
        }
        return instance;
    }

    /** Logs {@code name} with its parameters. A name the service would reject is logged as such. */
    public void logEvent(String name, Bundle params) {
        // Only characters and length are checked, so names with the service's reserved prefixes
        // firebase_, google_ and ga_ pass here but are dropped by the service.
        if (name == null || !EVENT_NAME.matcher(name).matches()) {
            Log.w(TAG, "Invalid event name, event dropped: " + name);
            return;
        }
        // Parameters are logged as given, while the service also limits parameter names to 40
        // characters and string values to 100.
        Log.i(TAG, "event " + name + " " + describe(params));
    }

    /** Records which screen is shown. Must be called on the main thread. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        // The main-thread rule above is not checked here.
        String screenClass = screenClassOverride != null
                ? screenClassOverride : activity.getClass().getSimpleName();
        Log.i(TAG, "screen " + screenName + " (" + screenClass + ")");
    }

    @SuppressWarnings("deprecation") // Bundle.get: the only getter for a value of any type
    private static String describe(Bundle params) {
        if (params == null) {
            return "{}";
        }
        StringBuilder text = new StringBuilder("{");
        for (String key : new TreeSet<>(params.keySet())) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(key).append('=').append(params.get(key));
        }
        return text.append('}').toString();
    }

    /** Event names the app uses. */
    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";

        private Event() {
        }
    }

    /** Parameter names the app uses. */
    public static final class Param {
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";

        private Param() {
        }
    }
}
