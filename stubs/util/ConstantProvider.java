/* Stand-in for an ML Kit callable that returns a fixed string (not served). */
package util;

import java.util.function.Supplier;

public final class ConstantProvider implements Supplier {

    public final int kind;
    public final String value;

    public ConstantProvider(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
