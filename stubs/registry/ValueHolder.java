/*
 * Stand-in for a library class (not served): Lottie's animatable value holders (keyframes + kind)
 * and ML Kit's lazy instance map, which makes one telemetry logger per library name.
 */
package registry;

import android.app.ActivityThread;

import app.mlkit.ClientConfig;
import app.mlkit.MlKitModelManager;
import app.mlkit.ModelKey;

import components.RuntimeConfig;

import java.util.HashMap;

public final class ValueHolder {

    public final Object value;
    public final int kind;
    private final HashMap instances = new HashMap();

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public ValueHolder(int kind) {
        this(null, kind);
    }

    public synchronized Object getOrCreate(ModelKey key) {
        Object instance = instances.get(key.name);
        if (instance == null) {
            instance = new MlKitModelManager(ActivityThread.currentApplication(), new RuntimeConfig(), new ClientConfig(), key.name);
            instances.put(key.name, instance);
        }
        return instance;
    }
}
