/* Stand-in for a Glide internal in the library copy: GifDrawable (its state). */
package gif;

public class AnimatedGif {

    public GifState state;
}
