/* Stand-in for a Glide internal in the R8-renamed copy: GifDrawable (its state). */
package gif;

public class AnimatedGif {

    public GifState state;
}
