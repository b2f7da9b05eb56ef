/* Stand-in for an error callback in a library copy. */
package callback;

public interface CompletionCallback {

    void onError(Throwable error);
}
