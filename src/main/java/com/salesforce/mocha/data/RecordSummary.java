/*
 * Holds one summary field of a record, as Jackson fills it from JSON with unknown properties
 * ignored, and turns it into a column map for the RecordSummary table. getDBTableName names the
 * table and getContentValues gives the row's values, so a column added or renamed in DB_CREATE_STR
 * has to be changed in getContentValues as well.
 */
package com.salesforce.mocha.data;

import com.salesforce.chatter.provider.ContentValuesProvider;

import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One field of the record that a create-record feed item shows, in its display order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordSummary implements ContentValuesProvider {

    /**
     * Only displayOrder is an INTEGER column; fieldValue is TEXT whatever fieldType says, so every
     * value is stored as its string form.
     */
    public static final String DB_CREATE_STR = "CREATE TABLE RecordSummary (feedItemId TEXT," +
                                               "fieldName TEXT," +
                                               "fieldValue TEXT," +
                                               "fieldType TEXT," +
                                               "displayOrder INTEGER)";

    public static final String DB_TABLE_NAME = "RecordSummary";

    public String feedItemId;

    public String fieldName;

    public String fieldValue;

    public String fieldType;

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
        cv.put("fieldValue", fieldValue);
        cv.put("fieldType", fieldType);
        // Autoboxed to an Integer for the INTEGER column.
        cv.put("displayOrder", displayOrder);
        return cv;
    }

    @Override
    public String toString() {
        return "RecordSummary [" +
               "feedItemId=" + feedItemId +
               ", fieldName=" + fieldName +
               ", fieldValue=" + fieldValue +
               ", fieldType=" + fieldType +
               ", displayOrder=" + displayOrder +
               ", ]";
    }
}
