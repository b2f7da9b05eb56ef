/* Stand-in for the cancel listener that fragment's animation cancelling implements, as the library copy names it. */
package cancellation;

public interface CancelListener {

    void clearViewAnimation();
}
