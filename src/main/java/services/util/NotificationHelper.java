/*
 * Static single-call wrappers over Notification.Builder and NotificationChannel, for building
 * notifications and for creating or looking up two fixed channels, a fallback channel and a
 * high-importance availability channel.
 */
package services.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public abstract class NotificationHelper {
	public static void setGroupAlertAll(Notification.Builder builder) {
		builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
	}

	public static Notification.Builder clearSettingsText(Notification.Builder builder) {
		return builder.setSettingsText(null);
	}

	/**
	 * Uses the same id that getFallbackChannel looks up, so that lookup finds the channel only
	 * after it is registered with the NotificationManager and returns null until then.
	 */
	public static NotificationChannel createFallbackChannel(String channelName) {
		// The availability channel below uses IMPORTANCE_HIGH.
		return new NotificationChannel("fcm_fallback_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT);
	}

	public static Notification.Builder clearShortcutId(Notification.Builder builder) {
		return builder.setShortcutId(null);
	}

	public static Notification.Builder clearTimeout(Notification.Builder builder) {
		return builder.setTimeoutAfter(0L);
	}

	public static Notification.Builder setBadgeIconNone(Notification.Builder builder) {
		return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
	}

	/**
	 * The channel id must name a registered channel for notifications from this builder to show on
	 * Android 8 and later.
	 */
	public static Notification.Builder createBuilder(Context context, String channelId) {
		return new Notification.Builder(context, channelId);
	}

	public static NotificationChannel getFallbackChannel(NotificationManager manager) {
		return manager.getNotificationChannel("fcm_fallback_notification_channel");
	}

	public static NotificationChannel createAvailabilityChannel(String channelName) {
		return new NotificationChannel("com.google.android.gms.availability", channelName, NotificationManager.IMPORTANCE_HIGH);
	}
}
