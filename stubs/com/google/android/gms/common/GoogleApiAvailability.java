// Stand-in for Google Play services' GoogleApiAvailability (a device service, not served here):
// only the three calls ApiAvailabilityHandler makes, done plainly.
package com.google.android.gms.common;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import services.util.NotificationHelper;

public class GoogleApiAvailability {
    private static final String GMS_PACKAGE = "com.google.android.gms";
    private static final String CHANNEL_ID = "com.google.android.gms.availability";
    private static final int NOTIFICATION_ID = 10436;

    /**
     * Returns 1 (services missing) when the Play services package is not visible on the device,
     * else 0 (available). Versions and signatures are not checked.
     */
    public int d(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            // Only 0 and 1 come back in this stub, unlike the availability check of Google Play
            // services, which also gives 2 when the package needs an update and 3 when it is
            // disabled; describe's texts for those codes appear only if a caller passes them to i.
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /**
     * Returns an intent that opens the Play Store page of Google Play services, whatever the hint
     * and error code.
     */
    public Intent b(Context context, String hint, int errorCode) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GMS_PACKAGE));
    }

    /**
     * Posts a notification that tells the user about the error code and opens contentIntent when
     * tapped. From API 26 on it goes through the availability channel, which it creates.
     */
    public void i(Context context, int errorCode, PendingIntent contentIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationHelper.createAvailabilityChannel("Google Play services"));
            builder = NotificationHelper.createBuilder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Google Play services")
                .setContentText(describe(errorCode))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private static String describe(int errorCode) {
        switch (errorCode) {
            case 1:
                return "Google Play services is missing; install it to use this app.";
            case 2:
                return "Google Play services needs an update.";
            case 3:
                return "Google Play services is turned off; turn it on to use this app.";
            default:
                return "Google Play services is not working (error " + errorCode + ").";
        }
    }
}
