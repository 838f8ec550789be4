package com.salesforce.chatterbox.lib.ui.list;

import android.database.Cursor;

import com.salesforce.chatterbox.lib.json.JsonMapper;

import java.io.IOException;
import java.util.HashMap;

/**
 * A cache for deserialised cursor items.
 */
public class CursorValueCache {

    public final HashMap cache = new HashMap();

    /**
     * Read a cached value, deserialising it from the cursor column and caching it per row if not cached yet.
     */
    public final Object readCachedValue(Cursor cursor, String column, Class type) {
        // The key combines row position and column name, so values are cached per cell; it stays
        // valid only while the cursor is unchanged, which is why the adapter clears the cache on
        // every cursor change.
        String key = cursor.getPosition() + "-" + column;
        Object value = cache.get(key);
        if (value == null) {
            String json = cursor.getString(cursor.getColumnIndexOrThrow(column));
            try {
                value = JsonMapper.mapper.readValue(json, type);
                // A null result is not cached, so a null or empty column is re-read and re-parsed
                // on each call.
                if (value != null) {
                    cache.put(key, value);
                }
            }
            catch (IOException e) {
                // A parse failure is rethrown unchecked, so a malformed row fails the bind instead
                // of showing an empty item.
                throw new IllegalStateException(e);
            }
        }

        return value;
    }
}
