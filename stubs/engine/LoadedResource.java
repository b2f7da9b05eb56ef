/* Stand-in for a Glide internal in the library copy: Resource. */
package engine;

public class LoadedResource {

    /**
     * Always null, where a Glide Resource gives the object it holds.
     */
    public Object get() {
        return null;
    }
}
