/* Stand-in for a Glide internal in the R8-renamed copy: the BitmapPool type. */
package recycle;

public class BitmapStore {
}
