/* Stand-in for ML Kit's lazy instance map (not served): makes the logger for a set of logger options once, then hands out the same one. */
package util;

import java.util.HashMap;

import vision.LoggerOptions;
import vision.VisionLogger;

public class InstanceCache {

    private final HashMap<Object, Object> instances = new HashMap<>();

    /** The kind is the caller's; the one kind used here (1) holds vision loggers. */
    public InstanceCache(int kind) {
    }

    public synchronized Object get(Object key) {
        return instances.computeIfAbsent(key, options -> new VisionLogger((LoggerOptions) options));
    }
}
