/*
 * Copies a bitmap's pixels into a new int array that the effect and curve code can read and
 * rewrite without changing the bitmap.
 */
package bitmaps;

import android.graphics.Bitmap;

public final class PixelExtractor {
    /**
     * The bitmap's ARGB pixels, row by row, width * height entries.
     */
    public static int[] extract(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // A stride equal to the width packs rows end to end, so pixel (x, y) lands at index y *
        // width + x.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }
}
