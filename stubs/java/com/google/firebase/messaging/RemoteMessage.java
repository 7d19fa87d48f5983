package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging is served only in
 * an AndroidX build), made by the FirebaseMessagingService stand-in from a started Intent's extras.
 * Only getNotification() is called by the app: it is null for a message with neither a title nor a
 * body (a data-only message); the other extras, the data payload, are not read.
 */
public class RemoteMessage {

    private static final String KEY_TITLE = "title";
    private static final String KEY_BODY = "body";

    private final Notification notification;

    RemoteMessage(Bundle extras) {
        String title = extras == null ? null : extras.getString(KEY_TITLE);
        String body = extras == null ? null : extras.getString(KEY_BODY);
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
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
