/*
 * Drives EditorActivity through the home screen's real pick, crop and editor chain, with native
 * graphics and a MediaStore shadow that decodes the real crop. The static helpers read the shown
 * bitmap, compare colours with a tolerance, tap the seek bar, and find or press the latest alert
 * dialog; MainActivityTest reuses them. Background work is always awaited with Flows.waitFor
 * before any pixels or state are read. The tests cover the first screen, frame and effect taps
 * with the seek bar, the tabs, saving, the exit dialog and the storage permission flow.
 */
package com.renlerel.christmasframe;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import static com.renlerel.christmasframe.Flows.openEditor;
import static com.renlerel.christmasframe.Flows.samePixels;
import static com.renlerel.christmasframe.Flows.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Flows.RealMediaBitmaps.class)
public class EditorActivityTest {
    /**
     * The image view must hold a BitmapDrawable; any other drawable throws ClassCastException
     * here.
     */
    static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Each channel within 8 levels, as a frame drawn into RGB_565 keeps its colour. */
    static void assertNear(int expected, int actual) {
        // Shifts 0, 8 and 16 check blue, green and red and skip alpha. For example, expected
        // 0xff808080 against actual 0xff848080 differs by 4 in red, which is within 8.
        for (int shift = 0; shift < 24; shift += 8) {
            int difference = ((expected >> shift) & 0xff) - ((actual >> shift) & 0xff);
            assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), Math.abs(difference) <= 8);
        }
    }

    /** A finger put down and lifted at x on the bar, as the user drags it. */
    static void release(SeekBar bar, float x) {
        long now = SystemClock.uptimeMillis();
        // Down and up land at the same x, 10 ms apart and halfway down the bar; the callers expect
        // x = 0 to leave the bar at 0.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    static AlertDialog dialog(String title) {
        // Takes the most recently shown dialog, so the call must come after the action that opens
        // it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return dialog;
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the button's handler and anything it posts, such as a toast,
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void opensTheCropWithFramesAndEffectPreviews() throws Exception {
        // The picked picture is 80 x 40 and the square crop is 40 x 40, so the corner pixel is
        // grey rather than the red side column.
        EditorActivity editor = openEditor(40);
        Bitmap picture = shown(editor.views.imageSearch);
        assertEquals(40, picture.getWidth());
        assertEquals(40, picture.getHeight());
        assertEquals(0xff808080, picture.getPixel(0, 0));
        // The frames panel holds 21 thumbnails, and every effect preview must have a drawable once
        // openEditor's wait is over.
        assertEquals(21, editor.views.magiclayout.getChildCount());
        for (int i = 0; i < editor.views.effectslayout.getChildCount(); i++) {
            assertNotNull(((ImageView) editor.views.effectslayout.getChildAt(i)).getDrawable());
        }
        ActionBar bar = editor.getSupportActionBar();
        assertEquals("Edit image", bar.getTitle());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }

    @Test
    public void aThumbnailTapFramesThePictureAndTheBarDrawsTheFrameAgain() throws Exception {
        EditorActivity editor = openEditor(40);
        // The expected frame colour is the corner pixel of frame_5, which the thumbnail at index 4
        // must lay over the picture.
        int frameColor = BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame_5).getPixel(0, 0);
        editor.views.magiclayout.getChildAt(4).performClick();
        waitFor(() -> editor.frameApplied);
        assertEquals(4, editor.selectedIndex);
        Bitmap framed = shown(editor.views.imageSearch);
        // Bitmap does not override equals, so this checks that the shown bitmap is baseBitmap
        // itself.
        assertEquals(editor.baseBitmap, framed);
        // The frame covers the corner but leaves the centre (20, 20) grey.
        assertNear(frameColor, framed.getPixel(0, 0));
        assertNear(0xff808080, framed.getPixel(20, 20));

        // Applying an effect after the frame and then dragging the bar to 0 must give back the
        // framed picture: frame colour at the corner, grey at the centre.
        editor.views.gotham.performClick();
        // The wait ends once a bitmap object other than the framed one is shown, that is, once the
        // effect has been drawn.
        waitFor(() -> shown(editor.views.imageSearch) != framed);
        release(editor.views.seekbar1, 0);
        assertEquals(0, editor.lastValue);
        assertNear(frameColor, shown(editor.views.imageSearch).getPixel(0, 0));
        assertNear(0xff808080, shown(editor.views.imageSearch).getPixel(20, 20));
    }

    @Test
    public void anEffectTapFiltersThePictureAndTheBarAtZeroGivesTheOriginalBack() throws Exception {
        EditorActivity editor = openEditor(40);
        editor.views.burn.performClick();
        // The effect runs in the background, and the wait ends once a bitmap other than
        // originalBitmap is shown.
        waitFor(() -> shown(editor.views.imageSearch) != editor.originalBitmap);
        assertFalse(samePixels(editor.originalBitmap, shown(editor.views.imageSearch)));
        // The shown pixels must match currentBitmap, the filtered picture.
        assertTrue(samePixels(editor.currentBitmap, shown(editor.views.imageSearch)));

        // At 0 the bar must show pixels equal to the untouched original.
        release(editor.views.seekbar1, 0);
        assertTrue(samePixels(editor.originalBitmap, shown(editor.views.imageSearch)));
    }

    @Test
    public void theTabsSwitchPanelsAndIndicators() throws Exception {
        EditorActivity editor = openEditor(20);
        // The effects tab shows its panel, its indicator and the seek bar row. The frames tab
        // reverses this and makes the seek bar row INVISIBLE, so the row keeps its space in the
        // layout.
        editor.views.effects.performClick();
        assertEquals(View.VISIBLE, editor.views.effectslayout.getVisibility());
        assertEquals(View.GONE, editor.views.magiclayout.getVisibility());
        assertEquals(View.VISIBLE, editor.views.ind2.getVisibility());
        assertEquals(View.INVISIBLE, editor.views.ind1.getVisibility());
        assertEquals(View.VISIBLE, editor.views.seek1layout.getVisibility());
        editor.views.frames.performClick();
        assertEquals(View.GONE, editor.views.effectslayout.getVisibility());
        assertEquals(View.VISIBLE, editor.views.magiclayout.getVisibility());
        assertEquals(View.INVISIBLE, editor.views.ind2.getVisibility());
        assertEquals(View.VISIBLE, editor.views.ind1.getVisibility());
        assertEquals(View.INVISIBLE, editor.views.seek1layout.getVisibility());
    }

    @Test
    public void saveWritesAJpegShowsTheInterstitialAndOpensTheShareScreen() throws Exception {
        EditorActivity editor = openEditor(20);
        // An interstitial ad is loaded by the time openEditor returns, and saving must use it up,
        // leaving the field null.
        assertNotNull(editor.adManager.interstitialAd);
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        // Saving runs in the background, and the wait ends when an activity start is queued.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share intent's data is the saved file; its first two bytes, 0xff 0xd8, are the JPEG
        // start-of-image marker.
        try (InputStream jpeg = editor.getContentResolver().openInputStream(share.getData())) {
            assertEquals(0xff, jpeg.read());
            assertEquals(0xd8, jpeg.read());
        }
        assertEquals("Picture saved.", ShadowToast.getTextOfLatestToast());
        assertNull(editor.adManager.interstitialAd);
    }

    @Test
    public void aFailedSaveToastsNotSaved() throws Exception {
        EditorActivity editor = openEditor(20);
        // With a ColorDrawable in place of a BitmapDrawable, the test expects the save to fail:
        // the failure toast appears and no activity is started.
        editor.views.imageSearch.setImageDrawable(new ColorDrawable(0xff000000));
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The picture was not saved.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backAsksFirstAndOnlyYesLeaves() throws Exception {
        EditorActivity editor = openEditor(20);
        // Both back and the up arrow open the same "Really exit?" dialog; the negative button
        // keeps the editor and the positive one finishes it.
        editor.onBackPressed();
        press(dialog("Really exit?"), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(editor.isFinishing());
        editor.onSupportNavigateUp();
        press(dialog("Really exit?"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aRefusedWritePermissionExplainsAndAsksAgain() throws Exception {
        EditorActivity editor = openEditor(20);
        String[] write = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // A denial for request code 2 shows the Permission dialog, and its negative button gives
        // up with a toast.
        editor.onRequestPermissionsResult(2, write, new int[]{PackageManager.PERMISSION_DENIED});
        press(dialog("Permission"), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("The image will not be saved.", ShadowToast.getTextOfLatestToast());

        // An empty result array, as Android passes when a request is cancelled, is treated like a
        // denial and shows the dialog again.
        editor.onRequestPermissionsResult(2, write, new int[0]);
        // The positive button must ask again with the same code 2 and the same single permission.
        press(dialog("Permission"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, shadowOf(editor).getLastRequestedPermission().requestCode);
        assertArrayEquals(write, shadowOf(editor).getLastRequestedPermission().requestedPermissions);

        // A grant thanks the user instead of showing the dialog.
        editor.onRequestPermissionsResult(2, write, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Thank you for providing permission.", ShadowToast.getTextOfLatestToast());
    }
}
