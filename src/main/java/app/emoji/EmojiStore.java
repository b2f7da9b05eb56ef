/*
 * Acts as a general holder of four untyped slots, first through fourth, which each constructor or
 * factory fills differently and each group of methods casts to the type it needs. One constructor
 * indexes emoji metadata read from a flatbuffer, one builds pools and maps by kind, one copies
 * encoder maps, and one stores four components. getInstance fills a shared instance with four
 * trackers. The methods forward action-mode callbacks through cached wrappers, run delete and
 * insert statements in transactions, clear a view animation, order a dependency graph and pass
 * values to encoders. Calling a method on an instance built for another use throws
 * ClassCastException, or NullPointerException where the slot is null.
 */
package app.emoji;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemWrapperICS;

import com.google.android.gms.internal.mlkit_vision_mediapipe.EncoderDepth;
import com.google.android.gms.internal.mlkit_vision_mediapipe.MergedListEncoder;
import com.google.android.gms.internal.mlkit_vision_mediapipe.ListEncoder;
import com.google.android.gms.internal.mlkit_vision_mediapipe.ValueEncoder;

import app.mlkit.MlStatsRegistry;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import actionmode.ActionCallback;
import actionmode.ActionModeWrapper;
import actionmode.SupportActionMode;
import cancellation.CancelListener;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import effects.EffectOperation;
import emojitext.EmojiNode;
import emojitext.EmojiRasterizer;
import executor.TaskExecutor;
import flatbuffer.MetadataList;
import flatbuffer.Table;
import androidx.core.internal.view.SupportMenuItem;
import model.Entry;
import persistence.Database;
import persistence.InsertionAdapter;
import persistence.SharedStatement;
import provider.ValueProvider;
import solver.SimplePool;
import androidx.constraintlayout.solver.SolverVariable;
import sqlite.Statement;
import support.Component;

public final class EmojiStore implements ActionCallback, CancelListener {

    /**
     * Shared instance, created on the first call to getInstance and returned by every later call.
     */
    public static EmojiStore instance;
    /**
     * The four slots have no fixed meaning; each constructor, and getInstance, decides what they
     * hold, and each method relies on that layout.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Builds the emoji index: first holds the metadata list, fourth the typeface, third a root
     * node, and second a char array with two chars per metadata entry.
     */
    public EmojiStore(Typeface typeface, MetadataList metadataList) {
        this.third = new EmojiNode(1024);
        this.fourth = typeface;
        this.first = metadataList;
        Table table = (MetadataList) this.first;
        // A flatbuffer field offset of 0 means the vector is absent, so the entry count becomes 0
        // and the array below is empty.
        int listOffset = table.offset(6);
        int count;
        if (listOffset != 0) {
            // follow the vector reference and read its length
            int vectorStart = listOffset + table.position;
            int lengthPosition = ((ByteBuffer) table.buffer).getInt(vectorStart) + vectorStart;
            count = ((ByteBuffer) table.buffer).getInt(lengthPosition);
        } else {
            count = 0;
        }
        // Two chars per entry are reserved because Character.toChars writes one char, or a
        // surrogate pair of two; for example, 3 entries give 6 chars, and entry i writes from
        // position i*2.
        this.second = new char[count * 2];
        // The vector length is read a second time in the same way, so count2 always equals count.
        Table table2 = (MetadataList) this.first;
        int listOffset2 = table2.offset(6);
        int count2;
        if (listOffset2 != 0) {
            int vectorStart2 = listOffset2 + table2.position;
            int lengthPosition2 = ((ByteBuffer) table2.buffer).getInt(vectorStart2) + vectorStart2;
            count2 = ((ByteBuffer) table2.buffer).getInt(lengthPosition2);
        } else {
            count2 = 0;
        }
        for (int index = 0; index < count2; index++) {
            EmojiRasterizer rasterizer = new EmojiRasterizer(this, index);
            Table item = rasterizer.getMetadataItem();
            int codepointOffset = item.offset(4);
            // The codepoint comes from field slot 4, or 0 if that field is absent; a codepoint in
            // the Basic Multilingual Plane fills only the first of the entry's two chars and
            // leaves the second as '\0'.
            Character.toChars(codepointOffset != 0 ? ((ByteBuffer) item.buffer).getInt(codepointOffset + item.position) : 0, (char[]) this.second, index * 2);
            // Each entry must report at least one codepoint before it goes into the node, which
            // then receives the range 0 to length-1; for a two-codepoint emoji that is 0 to 1.
            MlStatsRegistry.checkArgument("invalid metadata codepoint length", rasterizer.getCodepointsLength() > 0);
            ((EmojiNode) this.third).put(rasterizer, 0, rasterizer.getCodepointsLength() - 1);
        }
    }
    /**
     * Picks a layout by kind. Kind 4 gives the pool, dependency map, list and set used by
     * visitDependencies. Kind 7 gives four maps and arrays. Kind 10 sets only fourth and leaves
     * the other slots null. Any other kind gives three pools of 256 and 32 solver-variable slots.
     */
    public EmojiStore(int kind) {
        switch (kind) {
            case 4:
                this.first = new SimplePool(10, 1);
                this.second = new SimpleArrayMap();
                this.third = new ArrayList();
                this.fourth = new HashSet();
                return;
            case 7:
                this.first = new ArrayMap();
                this.second = new SparseArray();
                this.third = new LongSparseArray();
                this.fourth = new ArrayMap();
                return;
            case 10:
                this.fourth = Collections.emptyList();
                return;
            default:
                this.first = new SimplePool(256, 0);
                this.second = new SimplePool(256, 0);
                this.third = new SimplePool(256, 0);
                this.fourth = new SolverVariable[32];
                return;
        }
    }
    /**
     * Creates the shared instance lazily, under the lock on EmojiStore.class, so concurrent first
     * calls still produce one instance. Later calls ignore their arguments. The trackers get the
     * application context, so the instance holds no Activity.
     */
    public static synchronized EmojiStore getInstance(Context context, TaskExecutor taskExecutor) {
        synchronized (EmojiStore.class) {
            if (instance == null) {
                EmojiStore emojiStore = new EmojiStore();
                Context applicationContext = context.getApplicationContext();
                emojiStore.first = new ChargingTracker(applicationContext, taskExecutor);
                emojiStore.second = new BatteryTracker(applicationContext, taskExecutor);
                emojiStore.third = new NetworkTracker(applicationContext, taskExecutor);
                emojiStore.fourth = new StorageTracker(applicationContext, taskExecutor);
                instance = emojiStore;
            }
            return instance;
        }
    }
    /**
     * The four action-mode callbacks expect first to be a framework ActionMode.Callback and second
     * a Context. They translate support modes and menus into framework wrappers cached in third
     * and fourth, so the same mode always reaches the callback as the same wrapper object.
     */
    @Override
    public final boolean onActionItemClicked(SupportActionMode mode, MenuItem menuItem) {
        // menuItem must be a SupportMenuItem, or the cast fails; item wrappers are created per
        // call and are not cached.
        return ((ActionMode.Callback) this.first).onActionItemClicked(getActionModeWrapper(mode), new MenuItemWrapperICS((Context) this.second, (SupportMenuItem) menuItem));
    }
    @Override
    public final boolean onPrepareActionMode(SupportActionMode mode, MenuBuilder menu) {
        return ((ActionMode.Callback) this.first).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }
    @Override
    public final boolean onCreateActionMode(SupportActionMode mode, MenuBuilder menu) {
        return ((ActionMode.Callback) this.first).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }
    @Override
    public final void onDestroyActionMode(SupportActionMode mode) {
        ((ActionMode.Callback) this.first).onDestroyActionMode(getActionModeWrapper(mode));
    }
    /**
     * Needs first to be a Database and third a shared statement. The key binds to parameter 1, and
     * a null key binds SQL NULL. setTransactionSuccessful is reached only when the delete returns
     * normally. The finally block ends the transaction and returns the statement to its holder
     * even when the delete throws.
     */
    public final void deleteByKey(String str) {
        ((Database) this.first).assertNotSuspendingTransaction();
        Statement statement = ((SharedStatement) this.third).acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        ((Database) this.first).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Database) this.first).setTransactionSuccessful();
        } finally {
            ((Database) this.first).endTransaction();
            ((SharedStatement) this.third).release(statement);
        }
    }
    /**
     * Needs first to be the animated view, second its parent and third the operation. The
     * animation is cleared before the parent ends the view's pending transition, and the operation
     * is marked complete last.
     */
    @Override
    public final void clearViewAnimation() {
        ((View) this.first).clearAnimation();
        ((ViewGroup) this.second).endViewTransition((View) this.first);
        ((EffectOperation) this.third).complete();
    }
    /**
     * Same transaction and release pattern as deleteByKey, but it uses the statement in fourth and
     * binds no parameters.
     */
    public final void deleteAll() {
        ((Database) this.first).assertNotSuspendingTransaction();
        Statement statement = ((SharedStatement) this.fourth).acquire();
        ((Database) this.first).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((Database) this.first).setTransactionSuccessful();
        } finally {
            ((Database) this.first).endTransaction();
            ((SharedStatement) this.fourth).release(statement);
        }
    }
    /**
     * Depth-first topological sort: arrayList collects finished nodes and hashSet holds the nodes
     * on the current path. Each node's dependencies, taken from the map in second, are appended
     * before the node itself. For example, with A needing B and B needing C, visiting A yields [C,
     * B, A]. If C also needed A, the second visit of A would find it on the path and throw.
     */
    public final void visitDependencies(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList arrayList2 = (ArrayList) ((SimpleArrayMap) this.second).getOrDefault(obj, null);
        if (arrayList2 != null) {
            int size = arrayList2.size();
            for (int index = 0; index < size; index++) {
                visitDependencies(arrayList2.get(index), arrayList, hashSet);
            }
        }
        // The node leaves the path before it is appended, so a node reached again through a
        // sibling branch is not reported as a cycle. For example, with A needing B and C, and B
        // needing C, C is appended once, and the second visit returns at the contains check.
        hashSet.remove(obj);
        arrayList.add(obj);
    }
    /**
     * Searches third linearly for a wrapper whose wrappedMode is the same object as mode,
     * comparing by identity; otherwise it creates a wrapper and appends it, so later calls reuse
     * that wrapper.
     */
    public final ActionModeWrapper getActionModeWrapper(SupportActionMode mode) {
        int size = ((ArrayList) this.third).size();
        for (int index = 0; index < size; index++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.third).get(index);
            if (wrapper != null && wrapper.wrappedMode == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) this.second, mode);
        ((ArrayList) this.third).add(wrapper);
        return wrapper;
    }
    /**
     * Caches menu wrappers in the map in fourth, keyed by the support menu, so each MenuBuilder
     * maps to one MenuWrapperICS.
     */
    public final Menu getMenuWrapper(MenuBuilder menu) {
        Menu menuWrapper = (Menu) ((SimpleArrayMap) this.fourth).getOrDefault(menu, null);
        if (menuWrapper != null) {
            return menuWrapper;
        }
        MenuWrapperICS newWrapper = new MenuWrapperICS((Context) this.second, menu);
        ((SimpleArrayMap) this.fourth).put(menu, newWrapper);
        return newWrapper;
    }
    /**
     * Needs first to be a Database and second an insertion adapter; the commit is marked only if
     * insert returns normally.
     */
    public final void insertEntity(Entry entry) {
        ((Database) this.first).assertNotSuspendingTransaction();
        ((Database) this.first).beginTransaction();
        try {
            ((InsertionAdapter) this.second).insert(entry);
            ((Database) this.first).setTransactionSuccessful();
        } finally {
            ((Database) this.first).endTransaction();
        }
    }
    /**
     * An encoder registered for the descriptor takes precedence; when its kind is 0, nothing is
     * written.
     */
    public final void dispatchValue(com.google.android.gms.internal.mlkit_vision_mediapipe.EncodedField descriptor, Object obj,
            com.google.android.gms.internal.mlkit_vision_mediapipe.EncodingSink sink) {
        // first maps field descriptors to value encoders.
        ValueEncoder encoder = (ValueEncoder) ((Map) this.first).get(descriptor);
        String name = descriptor.name;
        boolean flag = descriptor.depthLimited;
        if (encoder != null) {
            switch (((com.google.android.gms.internal.mlkit_vision_mediapipe.MergedValueEncoder) encoder).kind) {
                case 0:
                    break;
                default:
                    // For a depth-limited field, a depth above 20 hands the raw value to sink.add
                    // under the field name instead of encoding it. For example, depth 21 goes to
                    // add, and depth 20 is still encoded.
                    if (flag && ((EncoderDepth) EncoderDepth.CURRENT.get()).depth > 20) {
                        sink.add(obj, name);
                        break;
                    }
                    descriptor.encodeValue(obj, sink);
                    break;
            }
            return;
        }
        // With no encoder registered, the same depth rule applies.
        if (flag && ((EncoderDepth) EncoderDepth.CURRENT.get()).depth > 20) {
            sink.add(obj, name);
        } else {
            descriptor.encodeValue(obj, sink);
        }
    }
    /**
     * Uses the list encoder registered in second for the descriptor, if any. A list encoder of
     * kind 0 writes nothing; any other kind encodes the whole iterator at once.
     */
    public final void dispatchIterator(com.google.android.gms.internal.mlkit_vision_mediapipe.EncodedField descriptor, Iterator it,
            com.google.android.gms.internal.mlkit_vision_mediapipe.EncodingSink sink) {
        ListEncoder listEncoder = (ListEncoder) ((Map) this.second).get(descriptor);
        if (listEncoder != null) {
            switch (((MergedListEncoder) listEncoder).kind) {
                case 0:
                    break;
                default:
                    descriptor.encodeValues(it, sink);
                    break;
            }
            return;
        }
        // Without a list encoder, elements go one by one through dispatchValue when fourth, the
        // fallback list encoder, is null or a value encoder is registered for this descriptor;
        // otherwise the whole iterator is encoded at once.
        if (this.fourth == null || ((Map) this.first).containsKey(descriptor)) {
            while (it.hasNext()) {
                dispatchValue(descriptor, it.next(), sink);
            }
            return;
        }
        descriptor.encodeValues(it, sink);
    }
    /**
     * putAll copies the registry's entries into new maps, so later changes to these maps leave the
     * registry unchanged; the fallback encoders are stored as given.
     */
    public EmojiStore(com.google.android.gms.internal.mlkit_vision_mediapipe.EncoderMaps registry) {
        this.first = new HashMap<>();
        this.second = new HashMap<>();
        ((Map) this.first).putAll(registry.valueEncoders);
        ((Map) this.second).putAll(registry.listEncoders);
        this.third = registry.fallbackValueEncoder;
        this.fourth = registry.fallbackListEncoder;
    }
    /**
     * Stores the four components as passed, in order.
     */
    public EmojiStore(Component first, Component second, ValueProvider third, ValueProvider fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    /**
     * Leaves all four slots null; getInstance fills them right after construction.
     */
    public EmojiStore() {}
}
