/* Part of the photo-filter stand-in: a step that maps each of R, G and B through one 256-entry table. */
package subfilters;

abstract class ChannelSubFilter implements SubFilter {

    private final int[] table = new int[256];

    ChannelSubFilter() {
    }

    void setTable(int value, double mapped) {
        table[value] = (int) Math.max(0, Math.min(255, Math.round(mapped)));
    }

    @Override
    public void process(int[] argbPixels) {
        for (int i = 0; i < argbPixels.length; i++) {
            int p = argbPixels[i];
            argbPixels[i] = (p & 0xff000000) | (table[(p >> 16) & 0xff] << 16)
                    | (table[(p >> 8) & 0xff] << 8) | table[p & 0xff];
        }
    }
}
