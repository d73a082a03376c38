/*
 * Sends the user to the login screen as the only activity left on the back stack.
 */
package br.com.allaza.ciaon.util;

import android.app.Activity;
import android.content.Intent;

import br.com.allaza.ciaon.ui.authentication.LoginActivity;

public class Navigation {
    public static void redirectLogin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every existing activity in the task, so back cannot
        // return to the logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
