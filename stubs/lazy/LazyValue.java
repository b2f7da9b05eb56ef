/* Stand-in for Glide's GlideSuppliers.memorize in the R8-renamed copy: holds no value. */
package lazy;

public final class LazyValue {

    public LazyValue(Object supplier) {
    }

    public Object get() {
        return null;
    }
}
