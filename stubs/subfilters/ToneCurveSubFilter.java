/*
 * Stand-in for the photo-filter library's tone-curve step. Each non-null array of control points gives a
 * 256-entry curve (a natural cubic spline through the points); the composite curve maps all channels,
 * then the red, green and blue curves map their own channel. A null array leaves its channels as they are.
 */
package subfilters;

import geometry.Point;

public class ToneCurveSubFilter implements SubFilter {

    private final int[] rgbCurve;
    private final int[] redCurve;
    private final int[] greenCurve;
    private final int[] blueCurve;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgbCurve = curve(rgbKnots);
        redCurve = curve(redKnots);
        greenCurve = curve(greenKnots);
        blueCurve = curve(blueKnots);
    }

    @Override
    public void process(int[] argbPixels) {
        for (int i = 0; i < argbPixels.length; i++) {
            int p = argbPixels[i];
            int r = redCurve[rgbCurve[(p >> 16) & 0xff]];
            int g = greenCurve[rgbCurve[(p >> 8) & 0xff]];
            int b = blueCurve[rgbCurve[p & 0xff]];
            argbPixels[i] = (p & 0xff000000) | (r << 16) | (g << 8) | b;
        }
    }

    private static int[] curve(Point[] knots) {
        int[] table = new int[256];
        for (int x = 0; x < 256; x++) {
            table[x] = x;
        }
        if (knots == null || knots.length < 2) {
            return table;
        }
        int n = knots.length;
        double[] xs = new double[n];
        double[] ys = new double[n];
        for (int i = 0; i < n; i++) {
            xs[i] = knots[i].x;
            ys[i] = knots[i].y;
        }
        // second derivatives of the natural cubic spline (tridiagonal solve, zero at both ends)
        double[] second = new double[n];
        double[] u = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double sig = (xs[i] - xs[i - 1]) / (xs[i + 1] - xs[i - 1]);
            double p = sig * second[i - 1] + 2.0;
            second[i] = (sig - 1.0) / p;
            double slope = (ys[i + 1] - ys[i]) / (xs[i + 1] - xs[i]) - (ys[i] - ys[i - 1]) / (xs[i] - xs[i - 1]);
            u[i] = (6.0 * slope / (xs[i + 1] - xs[i - 1]) - sig * u[i - 1]) / p;
        }
        second[n - 1] = 0;
        for (int k = n - 2; k >= 0; k--) {
            second[k] = second[k] * second[k + 1] + u[k];
        }
        int segment = 0;
        for (int x = 0; x < 256; x++) {
            double y;
            if (x <= xs[0]) {
                y = ys[0];
            } else if (x >= xs[n - 1]) {
                y = ys[n - 1];
            } else {
                while (x > xs[segment + 1]) {
                    segment++;
                }
                double h = xs[segment + 1] - xs[segment];
                double a = (xs[segment + 1] - x) / h;
                double b = (x - xs[segment]) / h;
                y = a * ys[segment] + b * ys[segment + 1]
                        + ((a * a * a - a) * second[segment] + (b * b * b - b) * second[segment + 1]) * h * h / 6.0;
            }
            table[x] = (int) Math.max(0, Math.min(255, Math.round(y)));
        }
        return table;
    }
}
