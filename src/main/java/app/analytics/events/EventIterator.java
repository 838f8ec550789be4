/*
 * Turns the stored event keys of a StoredEventIterable into InstrumentationEvent objects one key
 * at a time. For each key, next reads the raw string with manager.c.read, passes it through
 * Encryptor.a with manager.b, and parses the result as a JSONObject. Each failure along that path
 * is logged and yields null for that element instead of ending iteration, so callers must skip
 * null elements.
 */
package app.analytics.events;

import android.content.Context;
import android.text.TextUtils;

import com.salesforce.androidsdk.analytics.logger.SalesforceLogger;
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent;
import com.salesforce.androidsdk.analytics.security.Encryptor;
import com.salesforce.androidsdk.analytics.store.EventStoreManager;
import com.salesforce.androidsdk.analytics.util.SalesforceAnalyticsLogger;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventIterator implements Iterator {

    public final StoredEventIterable iterable;
    /**
     * Taken once from the iterable's key list, so each EventIterator advances on its own.
     */
    public final Iterator keyIterator;

    public EventIterator(final StoredEventIterable iterable) {
        this.iterable = iterable;
        this.keyIterator = iterable.keys.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        final StoredEventIterable iterable = this.iterable;
        // Keys must be Strings. Past the end, this throws whatever the key list's iterator throws.
        final String key = (String) this.keyIterator.next();
        final EventStoreManager manager = iterable.manager;
        final Context context = manager.a;
        // A null or empty key is logged and gives null, but the key is already consumed, so the
        // next call moves on to the following key.
        if (TextUtils.isEmpty(key)) {
            final StringBuilder sb = new StringBuilder("Invalid event ID supplied: ");
            sb.append(key);
            SalesforceAnalyticsLogger.b(context, SalesforceLogger.Level.ERROR, "EventStoreManager", sb.toString());
            return null;
        }
        String read;
        try {
            read = manager.c.read(key, null);
        }
        catch (final Exception ex) {
            SalesforceAnalyticsLogger.a(context, "EventStoreManager", "Exception occurred while attempting to read event from PaperDB", ex);
            // A read that throws is treated like a missing entry.
            read = null;
        }
        InstrumentationEvent instrumentationEvent = null;
        if (!TextUtils.isEmpty(read)) {
            // Stored events are encrypted with the manager's key
            final String decrypted = Encryptor.a(read, manager.b);
            // Null or empty output from Encryptor.a skips parsing and returns null.
            if (!TextUtils.isEmpty(decrypted)) {
                try {
                    final JSONObject json = new JSONObject(decrypted);
                    instrumentationEvent = new InstrumentationEvent(json);
                }
                catch (final JSONException ex) {
                    SalesforceAnalyticsLogger.a(context, "EventStoreManager", "Exception occurred while attempting to convert to JSON", ex);
                }
            }
        }
        return instrumentationEvent;
    }
}
