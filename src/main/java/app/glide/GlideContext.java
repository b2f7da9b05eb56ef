/*
 * Wraps the application context together with the shared loading parts: memory cache, request
 * manager retriever, module list, type registry, engine, view target factory and log level, all
 * final and set once in the constructor. The component registry is reached lazily through a
 * LazyValue built around the given provider and read back with getRegistry. A class-wide default
 * SharedOptions, carrying the default factory, is created once when the class loads.
 */
package app.glide;

import android.content.Context;
import android.content.ContextWrapper;

import cache.MemoryStore;
import collection.CompactMap;
import config.ManagerRetriever;
import engine.LoadEngine;
import factories.DefaultFactory;
import lazy.LazyValue;
import request.RequestSettings;
import target.TargetFactory;

import java.util.List;
import java.util.Map;

public final class GlideContext extends ContextWrapper {
    public static final SharedOptions defaultInstance;
    public final LazyValue lazyFactory;
    public final MemoryStore memoryCache;
    public final Map typeRegistry;
    public final List modules;
    public final ManagerRetriever requestManagerRetriever;
    public final int logLevel;
    public final TargetFactory imageViewTargetFactory;
    public final LoadEngine engine;
    /**
     * Not set by the constructor, so it is null until something assigns it.
     */
    public RequestSettings requestOptions;

    static
    {
        SharedOptions builder =new SharedOptions();
        builder.factory = DefaultFactory.INSTANCE;
        defaultInstance=builder;
    }
    public GlideContext(
            Context context,
            MemoryStore memoryCache,
            RegistryProvider lazyRegistry,
            ManagerRetriever requestManagerRetriever,
            CompactMap typeRegistry,
            List modules,
            LoadEngine engine,
            TargetFactory imageViewTargetFactory,
            int logLevel) {
        // Only the application context is wrapped, so a shorter-lived context such as an Activity
        // passed in is not the one this wrapper delegates to.
        super(context.getApplicationContext());
        this.memoryCache = memoryCache;
        this.requestManagerRetriever = requestManagerRetriever;
        this.modules = modules;
        this.typeRegistry = typeRegistry;
        this.engine = engine;
        this.imageViewTargetFactory = imageViewTargetFactory;
        this.logLevel = logLevel;
        lazyFactory = new LazyValue(lazyRegistry);
    }

    public final ComponentRegistry getRegistry() {
        // The lazy result is cast, so a provider yielding anything other than a ComponentRegistry
        // makes this throw ClassCastException.
        return (ComponentRegistry) lazyFactory.get();
    }

}
