package com.salesforce.chatter.provider;

import android.content.ContentValues;
import android.content.Context;

import java.util.Map;

/**
 * Implemented by models that can be written to a local database table.
 */
public interface ContentValuesProvider
{
    /**
     * Returns the name of the database table for this data type.
     *
     * @return the name of the database table for this data type.
     */
    public String getDBTableName();

    /**
     * Returns the Map of ContentValues for this data type.
     *
     * @return the Map of ContentValues for this data type.
     */
    public Map<String, Object> getContentValues();

    /**
     * The same values as a ContentValues row, as the providers write and return them; a value of
     * a type ContentValues has no slot for is written as its text.
     */
    public default ContentValues getContentValues(Context ctx) {
        final ContentValues values = new ContentValues();
        for (Map.Entry<String, Object> entry : getContentValues().entrySet()) {
            final Object value = entry.getValue();
            if (value == null) {
                values.putNull(entry.getKey());
            } else if (value instanceof String) {
                values.put(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                values.put(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                values.put(entry.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                values.put(entry.getKey(), (Boolean) value);
            } else if (value instanceof Double) {
                values.put(entry.getKey(), (Double) value);
            } else if (value instanceof Float) {
                values.put(entry.getKey(), (Float) value);
            } else if (value instanceof byte[]) {
                values.put(entry.getKey(), (byte[]) value);
            } else {
                values.put(entry.getKey(), value.toString());
            }
        }
        return values;
    }

    /**
     * Determines if this item should be replicated.
     *
     * @return true if this item should be replicated.
     */
    public boolean shouldReplicate();
}
