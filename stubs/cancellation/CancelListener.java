/* Stand-in for the cancel listener that fragment's animation cancelling implements, as the R8-renamed copy names it. */
package cancellation;

public interface CancelListener {

    void clearViewAnimation();
}
