/*
 * A plain holder of control points. After setIdentity, CurveBlender turns it into a table in which
 * every level maps to itself, so 128 gives 128.
 */
package curves;

/**
 * A tone curve given by control points: inputs holds the input levels and outputs the output
 * levels, both in 0..1 and paired by index, in any order. CurveBlender draws a smooth curve
 * through them.
 */
public final class ToneCurve {
    public float[] inputs;
    public float[] outputs;

    /**
     * Sets the identity curve, which maps every level to itself.
     */
    public final void setIdentity() {
        inputs = new float[]{0f, 1f};
        outputs = new float[]{0f, 1f};
    }
}
