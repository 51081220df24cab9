// Stand-in for Firebase Cloud Messaging: a push message with its sender, data fields and notification part.
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    public String getFrom() {
        return from;
    }

    /**
     * Whatever was passed, null included, unlike Firebase, which gives an empty map.
     */
    public Map<String, String> getData() {
        return data;
    }

    /**
     * Null for a data-only message.
     */
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String sound;

        public Notification(String sound) {
            this.sound = sound;
        }

        public String getSound() {
            return sound;
        }
    }
}
