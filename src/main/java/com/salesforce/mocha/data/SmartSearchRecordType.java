/*
 * Models a single record type string that Jackson reads from JSON, alone or as a list under the
 * "msg" property. It is stored as a one-column row of the SmartSearchRecordType table.
 * getContentValues puts the value under "type", matching the column in DB_CREATE_STR.
 */
package com.salesforce.mocha.data;

import com.salesforce.chatter.provider.ContentValuesProvider;
import com.salesforce.mocha.BaseMochaResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SmartSearchRecordType implements ContentValuesProvider {
    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<SmartSearchRecordType> items;
    }

    public static class ItemResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public SmartSearchRecordType item;
    }

    /**
     * One TEXT column named type; the key put in getContentValues must match it.
     */
    public static final String DB_CREATE_STR = "CREATE TABLE SmartSearchRecordType (type TEXT)";

    public static final String DB_TABLE_NAME = "SmartSearchRecordType";


    public String type;

    @Override
    public boolean shouldReplicate() {
        return true;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    @Override
    public Map<String, Object> getContentValues() {
        Map<String, Object> cv = new HashMap<String, Object>();

        // A null type is put as a null map value rather than left out.
        cv.put("type", type);
        return cv;
    }

    @Override
    public String toString() {
        return "SmartSearchRecordType [" +
               "type=" + type +
               ", ]";
    }
}
