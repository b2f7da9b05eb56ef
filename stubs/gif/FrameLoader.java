/* Stand-in for a Glide internal in the R8-renamed copy: GifFrameLoader (its decoder). */
package gif;

public class FrameLoader {

    public Object decoder;
}
