/* Stand-in for a Glide internal: GifDrawable.GifState (its frame loader). */
package gif;

public class GifState {

    public FrameLoader frameLoader;
}
