/* Stand-in for Play Core's inlined lazy provider (its Dagger-style once-made value; Play Core inlined): the
 * value is made on the first get and kept. */
package inject;

import java.util.function.Supplier;

public class LazyProvider {
    private final Supplier<Object> factory;
    private Object value;

    public LazyProvider(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
