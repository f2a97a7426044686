// Stand-in for the image cropper com.theartofdev.edmodo.cropper (not served here): a crop screen
// without a screen. It crops the source at once and returns the result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the "CROP_IMAGE_EXTRA_BUNDLE" extra, holding the source Uri under "CROP_IMAGE_EXTRA_SOURCE"
 * and the CropImageOptions under "CROP_IMAGE_EXTRA_OPTIONS". It cuts the largest centred window of
 * the options' aspect ratio (the whole image when fixAspectRatio is false), writes it as a JPEG to
 * the cache dir, and finishes with RESULT_OK and a CropImage.ActivityResult under
 * "CROP_IMAGE_EXTRA_RESULT". A missing or unreadable source finishes with result code 204 and the
 * error in the result. The work runs in onCreate, on the main thread.
 */
public final class CropImageActivity extends Activity {
    private static final int RESULT_ERROR = 204;
    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The library's activity shows a crop screen and crops in the background; this stub shows
        // nothing and crops at once in this thread.
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle != null ? bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE") : null;
        CropImageOptions options = bundle != null ? bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS") : null;
        if (options == null) {
            options = new CropImageOptions();
        }
        CropImage.ActivityResult result;
        int resultCode;
        try {
            result = new CropImage.ActivityResult(crop(source, options), null);
            resultCode = RESULT_OK;
        } catch (IOException | RuntimeException e) {
            result = new CropImage.ActivityResult(null, e);
            resultCode = RESULT_ERROR;
        }
        Intent data = new Intent();
        data.putExtra("CROP_IMAGE_EXTRA_RESULT", result);
        setResult(resultCode, data);
        finish();
    }

    /** Crops source and returns the file Uri of the written JPEG. */
    private Uri crop(Uri source, CropImageOptions options) throws IOException {
        if (source == null) {
            throw new IOException("No source image");
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = in != null ? BitmapFactory.decodeStream(in) : null;
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode image: " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        // The library lets the user move and resize the window; here the largest centred window is
        // always taken.
        if (options.fixAspectRatio) {
            options.validate();
            // Compare width / height with aspectRatioX / aspectRatioY without division.
            if ((long) width * options.aspectRatioY > (long) height * options.aspectRatioX) {
                cropWidth = (int) Math.max(1, (long) height * options.aspectRatioX / options.aspectRatioY);
            } else {
                cropHeight = (int) Math.max(1, (long) width * options.aspectRatioY / options.aspectRatioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        File file = File.createTempFile("cropped", ".jpg", getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            // Format and quality are fixed here; the library takes them from its options, which
            // default to JPEG at 90.
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return Uri.fromFile(file);
    }
}
