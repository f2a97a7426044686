/*
 * Robolectric tests for two helpers. PayloadResult keeps the caller's byte array and a fixed
 * 25-byte head of it. ApiAvailabilityHandler.handleMessage posts a notification for message code 1
 * and ignores code 2.
 */
package services.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ServicesUtilTest {
    @Test
    public void payloadResultKeepsWholeInputAndA25ByteBase() {
        byte[] longInput = new byte[40];
        Arrays.fill(longInput, (byte) 7);
        PayloadResult result = new PayloadResult(longInput);
        // The same array object is kept, not a copy, so later writes to the input show through
        // getPayload.
        assertSame(longInput, result.getPayload());
        // From 40 bytes, the head holds only the first 25.
        assertArrayEquals(Arrays.copyOf(longInput, 25), result.head);

        byte[] shortInput = {1, 2, 3};
        byte[] padded = new byte[25];
        padded[0] = 1;
        padded[1] = 2;
        padded[2] = 3;
        // From 3 bytes, the head is those 3 followed by 22 zeros.
        assertArrayEquals(padded, new PayloadResult(shortInput).head);
    }

    @Test
    public void handlerNotifiesOnlyForMessageOne() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        ApiAvailabilityHandler handler = new ApiAvailabilityHandler(new GoogleApiAvailability(), context);

        handler.handleMessage(Message.obtain(handler, 2));
        // Code 2 must post nothing.
        assertEquals(0, Shadows.shadowOf(manager).size());

        // No Play services here, so the status is 1 and a notification is posted.
        handler.handleMessage(Message.obtain(handler, 1));
        assertEquals(1, Shadows.shadowOf(manager).size());
    }
}
