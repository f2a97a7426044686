/*
 * Checks MainActivity's home screen under Robolectric with native graphics. It covers the App
 * setup and notification request on start, and a gallery pick that leads through the crop to the
 * editor. It also covers the camera permission and a capture into the file provider, the store
 * links, and opening a notification's link. The storage permission dialog and the app-open ad
 * lifecycle are covered too. Each test builds a fresh activity with home() and reuses the dialog
 * helpers of EditorActivityTest and the picture and crop helpers of Flows.
 */
package com.renlerel.christmasframe;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import static com.renlerel.christmasframe.EditorActivityTest.dialog;
import static com.renlerel.christmasframe.EditorActivityTest.press;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * setup() takes the activity through create, start, resume and visible, so it is on screen
     * when returned.
     */
    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startsWithFourButtonsAndAsksForNotifications() {
        MainActivity home = home();
        // Starting the activity must already have set the static App.instance to the Robolectric
        // application, with its preferences ready.
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        assertNotNull(App.instance.preferences);
        // The root layout holds four children, and each must have a click listener.
        LinearLayout root = (LinearLayout) home.binding.transportContext;
        assertEquals(4, root.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertTrue(root.getChildAt(i).hasOnClickListeners());
        }
        // The last permission asked for on start must be POST_NOTIFICATIONS.
        assertArrayEquals(new String[]{"android.permission.POST_NOTIFICATIONS"},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void aPickedPhotoIsCroppedSquareAndOpensTheEditor() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.gallery).performClick();
        // The gallery button starts a chooser with request code 10; the actual pick intent sits in
        // its EXTRA_INTENT.
        ShadowActivity.IntentForResult chooser = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(10, chooser.requestCode);
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri photo = Flows.picture(30);
        // Returning a picked Uri must start the crop at once with code 203, carrying the Uri as
        // CROP_IMAGE_EXTRA_SOURCE inside its bundle.
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(photo));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        assertEquals(photo, crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));

        // Clears anything still queued so cropThroughHome reads only the crop request it starts
        // itself.
        shadowOf(home).clearNextStartedActivities();
        Intent editor = Flows.cropThroughHome(home, photo);
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        CropImage.ActivityResult result = editor.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        Bitmap cropped;
        try (InputStream in = home.getContentResolver().openInputStream(result.getUri())) {
            cropped = BitmapFactory.decodeStream(in);
        }
        // A 60 x 30 picture cropped square gives 30 x 30, and grey at both corners shows the red
        // side columns were cut off; assertNear allows small colour changes in the saved crop.
        assertEquals(30, cropped.getWidth());
        assertEquals(30, cropped.getHeight());
        EditorActivityTest.assertNear(0xff808080, cropped.getPixel(0, 0));
        EditorActivityTest.assertNear(0xff808080, cropped.getPixel(29, 29));
    }

    @Test
    public void theCameraButtonAsksForTheCameraThenCapturesIntoTheFileProvider() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        home.findViewById(R.id.camera).performClick();
        // The camera button must ask for CAMERA with request code 3 before any capture.
        assertEquals(3, shadowOf(home).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{"android.permission.CAMERA"}, shadowOf(home).getLastRequestedPermission().requestedPermissions);

        // The permission is granted in the shadow application as well as reported through the
        // callback, so any check the activity makes itself also sees it.
        shadowOf(home.getApplication()).grantPermissions("android.permission.CAMERA");
        home.onRequestPermissionsResult(3, new String[]{"android.permission.CAMERA"}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        // The capture uses code 11 and passes a content Uri from the app's file provider as
        // EXTRA_OUTPUT, where the camera writes the photo.
        assertEquals(11, capture.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.renlerel.christmasframe.provider", output.getAuthority());

        // The home screen may be recreated (rotation, process kill) while the camera app is open.
        home = controller.recreate().get();
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(203, crop.requestCode);
        assertEquals(output, crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE").getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
    }

    @Test
    public void moreAppsAndRateOpenTheStore() {
        MainActivity home = home();
        // More apps opens a store search, and rate opens the app's store page with ACTION_VIEW.
        home.findViewById(R.id.more).performClick();
        assertEquals(Uri.parse("market://search?q=pub:Sample+Studio"), shadowOf(home).getNextStartedActivity().getData());
        home.findViewById(R.id.rate).performClick();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=com.renlerel.christmasframe"), rate.getData());
    }

    @Test
    public void aNotificationLinkOpensAndFinishes() {
        // A launch_url extra must make the activity open the link as a browsable VIEW intent and
        // finish itself.
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("launch_url", "https://example.com/sale");
        MainActivity home = Robolectric.buildActivity(MainActivity.class, fromNotification).setup().get();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://example.com/sale"), link.getData());
        assertTrue(link.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aRefusedStoragePermissionExplainsAndAsksAgain() {
        MainActivity home = home();
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // A denial for code 2 shows the Permission dialog, and its negative button gives up with a
        // toast.
        home.onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_DENIED});
        press(dialog("Permission"), AlertDialog.BUTTON_NEGATIVE);
        assertEquals("The image will not be loaded.", ShadowToast.getTextOfLatestToast());

        // A second denial shows the dialog again; the positive button asks for the same permission
        // with code 2.
        home.onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_DENIED});
        press(dialog("Permission"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(2, shadowOf(home).getLastRequestedPermission().requestCode);
        assertArrayEquals(storage, shadowOf(home).getLastRequestedPermission().requestedPermissions);

        // Once the permission is granted, the thanks toast appears and the gallery chooser, code
        // 10, starts at once.
        home.onRequestPermissionsResult(2, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Thank you for providing permission.", ShadowToast.getTextOfLatestToast());
        assertEquals(10, shadowOf(home).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void anAppOpenAdShowsOnceWhenTheAppStartsAndTheNextIsFetched() {
        App app = App.instance;
        // Idling the looper lets the App finish loading its first app-open ad before any activity
        // exists.
        ShadowLooper.idleMainLooper();
        AppOpenAd first = app.appOpenManager.appOpenAd;
        assertNotNull(first);

        // Starting the home screen must use up the loaded ad and fetch another: the field then
        // holds a different ad and nothing is showing.
        home();
        ShadowLooper.idleMainLooper();
        AppOpenAd next = app.appOpenManager.appOpenAd;
        assertNotNull(next);
        assertNotSame(first, next);
        assertFalse(AppOpenManager.isShowingAd);

        // A second start must leave the ad fetched earlier in place, which is checked by identity.
        home();
        ShadowLooper.idleMainLooper();
        assertSame(next, app.appOpenManager.appOpenAd);
    }
}
