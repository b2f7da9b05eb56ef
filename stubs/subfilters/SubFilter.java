/* Stand-in for the photo-filter library's sub-filter type: one step of a Filter, run on ARGB pixels. */
package subfilters;

public interface SubFilter {

    void process(int[] argbPixels);
}
