/*
 * Keeps weak references to images, grouped by key, with each group ordered by size from largest to
 * smallest. A lookup returns the first image in the group that has not been collected, together
 * with its extras. Each set, and each get for a key that is present, counts toward a periodic
 * sweep that drops collected entries and empty groups. The count restarts at zero after each sweep
 * and after clear.
 */
package app.cache.memory;

import coil3.Image;
import coil3.memory.MemoryCache;
import coil3.memory.WeakMemoryCache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class MemoryCacheImpl implements WeakMemoryCache {

    private static final int CLEAN_UP_INTERVAL = 10;

    /**
     * Each key maps to an ArrayList of WeakEntry. Keys keep the order in which they were first
     * inserted.
     */
    public final LinkedHashMap entries = new LinkedHashMap();

    /**
     * Number of counted calls since the last sweep.
     */
    public int accessCount;

    public final void trimCollectedEntries() {
        Image image;
        // The post-increment compares the old value. Starting from 0, the sweep runs on the
        // eleventh counted call and then on every eleventh call after that.
        if (this.accessCount++ >= CLEAN_UP_INTERVAL) {
            this.accessCount = 0;
            for (Iterator it = this.entries.values().iterator(); it.hasNext(); ) {
                ArrayList arrayList = (ArrayList) it.next();
                // With zero or one entry, the key is dropped if the list is empty or if its only
                // image has been collected.
                if (arrayList.size() <= 1) {
                    WeakEntry weakEntry = (WeakEntry) CollectionsKt.firstOrNull((List) arrayList);
                    if (weakEntry == null) {
                        image = null;
                    } else {
                        Reference reference = weakEntry.reference;
                        image = reference == null ? null : (Image) reference.get();
                    }
                    if (image == null) {
                        it.remove();
                    }
                } else {
                    int size = arrayList.size();
                    int i2 = 0;
                    for (int i3 = 0; i3 < size; i3++) {
                        // i2 counts the removals made so far, so i4 still points at the next
                        // unchecked element after earlier ones shift left. Example: for [cleared,
                        // B, C], the first pass removes index 0, then i3 = 1 reads index 0 (B) and
                        // i3 = 2 reads index 1 (C).
                        int i4 = i3 - i2;
                        if (((WeakEntry) arrayList.get(i4)).reference.get() == null) {
                            arrayList.remove(i4);
                            i2++;
                        }
                    }
                    // A key whose entries have all been cleared is dropped from the map.
                    if (arrayList.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }

    @Override
    public void clear() {
        this.accessCount = 0;
        this.entries.clear();
    }

    @Override
    public MemoryCache.Value get(MemoryCache.Key cacheKey2) {
        MemoryCache.Value value;
        ArrayList arrayList = (ArrayList) this.entries.get(cacheKey2);
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        MemoryCache.Value cacheValue = null;
        // Because the list is ordered largest first, the largest live image wins. Cleared entries
        // are skipped here but left in place for the sweep.
        for (int i = 0; i < size; i++) {
            WeakEntry weakEntry = (WeakEntry) arrayList.get(i);
            Image image2 = (Image) weakEntry.reference.get();
            if (image2 != null) {
                value = new MemoryCache.Value(image2, weakEntry.extras);
            } else {
                value = null;
            }
            if (value != null) {
                cacheValue = value;
                break;
            }
        }
        // Reached only when the key exists. An absent key returns earlier and does not count
        // toward the sweep.
        trimCollectedEntries();
        return cacheValue;
    }

    @Override
    public Set getKeys() {
        // Returns a copy of the keys, which can include keys whose images were collected but not
        // yet swept.
        return CollectionsKt.toSet(this.entries.keySet());
    }

    static {
        new NoInstances(0);
    }

    @Override
    public final boolean remove(MemoryCache.Key cacheKey2) {
        // Drops every entry under the key at once, and returns true only if the key was present.
        return this.entries.remove(cacheKey2) != null;
    }

    @Override
    public final void set(MemoryCache.Key cacheKey2, Image image, Map map, long j) {
        LinkedHashMap linkedHashMap = this.entries;

        Object obj = linkedHashMap.get(cacheKey2);
        if (obj == null) {
            obj = new ArrayList();
            linkedHashMap.put(cacheKey2, obj);
        }
        ArrayList arrayList = (ArrayList) obj;

        WeakEntry weakEntry = new WeakEntry(new WeakReference(image), map, j);
        if (arrayList.isEmpty()) {
            arrayList.add(weakEntry);
        } else {
            // Entries are kept ordered by size, largest first.
            int size = arrayList.size();
            int i = 0;
            for (; i < size; i++) {
                WeakEntry weakEntry2 = (WeakEntry) arrayList.get(i);
                // The new entry goes before the first entry whose size is not larger than its own,
                // so the newest comes first among equal sizes. If that entry already refers to the
                // same image, it is replaced instead. Example: sizes [100, 40] plus a new 60
                // become [100, 60, 40].
                if (j >= weakEntry2.size) {
                    if (weakEntry2.reference.get() != image) {
                        arrayList.add(i, weakEntry);
                    } else {
                        arrayList.set(i, weakEntry);
                    }
                    break;
                }
            }
            // No existing entry was the same size or smaller, so the new entry goes last.
            if (i == size) {
                arrayList.add(weakEntry);
            }
        }
        // Every set counts toward the periodic sweep.
        trimCollectedEntries();
    }

    /**
     * The int constructor ignores its argument and delegates to the private one.
     */
    public static final class NoInstances {
        private NoInstances() {
        }

        public NoInstances(int i) {
            this();
        }
    }
}
