/*
 * Unit tests for CurveBlender. Three ToneCurves, given in red, green, blue order, map each colour
 * byte of the ARGB ints, and alpha passes through unchanged. setMaster then replaces the channel
 * curves for later apply calls.
 */
package curves;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CurveBlenderTest {
    /**
     * Builds a curve straight from its point arrays, with in[i] mapping to out[i]; the inputs need
     * not be sorted.
     */
    static ToneCurve curve(float[] in, float[] out) {
        ToneCurve curve = new ToneCurve();
        curve.inputs = in;
        curve.outputs = out;
        return curve;
    }

    static ToneCurve identity() {
        ToneCurve curve = new ToneCurve();
        curve.setIdentity();
        return curve;
    }

    @Test
    public void aCurvePassesThroughItsPointsInAnyOrderAndKeepsAlpha() {
        CurveBlender blender = new CurveBlender();
        ToneCurve red = curve(new float[]{1f, 0.5f, 0f}, new float[]{1f, 0.25f, 0f});
        ToneCurve blue = curve(new float[]{0.2f, 0.8f}, new float[]{0.4f, 0.6f});
        blender.setCurves(new ToneCurve[]{red, identity(), blue});
        int[] out = blender.apply(3, 1, new int[]{0x00000000, 0x80808080, 0xffffffff});
        // Below blue's first point (0.2), blue takes that point's output: 0.4 × 255 = 102 = 0x66.
        // Red and green stay 0, and alpha 0 is kept.
        assertEquals(0x00000066, out[0]);
        assertEquals(0x80, out[1] >>> 24);
        // 0x80 is about 0.5, which the red curve maps to 0.25, about 64, within a tolerance of 1.
        assertEquals(64, (out[1] >> 16) & 0xff, 1);
        assertEquals(0x80, (out[1] >> 8) & 0xff);
        // Above blue's last point (0.8), blue clamps to 0.6 × 255 = 153 = 0x99, while red and
        // green map 1 to 1.
        assertEquals(0xffffff99, out[2]);
        // Smooth between points: red rises steadily from 0.25 at the middle to 1 at the top.
        int[] ramp = new int[256];
        for (int level = 0; level < 256; level++) {
            ramp[level] = level << 16;
        }
        int[] mapped = blender.apply(256, 1, ramp);
        // Starts at 129, just above the middle point, and checks that red never falls from one
        // level to the next.
        for (int level = 129; level < 256; level++) {
            assertTrue((mapped[level] >> 16) >= (mapped[level - 1] >> 16));
        }
    }

    @Test
    public void aMasterCurveReplacesTheChannelCurvesForTheNextPass() {
        CurveBlender blender = new CurveBlender();
        ToneCurve dark = curve(new float[]{0f, 1f}, new float[]{0f, 0.5f});
        blender.setCurves(new ToneCurve[]{dark, dark, dark});
        int[] first = blender.apply(1, 1, new int[]{0xffc8c8c8});
        assertArrayEquals(new int[]{0xff646464}, first);
        blender.setMaster(identity());
        // An identity master leaves 0x64 unchanged, so the dark channel curves are not applied on
        // top of it.
        assertArrayEquals(first, blender.apply(1, 1, first));
        blender.setMaster(dark);
        // A dark master halves 0x64 (100) to 0x32 (50), and the channel curves still do not
        // compound with it.
        assertArrayEquals(new int[]{0xff323232}, blender.apply(1, 1, first));
    }
}
