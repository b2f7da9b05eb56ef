/*
 * Gives each instance its own cache and pending slot, and shares one ConversionPath across all
 * instances. Every type in that path is Object, and its single step has no sub-steps and applies a
 * DefaultTransform.
 */
package app.config;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.collection.CacheMap;
import app.load.ConversionPath;
import app.load.ConversionStep;
import app.transform.DefaultTransform;

/**
 * Holds a cache map, a pending reference and a shared placeholder path built for Object classes.
 */
public final class ConverterHolder {

    // ---- Static Fields ----------------------------------------------------

    public static final ConversionPath converter = new ConversionPath(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(new ConversionStep(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.emptyList(),
                    new DefaultTransform(),
                    null
            )),
            null
    );

    // ---- Fields -----------------------------------------------------------

    public final CacheMap cache
            = new CacheMap();

    /**
     * Starts empty; the AtomicReference lets a value be set and read across threads without
     * explicit locking.
     */
    public final AtomicReference pending
            = new AtomicReference<>();

}
