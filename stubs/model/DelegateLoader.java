/* Stand-in for a Glide internal in the R8-renamed copy: an R8-merged model loader wrapping another loader. */
package model;

public final class DelegateLoader implements Loader {

    public final Loader delegate;

    public DelegateLoader(Loader delegate, int kind) {
        this.delegate = delegate;
    }
}
