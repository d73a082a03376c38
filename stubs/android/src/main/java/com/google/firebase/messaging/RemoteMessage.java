// Stand-in for com.google.firebase.messaging.RemoteMessage (see FirebaseMessaging.java for why
// Firebase messaging is replaced). Written from the app's caller (FBMessagingService): getTtl()
// and getNotification().getTitle()/getBody(). The public constructors are how a test or a host
// hands a message to the app's FirebaseMessagingService.onMessageReceived.
package com.google.firebase.messaging;

public class RemoteMessage {

    private final Notification notification;
    private final int ttl;

    /**
     * A message with an optional notification payload (null for a data-only message) and a time
     * to live in seconds.
     */
    public RemoteMessage(Notification notification, int ttl) {
        this.notification = notification;
        this.ttl = ttl;
    }

    /** The notification payload, or null for a data-only message. */
    public Notification getNotification() {
        return notification;
    }

    /** Time to live, in seconds. */
    public int getTtl() {
        return ttl;
    }

    /** The notification part of a message. */
    public static class Notification {

        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
