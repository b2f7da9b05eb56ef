/* Stand-in for a Glide internal in the R8-renamed copy: GifDrawable.GifState (its frame loader). */
package gif;

public class GifState {

    public FrameLoader frameLoader;
}
