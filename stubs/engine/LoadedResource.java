/* Stand-in for a Glide internal in the R8-renamed copy: Resource. */
package engine;

public class LoadedResource {

    public Object get() {
        return null;
    }
}
