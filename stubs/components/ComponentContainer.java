/* Stand-in for ML Kit's component registry (MlKitContext; not served): hands out the segmenter provider and the executor supplier. */
package components;

import java.util.HashMap;
import java.util.Map;

import segmenters.SegmenterProvider;

public class ComponentContainer {

    private static ComponentContainer instance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentContainer() {
        components.put(SegmenterProvider.class, new SegmenterProvider());
        components.put(ExecutorSupplier.class, new ExecutorSupplier());
    }

    public static synchronized ComponentContainer getInstance() {
        if (instance == null) {
            instance = new ComponentContainer();
        }
        return instance;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
