/*
 * Immutable record of a weakly held image, its extras map, and the size used to order entries.
 */
package app.cache.memory;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEntry {

    public final WeakReference reference;

    public final Map extras;

    public final long size;

    public WeakEntry(WeakReference weakReference, Map map, long j) {
        this.reference = weakReference;
        this.extras = map;
        this.size = j;
    }
}
