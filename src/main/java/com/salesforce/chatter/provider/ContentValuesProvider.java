package com.salesforce.chatter.provider;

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
     * Determines if this item should be replicated.
     *
     * @return true if this item should be replicated.
     */
    public boolean shouldReplicate();
}
