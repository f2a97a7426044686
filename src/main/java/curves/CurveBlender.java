/*
 * Each curve is turned into a 256-entry lookup table when it is set, so apply() costs three table
 * reads per pixel. One of the setters must be called before apply(), because the tables start out
 * null. apply() returns a new array and leaves its input alone.
 */
package curves;

import java.util.Arrays;

/**
 * Maps the red, green and blue levels of ARGB pixels through tone curves; alpha is kept. setCurves
 * gives each channel its own curve, and setMaster then puts one curve on all three channels.
 */
public final class CurveBlender {
    /**
     * One table per channel, indexed by input level 0..255 and holding the output level.
     */
    private final int[][] tables = new int[3][];

    /**
     * Curves for red, green and blue, in that order.
     */
    public void setCurves(ToneCurve[] curves) {
        for (int channel = 0; channel < 3; channel++) {
            tables[channel] = table(curves[channel]);
        }
    }

    /**
     * Replaces the channel curves, so the next apply() maps every channel through this one.
     */
    public void setMaster(ToneCurve curve) {
        // All three slots point at one shared table. A later setCurves replaces the slots, not the
        // shared table.
        Arrays.fill(tables, table(curve));
    }

    public int[] apply(int width, int height, int[] argb) {
        // argb must hold at least width * height pixels, row by row as PixelExtractor gives them.
        int[] out = new int[width * height];
        for (int i = 0; i < out.length; i++) {
            int color = argb[i];
            // << binds tighter than |, so each looked-up level is shifted into its byte before the
            // parts are joined.
            out[i] = (color & 0xff000000)
                    | tables[0][(color >> 16) & 0xff] << 16
                    | tables[1][(color >> 8) & 0xff] << 8
                    | tables[2][color & 0xff];
        }
        return out;
    }

    /**
     * Samples a natural cubic spline through the curve's points at the 256 levels, clamped to
     * 0..255. Levels below the first point or above the last keep that point's output.
     */
    private static int[] table(ToneCurve curve) {
        // outputs must be at least as long as inputs. With two points, such as the identity curve,
        // there are no inner points, every m stays 0 and the spline is a straight line, so level
        // 128 maps to 128.
        int n = curve.inputs.length;
        Integer[] order = new Integer[n];
        for (int i = 0; i < n; i++) {
            order[i] = i;
        }
        // The spline needs ascending inputs. Indices are sorted by input and both arrays are read
        // through them, which keeps each pair together.
        Arrays.sort(order, (a, b) -> Float.compare(curve.inputs[a], curve.inputs[b]));
        double[] x = new double[n];
        double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = curve.inputs[order[i]];
            y[i] = curve.outputs[order[i]];
        }
        double[] h = new double[n];
        for (int i = 0; i < n - 1; i++) {
            h[i] = x[i + 1] - x[i];
        }
        // Second derivatives, zero at both ends, from the tridiagonal system of the inner points.
        double[] m = new double[n];
        double[] diagonal = new double[n];
        double[] rhs = new double[n];
        // Forward elimination: each row subtracts a multiple of the row before it, so only the
        // diagonal and the right side remain.
        for (int i = 1; i < n - 1; i++) {
            diagonal[i] = 2 * (h[i - 1] + h[i]);
            rhs[i] = 6 * ((y[i + 1] - y[i]) / h[i] - (y[i] - y[i - 1]) / h[i - 1]);
            if (i > 1) {
                double w = h[i - 1] / diagonal[i - 1];
                diagonal[i] -= w * h[i - 1];
                rhs[i] -= w * rhs[i - 1];
            }
        }
        // Back substitution from the last inner point, where m[n - 1] = 0 closes the system. For
        // points (0, 0), (0.5, 0.75), (1, 1) the diagonal is 2 and the right side -6, so m[1] =
        // -3.
        for (int i = n - 2; i >= 1; i--) {
            m[i] = (rhs[i] - h[i] * m[i + 1]) / diagonal[i];
        }
        int[] table = new int[256];
        // Levels rise, so the segment index k only moves forward and one pass covers all 256
        // levels.
        int k = 0;
        for (int level = 0; level < 256; level++) {
            double t = Math.min(Math.max(level / 255.0, x[0]), x[n - 1]);
            while (k < n - 2 && t > x[k + 1]) {
                k++;
            }
            double value = y[k];
            // h[k] is 0 when the curve has a single point; that point's output is then used as it
            // is.
            if (h[k] > 0) {
                double a = (x[k + 1] - t) / h[k];
                double b = (t - x[k]) / h[k];
                // Continuing the example above, an input of 0.25 gives 0.375 + 0.046875 =
                // 0.421875, which is stored as 108.
                value = a * y[k] + b * y[k + 1] + ((a * a * a - a) * m[k] + (b * b * b - b) * m[k + 1]) * h[k] * h[k] / 6;
            }
            table[level] = (int) Math.min(255, Math.max(0, Math.round(value * 255)));
        }
        return table;
    }
}
