/* Stand-in for a Glide internal in the R8-renamed copy: an R8-merged model loader holding a callback. */
package model;

public final class CallbackLoader implements Loader {

    public CallbackLoader(int kind, Object callback) {
    }
}
