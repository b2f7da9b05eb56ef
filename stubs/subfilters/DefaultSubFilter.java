/* Stand-in for the photo-filter library's default step: leaves the pixels as they are. */
package subfilters;

public class DefaultSubFilter implements SubFilter {

    @Override
    public void process(int[] argbPixels) {
    }
}
