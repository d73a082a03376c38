/*
 * Turns each incoming GCM push into a system notification that opens SplashActivity when tapped.
 * onMessageReceived reads the "title" and "message" strings from the push data and passes them to
 * sendNotification. sendNotification builds the notification with the app icon, accent colour,
 * default sound and auto-cancel, then posts it.
 */
package br.com.allaza.ciaon.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.ui.splash.SplashActivity;

import com.google.android.gms.gcm.GcmListenerService;

public class CiaonGcmListenerService extends GcmListenerService {

    private static final String TAG = "CiaonGcmListenerService";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // Bundle.getString returns null for a missing key, so a push without "message" or "title"
        // still posts a notification, just with that text left empty.
        String message = data.getString("message");
        String title = data.getString("title");

        sendNotification(
                message, title
        );
    }

    private void sendNotification(String message, String title) {

        Intent intent = new Intent(this, SplashActivity.class);
        // If SplashActivity is already in the task, the activities above it are closed and it is
        // brought to the front instead of being stacked again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // With request code 0 and FLAG_UPDATE_CURRENT, every notification reuses one
        // PendingIntent, and each build updates it rather than creating another.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);

        notificationBuilder.setSmallIcon(R.drawable.ic_notification_oficial)
                .setColor(ContextCompat.getColor(this, R.color.red_fe504b))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The id is fixed at 0, so each new push replaces the notification still showing instead
        // of adding a second one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
