/* Stand-in for a Glide internal in the library copy: a model loader wrapping another loader. */
package model;

public final class DelegateLoader implements Loader {

    public final Loader delegate;

    public DelegateLoader(Loader delegate, int kind) {
        this.delegate = delegate;
    }
}
