/*
 * Exposes a manager's stored events as an Iterable whose iterators are EventIterator instances.
 */
package app.analytics.events;

import com.salesforce.androidsdk.analytics.store.EventStoreManager;

import java.util.Iterator;
import java.util.List;

public final class StoredEventIterable implements Iterable {

    public final EventStoreManager manager;
    public final List keys;

    public StoredEventIterable(final EventStoreManager manager) {
        this.manager = manager;
        // Keys are fetched once here, so events stored later are not seen by iterators of this
        // object.
        this.keys = manager.c.getAllKeys();
    }

    @Override
    public final Iterator iterator() {
        return new EventIterator(this);
    }
}
