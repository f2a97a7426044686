/*
 * Robolectric tests for BitmapEffect on one-row bitmaps. blendWithOpacity mixes two same-size
 * bitmaps per pixel by an opacity from 0 to 100. applyEffect with effect codes 29 and 28 is
 * checked only for direction, such as darker, not for exact values.
 */
package effects;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapEffectTest {
    /**
     * Pixel x of the result is colors[x].
     */
    static Bitmap pixels(int... colors) {
        return Bitmap.createBitmap(colors, colors.length, 1, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void blendGivesTheOriginalAtZeroTheFilterAtHundredAndTheMixBetween() {
        Bitmap original = pixels(0xff000000, 0xffffffff);
        Bitmap filtered = pixels(0xffc86432, 0x00000000);
        assertEquals(0xff000000, BitmapEffect.blendWithOpacity(original, filtered, 0).getPixel(0, 0));
        assertEquals(0xffc86432, BitmapEffect.blendWithOpacity(original, filtered, 100).getPixel(0, 0));
        // Each channel moves halfway: 0xc8 (200) goes to 0x64, 0x64 to 0x32, and 0x32 (50) to 0x19
        // (25).
        assertEquals(0xff643219, BitmapEffect.blendWithOpacity(original, filtered, 50).getPixel(0, 0));
        // Alpha is blended too: white against fully transparent black at 50 gives 0x80 in all four
        // channels.
        assertEquals(0x80808080, BitmapEffect.blendWithOpacity(original, filtered, 50).getPixel(1, 0));
    }

    @Test
    public void burnDarkensAndBrannanWarmsAndStretchesContrast() {
        Bitmap source = pixels(0xff808080, 0xffffffff, 0xff404040);
        Bitmap burnt = new BitmapEffect(29, null).applyEffect(source);
        // White must come out of effect 29 unchanged, while mid grey darkens in every channel.
        assertEquals(0xffffffff, burnt.getPixel(1, 0));
        int grey = burnt.getPixel(0, 0);
        assertTrue(((grey >> 16) & 0xff) < 0x80 && ((grey >> 8) & 0xff) < 0x80 && (grey & 0xff) < 0x80);
        Bitmap brannan = new BitmapEffect(28, null).applyEffect(source);
        int middle = brannan.getPixel(0, 0);
        assertTrue(((middle >> 16) & 0xff) > (middle & 0xff));
        assertTrue((brannan.getPixel(2, 0) & 0xff) < 0x40);
    }
}
