/* Stand-in for the photo-filter library's contrast step: scales R, G and B around the middle grey. */
package subfilters;

public class ContrastSubFilter extends ChannelSubFilter {

    public ContrastSubFilter(float contrast) {
        for (int c = 0; c < 256; c++) {
            setTable(c, ((c / 255.0 - 0.5) * contrast + 0.5) * 255.0);
        }
    }
}
