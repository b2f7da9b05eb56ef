/*
 * Holds the parts used to assemble the image loading setup as public fields. The registry, row
 * mapper, request manager retriever and a log level fixed at Log.INFO are created with the
 * builder; every other field stays null until a caller assigns it.
 */
package app.glide;

import android.util.Log;

import com.bumptech.glide.CursorMapper;

import cache.BitmapStore;
import cache.MemoryStore;
import app.mlkit.TaggedCallbacks;
import collection.CompactMap;
import config.ManagerRetriever;
import disk.DiskStore;
import disk.DiskStoreFactory;
import disk.MemorySizer;
import engine.LoadEngine;
import executor.TaskExecutor;

import java.util.List;

public final class GlideBuilder {
    public final CompactMap registry = new CompactMap();
    public final CursorMapper resultMapper = new CursorMapper();
    public final int logLevel= Log.INFO;
    /**
     * The retriever is handed this builder during field initialization, before the constructor
     * body runs and before any later field has a value.
     */
    public final ManagerRetriever requestManagerRetriever= new ManagerRetriever(this);
    public LoadEngine engine;
    public TaggedCallbacks primaryCallbacks;
    public TaggedCallbacks secondaryCallbacks;
    public MemorySizer memorySizeCalculator;
    public BitmapStore bitmapPool;
    public TaskExecutor sourceExecutor;
    public MemoryStore memoryCache;
    public DiskStoreFactory diskCacheFactory;
    public List glideModules;
    public TaskExecutor diskCacheExecutor;
    public TaskExecutor animationExecutor;
    public DiskStore diskCache;
}
