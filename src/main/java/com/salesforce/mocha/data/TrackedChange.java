/*
 * Holds one field change of a tracked-change feed item, as Jackson fills it from JSON with unknown
 * properties ignored, and turns it into a column map for the TrackedChange table. getDBTableName
 * names the table and getContentValues gives the row's values, so DB_CREATE_STR and
 * getContentValues have to change together whenever a column does.
 */
package com.salesforce.mocha.data;

import com.salesforce.chatter.provider.ContentValuesProvider;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One field change that a tracked-change feed item shows: the field with its old and new value,
 * in its display order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackedChange implements ContentValuesProvider {

    /**
     * Old and new values are both TEXT columns, so a change of any field type is stored as
     * strings; a null value stays a null entry in the map.
     */
    public static final String DB_CREATE_STR = "CREATE TABLE TrackedChange (feedItemId TEXT," +
                                               "fieldName TEXT," +
                                               "fieldOldValue TEXT," +
                                               "fieldNewValue TEXT," +
                                               "displayOrder INTEGER)";

    public static final String DB_TABLE_NAME = "TrackedChange";

    public String feedItemId;

    public String fieldName;

    public String fieldOldValue;

    public String fieldNewValue;

    /**
     * An int, so every row gets a displayOrder: 0 when nothing set it.
     */
    public int displayOrder;

    @Override
    public boolean shouldReplicate() {
        return true;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    /**
     * Keys match the DB_CREATE_STR columns one to one.
     */
    @Override
    public Map<String, Object> getContentValues() {
        Map<String, Object> cv = new HashMap<String, Object>();

        cv.put("feedItemId", feedItemId);
        cv.put("fieldName", fieldName);
        cv.put("fieldOldValue", fieldOldValue);
        cv.put("fieldNewValue", fieldNewValue);
        // Autoboxed to an Integer for the INTEGER column.
        cv.put("displayOrder", displayOrder);
        return cv;
    }

    @Override
    public String toString() {
        return "TrackedChange [" +
               "feedItemId=" + feedItemId +
               ", fieldName=" + fieldName +
               ", fieldOldValue=" + fieldOldValue +
               ", fieldNewValue=" + fieldNewValue +
               ", displayOrder=" + displayOrder +
               ", ]";
    }
}
