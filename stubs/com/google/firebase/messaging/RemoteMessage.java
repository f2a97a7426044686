// Stand-in for Firebase Cloud Messaging (a device service, not served here): a push message read
// from the extras of the message intent, with what MyFirebaseMessagingService reads.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * The bundle keys "from", "notification_title", "notification_body" and "notification_image" (a
 * URL string) are the sender and the notification; every other key is a data entry.
 */
public final class RemoteMessage {
    private static final String KEY_FROM = "from";
    private static final String KEY_TITLE = "notification_title";
    private static final String KEY_BODY = "notification_body";
    private static final String KEY_IMAGE = "notification_image";

    private final String from;
    private final ArrayMap<String, String> data = new ArrayMap<>();
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        from = bundle.getString(KEY_FROM);
        for (String key : bundle.keySet()) {
            // Every key but these four becomes a data entry in this stub, unlike Firebase Cloud
            // Messaging, which also leaves out keys such as collapse_key and message_type and
            // those starting with google. or gcm.
            if (!key.equals(KEY_FROM) && !key.equals(KEY_TITLE) && !key.equals(KEY_BODY) && !key.equals(KEY_IMAGE)) {
                Object value = bundle.get(key);
                data.put(key, value != null ? value.toString() : null);
            }
        }
        if (bundle.containsKey(KEY_TITLE) || bundle.containsKey(KEY_BODY) || bundle.containsKey(KEY_IMAGE)) {
            String image = bundle.getString(KEY_IMAGE);
            notification = new Notification(bundle.getString(KEY_TITLE), bundle.getString(KEY_BODY),
                    image != null ? Uri.parse(image) : null);
        } else {
            notification = null;
        }
    }

    public String getFrom() {
        return from;
    }

    /** The data entries, in an ArrayMap; values that were not strings are given as text. */
    public Map<String, String> getData() {
        return data;
    }

    /** Null for a data-only message (none of the notification keys present). */
    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        private Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
