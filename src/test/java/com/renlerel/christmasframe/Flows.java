/*
 * Builds the fixtures the activity tests share. picture writes a PNG into the cache directory and
 * returns its file Uri. cropThroughHome and openEditor then pass it through MainActivity,
 * CropImageActivity and EditorActivity in that order, and waitFor pumps the main looper until a
 * condition holds. samePixels compares bitmaps by their ARGB arrays, and RealMediaBitmaps takes
 * effect only in test classes that list it in @Config.
 */
package com.renlerel.christmasframe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: a picture on disk, the home screen's own pick -> crop -> editor chain, and waiting
 * for AsyncTask work, which runs on a background thread and ends on the main looper.
 */
public final class Flows {
    /**
     * A picture twice as wide as high: a grey square with a red column on each side, which a centred
     * square crop cuts off.
     */
    static Uri picture(int height) throws Exception {
        // The bitmap is 2h wide and h high, so it has 2h*h pixels in row order, and x is the index
        // modulo the width. For h = 40, columns 0-19 and 60-79 are red and columns 20-59 are grey,
        // so a centred 40 x 40 crop is all grey.
        int[] pixels = new int[2 * height * height];
        for (int i = 0; i < pixels.length; i++) {
            int x = i % (2 * height);
            pixels[i] = x < height / 2 || x >= height * 3 / 2 ? 0xffff0000 : 0xff808080;
        }
        // The file name is always the same, so each call overwrites the previous picture.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the grey and red values survive the write exactly.
            Bitmap.createBitmap(pixels, 2 * height, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Crops the picture through MainActivity's own request 203 and returns the intent it starts.
     */
    static Intent cropThroughHome(MainActivity home, Uri picture) {
        home.startCrop(picture);
        // Takes the crop request MainActivity has just started, then clears the queue so the final
        // getNextStartedActivity returns the editor intent and not this one.
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).clearNextStartedActivities();
        // Creating CropImageActivity with that intent is enough for it to set a result, which is
        // then fed back to MainActivity as if the cropper had finished.
        Activity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).create().get();
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        return shadowOf(home).getNextStartedActivity();
    }

    static EditorActivity openEditor(int height) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = cropThroughHome(home, picture(height));
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // The editor's previews are built in the background; once xdr and curve11 have drawables,
        // the editor counts as ready.
        waitFor(() -> editor.views.xdr.getDrawable() != null && editor.views.curve11.getDrawable() != null);
        return editor;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 30 seconds of wall-clock time with an AssertionError, so a stuck
        // background task fails the test instead of hanging it.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each pass runs whatever the background thread has posted to the main looper, then
            // sleeps 5 ms to let that thread progress.
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        // One more idle after the condition holds runs anything posted together with the result,
        // such as a toast.
        ShadowLooper.idleMainLooper();
    }

    static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Reads the whole bitmap row by row as ARGB ints, with the stride equal to the width.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    public static boolean samePixels(Bitmap a, Bitmap b) {
        // True only when both have the same pixel count and every ARGB value matches in row order;
        // width and height are not compared on their own.
        return Arrays.equals(pixels(a), pixels(b));
    }

    /**
     * Robolectric answers MediaStore.Images.Media.getBitmap with a blank 100 x 100 bitmap; this
     * shadow decodes the content as Android does, so the editor shows the real crop.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class RealMediaBitmaps {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The stream is closed after decoding, and an IOException from opening the Uri reaches
            // the caller.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Only static helpers live here; the private constructor keeps the class from being
     * instantiated.
     */
    private Flows() {
    }
}
