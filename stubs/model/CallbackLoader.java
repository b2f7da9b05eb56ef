/* Stand-in for a Glide internal in the library copy: a model loader holding a callback. */
package model;

public final class CallbackLoader implements Loader {

    public CallbackLoader(int kind, Object callback) {
    }
}
