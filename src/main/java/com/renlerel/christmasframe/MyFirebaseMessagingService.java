/*
 * Turns incoming Firebase push messages into system notifications that open MainActivity. Only
 * messages with a notification part are shown. Their data pairs become extras on the launch
 * intent, where MainActivity looks for launch_url. When an image URL is present, it is downloaded
 * with Picasso and shown as a big picture.
 */
package com.renlerel.christmasframe;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String s) {
        // The new token itself is neither logged nor stored.
        Log.d("MyFirebaseMsgService", "Refreshed token");
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages have no notification part and are dropped without showing anything.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom() + " data=" + remoteMessage.getData().size() + " body=" + remoteMessage.getNotification().getBody());
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody() + "image=" + remoteMessage.getNotification().getImageUrl());
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();
            Map<String, String> remoteData = remoteMessage.getData();
            Uri uri = remoteMessage.getNotification().getImageUrl();

            Intent intent = new Intent(this, MainActivity.class);
            // Each data pair becomes a string extra. A null value is stored as the text NULL, so
            // no key is lost.
            for (String key : remoteData.keySet()) {
                Log.e("main", "data=" + key + " : " + (remoteData.getOrDefault(key, null) != null ? remoteData.getOrDefault(key, null) : "NULL"));
                intent.putExtra(key, remoteData.getOrDefault(key, null) != null ? remoteData.getOrDefault(key, null) : "NULL");
            }

            // When the notification is tapped, FLAG_ACTIVITY_CLEAR_TOP removes any activities
            // above an existing MainActivity in its task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added
            // there. Every notification uses request code 0 and the same target, so they share one
            // PendingIntent, and FLAG_UPDATE_CURRENT gives it the extras of the latest message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(defaultSoundUri);
            notificationBuilder.setContentIntent(pendingIntent);
            if (uri != null) {
                try {
                    // get loads the image synchronously on the calling thread, which is allowed
                    // because Firebase delivers messages off the main thread. An IOException
                    // leaves a plain text notification.
                    Bitmap bitmap = Picasso.with(getApplicationContext()).load(uri.toString()).get();
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.bigPicture(bitmap);
                    // The expanded view shows the message body as its title.
                    bigPictureStyle.setBigContentTitle(message);
                    notificationBuilder.setStyle(bigPictureStyle);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // From API 26 a notification needs a channel. Creating one that already exists does
            // not change its importance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            // The id is random from 0 to 999, so each message usually gets its own notification.
            // Two messages that draw the same id replace each other.
            notificationManager.notify(new Random().nextInt(1000), notificationBuilder.build());
        }
    }
}
