/*
 * Stand-in for the photo-filter library's saturation step: moves each pixel away from (or towards) its
 * grey by the factor; 1 leaves it, 0 or less gives grey.
 */
package subfilters;

public class SaturationSubFilter implements SubFilter {

    private final float level;

    public SaturationSubFilter(float level) {
        this.level = Math.max(0f, level);
    }

    @Override
    public void process(int[] argbPixels) {
        for (int i = 0; i < argbPixels.length; i++) {
            int p = argbPixels[i];
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            double grey = 0.299 * r + 0.587 * g + 0.114 * b;
            argbPixels[i] = (p & 0xff000000) | (saturate(grey, r) << 16) | (saturate(grey, g) << 8) | saturate(grey, b);
        }
    }

    private int saturate(double grey, int channel) {
        return (int) Math.max(0, Math.min(255, Math.round(grey + (channel - grey) * level)));
    }
}
