/* Stand-in for a value observer callback in an R8-renamed library copy. */
package observe;

public interface ValueObserver {

    void onResult(Object value);
}
