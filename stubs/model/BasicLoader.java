/* Stand-in for a Glide internal in the R8-renamed copy: an R8-merged model loader. */
package model;

public final class BasicLoader implements Loader {

    public BasicLoader(int kind) {
    }
}
