/*
 * applyEffect works on a copy of the pixel array and builds a fresh ARGB_8888 bitmap from it, so
 * the input bitmap is left untouched; blendWithOpacity does the same for a mix of two bitmaps.
 * Alpha survives both: applyEffect copies it and blendWithOpacity mixes it like the colour
 * channels.
 */
package effects;

import android.graphics.Bitmap;

import bitmaps.PixelExtractor;

/**
 * Per-pixel effects. Mode 28 is Brannan, a warm, high-contrast, low-saturation look; mode 29 is
 * Burn, a colour burn that darkens towards a warm tone. Each returns a new bitmap.
 */
public final class BitmapEffect {
    public final int mode;
    public final Object source;

    public BitmapEffect(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    public Bitmap applyEffect(Bitmap bitmap) {
        int[] pixels = PixelExtractor.extract(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int r = (color >> 16) & 0xff;
            int g = (color >> 8) & 0xff;
            int b = color & 0xff;
            // Any mode other than 28 falls through to the burn.
            if (mode == 28) {
                // 40% towards grey, contrast stretched by a quarter around the middle, then warmed.
                float luma = 0.299f * r + 0.587f * g + 0.114f * b;
                // For (200, 100, 50): luma is 124.2, greying gives 169.68, 109.68 and 79.68, and
                // stretching and warming give 196, 109 and 52.
                r = clamp(((r + (luma - r) * 0.4f) - 128) * 1.25f + 128 + 16);
                g = clamp(((g + (luma - g) * 0.4f) - 128) * 1.25f + 128 + 4);
                b = clamp(((b + (luma - b) * 0.4f) - 128) * 1.25f + 128 - 16);
            } else {
                // Colour burn over the tone (235, 210, 190): 255 - (255 - c) * 255 / tone.
                r = clamp(255 - (255 - r) * 255f / 235);
                // Black drops to 0 after clamping and white stays 255. A red of 200 becomes 255 -
                // 55 * 255 / 235, which is 195.
                g = clamp(255 - (255 - g) * 255f / 210);
                b = clamp(255 - (255 - b) * 255f / 190);
            }
            pixels[i] = (color & 0xff000000) | r << 16 | g << 8 | b;
        }
        return Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Mixes filtered over original: opacity 0 gives the original's pixels, 100 the filtered ones.
     */
    public static Bitmap blendWithOpacity(Bitmap original, Bitmap filtered, int opacity) {
        int[] from = PixelExtractor.extract(original);
        int[] to = PixelExtractor.extract(filtered);
        float amount = opacity / 100f;
        // original and filtered must have the same pixel count; the result takes original's
        // dimensions.
        for (int i = 0; i < from.length; i++) {
            int mixed = 0;
            // All four bytes, alpha included, are mixed the same way, one byte per pass of the
            // shift.
            for (int shift = 0; shift < 32; shift += 8) {
                int a = (from[i] >>> shift) & 0xff;
                int b = (to[i] >>> shift) & 0xff;
                mixed |= clamp(a + (b - a) * amount) << shift;
            }
            from[i] = mixed;
        }
        return Bitmap.createBitmap(from, original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Rounds to the nearest level and keeps it in 0..255, so a shifted result never spills into
     * the neighbouring byte.
     */
    private static int clamp(float value) {
        return Math.min(255, Math.max(0, Math.round(value)));
    }
}
