/*
 * Robolectric tests for ShareActivity opened with an image Uri as its Intent data. The share
 * helper builds and fully sets up the activity. The tests then click or touch its four share
 * buttons and read the Intents it starts from the activity's shadow, one per click. The buttons,
 * target packages and drawables sit in parallel arrays, so index i refers to the same button in
 * each.
 */
package com.renlerel.christmasframe;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {
    /**
     * setup runs the activity through create, start, resume and visible, which the width and
     * screen-position checks below depend on.
     */
    static ShareActivity share(Uri image) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).setData(image);
        return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    /**
     * Returns the resource ID that the view's drawable was created from, as its Robolectric shadow
     * recorded it, so it can be compared with R.drawable values.
     */
    static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void eachButtonSendsTheImageToItsApp() throws Exception {
        Uri image = Flows.picture(10);
        ShareActivity screen = share(image);
        assertNotNull(((ImageView) screen.findViewById(R.id.ImageSaved)).getDrawable());
        assertEquals("Share image", screen.getSupportActionBar().getTitle());
        int[] buttons = {R.id.share, R.id.share_fb, R.id.share_insta, R.id.share_whatsapp};
        // null is for the generic share button: its Intent must not be pinned to any package,
        // while the other three must name their app.
        String[] packages = {null, "com.facebook.katana", "com.instagram.android", "com.whatsapp"};
        int screenWidth = screen.getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < buttons.length; i++) {
            View button = screen.findViewById(buttons[i]);
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            // Each button must be laid out and fit wholly across the screen. For example, x 900
            // with width 200 on a 1080-pixel screen fails, because 1100 > 1080.
            assertTrue(button.getWidth() > 0 && at[0] >= 0 && at[0] + button.getWidth() <= screenWidth);
            button.performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass reads only the
            // Intent from its own click.
            Intent sent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(image, sent.getParcelableExtra(Intent.EXTRA_STREAM));
            assertEquals("image/png", sent.getType());
            assertEquals(packages[i], sent.getPackage());
            // The flags must match exactly, so any extra flag fails. The read grant lets the
            // receiving app open the image Uri.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, sent.getFlags());
        }
    }

    @Test
    public void aMissingAppGivesAToast() throws Exception {
        ShareActivity screen = share(Flows.picture(10));
        // With activity checking on, starting an Intent that no activity resolves throws
        // ActivityNotFoundException instead of being recorded, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        // Only WhatsApp is registered. Its filter needs CATEGORY_DEFAULT because startActivity
        // resolves implicit Intents only against activities that declare that category.
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter images = new IntentFilter(Intent.ACTION_SEND);
        images.addDataType("image/png");
        images.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(whatsapp, images);

        // No activity exists for Instagram, so this click must show the toast and start nothing.
        screen.findViewById(R.id.share_insta).performClick();
        assertEquals("The app is not installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Clearing the toasts lets the null check below prove that the WhatsApp click made no
        // toast of its own.
        ShadowToast.reset();
        screen.findViewById(R.id.share_whatsapp).performClick();
        assertEquals("com.whatsapp", shadowOf(screen).getNextStartedActivity().getPackage());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aPressedButtonShowsItsPressedImage() throws Exception {
        ShareActivity screen = share(Flows.picture(10));
        int[] buttons = {R.id.share, R.id.share_fb, R.id.share_insta, R.id.share_whatsapp};
        int[] pressed = {R.drawable.click_share, R.drawable.click_sharefb, R.drawable.click_insta, R.drawable.click_us};
        int[] normal = {R.drawable.share, R.drawable.share_fb, R.drawable.share_insta, R.drawable.share_whatsapp};
        for (int i = 0; i < buttons.length; i++) {
            ImageView button = screen.findViewById(buttons[i]);
            long now = SystemClock.uptimeMillis();
            // Touch down at (1, 1) must switch the button to its pressed drawable, and the
            // matching touch up must restore the normal one.
            button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertEquals(pressed[i], drawableOf(button));
            button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
            assertEquals(normal[i], drawableOf(button));
        }
    }
}
