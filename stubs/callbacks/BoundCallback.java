/* Stand-in for a Glide internal in the R8-renamed copy: an R8-merged callback bound to an owner. */
package callbacks;

public final class BoundCallback {

    public BoundCallback(int kind, Object owner) {
    }
}
