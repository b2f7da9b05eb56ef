/* Stand-in for the photo-filter library's brightness step: adds the offset to R, G and B. */
package subfilters;

public class BrightnessSubFilter extends ChannelSubFilter {

    public BrightnessSubFilter(int brightness) {
        for (int c = 0; c < 256; c++) {
            setTable(c, c + brightness);
        }
    }
}
