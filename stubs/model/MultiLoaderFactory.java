/* Stand-in for a Glide internal in the library copy: MultiModelLoaderFactory; builds no loader. */
package model;

public class MultiLoaderFactory {

    /**
     * Null, where Glide returns a loader or throws when none is registered.
     */
    public Loader build(Class modelClass, Class dataClass) {
        return null;
    }
}
