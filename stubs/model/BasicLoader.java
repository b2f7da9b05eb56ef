/* Stand-in for a Glide internal in the library copy: a model loader. */
package model;

public final class BasicLoader implements Loader {

    public BasicLoader(int kind) {
    }
}
