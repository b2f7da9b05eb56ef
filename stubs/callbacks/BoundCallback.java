/* Stand-in for a Glide internal in the library copy: a callback bound to an owner. */
package callbacks;

public final class BoundCallback {

    public BoundCallback(int kind, Object owner) {
    }
}
