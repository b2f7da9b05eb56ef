/* Stand-in for a Glide internal in the library copy: the BitmapPool type. */
package recycle;

public class BitmapStore {
}
