/* Stand-in for a Glide internal: GifFrameLoader (its decoder). */
package gif;

public class FrameLoader {

    public Object decoder;
}
