/* Stand-in for a value observer callback in a library copy. */
package observe;

public interface ValueObserver {

    void onResult(Object value);
}
