/* Stand-in for an ML Kit callable that reads a setting from the preferences manager (not served): no setting. */
package util;

import components.RuntimeConfig;

import java.util.function.Supplier;

public final class LazyStringProvider implements Supplier {

    public LazyStringProvider(RuntimeConfig config, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
