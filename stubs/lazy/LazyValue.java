/* Stand-in for Glide's GlideSuppliers.memorize in the library copy: holds no value. */
package lazy;

public final class LazyValue {

    public LazyValue(Object supplier) {
    }

    /**
     * Always null, where Glide's memoized supplier gives the supplier's value.
     */
    public Object get() {
        return null;
    }
}
