/* Stand-in for an error callback in an R8-renamed library copy. */
package callback;

public interface CompletionCallback {

    void onError(Throwable error);
}
