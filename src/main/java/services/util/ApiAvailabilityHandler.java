/*
 * Handles message 1 by asking the GoogleApiAvailability object for a code through d and, for codes
 * 1, 2, 3 or 9 only, handing that code and a PendingIntent built from b's intent to i; every other
 * message is logged and dropped.
 */
package services.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.common.zzd;

public final class ApiAvailabilityHandler extends zaq
{
    private final GoogleApiAvailability availability;
    private final Context context;

    public ApiAvailabilityHandler(GoogleApiAvailability googleApiAvailability, Context context)
    {
        // The calling thread's looper is used when it has one, otherwise the main looper, so
        // construction on a thread without a looper still works.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        availability = googleApiAvailability;
        // Keeping the application context avoids holding on to a shorter-lived context such as an
        // activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message)
    {
        if (message.what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
        }
        else {
            GoogleApiAvailability availability = this.availability;
            Context context = this.context;
            int status = availability.d(context);
            if (status == 1 || status == 2 || status == 3 || status == 9) {
                Intent intent = availability.b(context, "n", status);
                // With no intent, a null PendingIntent is passed.
                availability.i(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, zzd.a | PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }

    }
}
