package com.google.android.gms.internal.ads;

/**
 * A tone curve given by control points: o holds the input levels and p the output levels, both in
 * 0..1 and paired by index, in any order. CurveBlender draws a smooth curve through them.
 */
public final class f4_2 {
    public float[] o;
    public float[] p;

    /**
     * Sets the identity curve, which maps every level to itself.
     */
    public final void x() {
        o = new float[]{0f, 1f};
        p = new float[]{0f, 1f};
    }
}
