/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed token is sent to the backend through
 * RESTInteractor, together with the current unit and person IDs from CiaSessionManager. Each
 * incoming message that carries a notification payload is shown as a system notification. Both
 * notification channels are created on every such message, before it is posted, and creating a
 * channel whose ID already exists does not add a duplicate.
 */
package br.com.allaza.ciaon.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.interactor.RESTInteractor;
import br.com.allaza.core.data.model.GymLocality;
import br.com.allaza.core.data.store.CiaSessionManager;
import br.com.allaza.core.data.store.Session;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FBMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FBMessagingService";
    private static final String CHANNEL_ID = "CIAON_CHANEL";
    /**
     * Created once per service instance and reused for each token registration.
     */
    protected RESTInteractor interactor = new RESTInteractor();

    public FBMessagingService() {

    }


    @Override
    public void onNewToken(String token) {

        Log.d(TAG, "Refreshed token: " + token);

        // Any exception from the session lookup or the registration call is caught and dropped, so
        // a token refresh never propagates an error out of this callback.
        try {
            Session session = CiaSessionManager.INSTANCE.getSession();
            GymLocality gymLocality = CiaSessionManager.INSTANCE.getUnit();

            // The token is registered only when a session, its person and a selected unit all
            // exist; otherwise it is just logged.
            if(session != null && gymLocality != null && session.getPeople() != null){
                int unit = gymLocality.getId();
                int people = session.getPeople().getId();

                interactor.registerPushTokenNotification(unit, people, token);
            }

        }catch (Exception ex){}

    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        // Data-only messages have no notification payload and produce nothing here.
        if (message.getNotification() != null) {

            Bundle bundle = new Bundle();

            // The builder posts to a channel whose ID is the message TTL as text; for example, a
            // TTL of 3600 gives channel "3600". That channel is created on the next lines.
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, String.valueOf(message.getTtl()));

            // Re-creating an existing channel ID does not add a second channel, so each distinct
            // TTL leads to at most one "Outras notificações" channel.
            NotificationChannel outros = new NotificationChannel(String.valueOf(message.getTtl()), "Outras notificações", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager otherNotificationManager = getSystemService(NotificationManager.class);
            otherNotificationManager.createNotificationChannel(outros);

            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The vibration pattern alternates wait and vibrate durations: a 500 ms delay, 500 ms
            // on, 500 ms off, 500 ms on, then 500 ms off, which gives two pulses.
            mBuilder.setContentTitle(message.getNotification().getTitle())
                    .setContentText(message.getNotification().getBody())
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true)
                    .setVibrate(new long[]{500, 500, 500, 500, 500})
                    .setSound(sound)
            ;
            mBuilder.setBadgeIconType(1);
            mBuilder.setCategory("msg");
            mBuilder.setSmallIcon(R.drawable.ic_notification);


            mBuilder.setColor(getResources().getColor(R.color.redCiaon));

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The user-visible name of the channel.
            CharSequence channelIdName = "CIAON_CHANEL";
            // The user-visible description of the channel.
            String channelDescription = "CIAON_CHANEL";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            // This fixed-ID high-importance channel is registered on every message, but the
            // builder above targets the TTL channel, so posted notifications take that channel's
            // settings.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelIdName, importance);
            // Configure the notification channel.
            notificationChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);

            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

            // Each message gets its own notification ID, so newer messages stack instead of
            // replacing earlier ones.
            notificationManagerCompat.notify((int) System.currentTimeMillis(), mBuilder.build());

        }
    }
}
