/*
 * Describes an object type's metadata, with name, key prefix, plural label and five capability
 * flags, parsed from JSON and mapped to a RecordType table row. getContentValues keys each of the
 * eight fields by its column name, so the map and DB_FIELDS_LIST line up one to one.
 * getDBTableName and shouldReplicate tell the ContentValuesProvider caller which table to use and
 * that rows are replicated.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecordType implements ContentValuesProvider {
    public static final String DB_TABLE_NAME = "RecordType";

    /**
     * Three TEXT columns and five BOOLEAN columns, with no primary key.
     */
    public static final String DB_FIELDS_LIST = "name TEXT," +
                                         "keyPrefix TEXT," +
                                         "labelPlural TEXT," +
                                         "isSmartSearch BOOLEAN," +
                                         "isFeedEnabled BOOLEAN," +
                                         "layoutable BOOLEAN," +
                                         "searchable BOOLEAN," +
                                         "createable BOOLEAN";
    /**
     * Expands to "CREATE TABLE RecordType (name TEXT,keyPrefix TEXT,...,createable BOOLEAN)".
     */
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)", DB_TABLE_NAME, DB_FIELDS_LIST);

    public String name;
    public String keyPrefix;
    public String labelPlural;
    /**
     * The five flags are primitive booleans, so any flag missing from the JSON reads as false, not
     * as null.
     */
    public boolean isSmartSearch;
    public boolean isFeedEnabled;
    public boolean layoutable;
    public boolean searchable;
    public boolean createable;

    /**
     * Copies all eight fields into a new map; the booleans are boxed to Boolean.
     */
    @Override
    public Map<String,Object> getContentValues() {
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("name",name);
        map.put("keyPrefix",keyPrefix);
        map.put("labelPlural",labelPlural);
        map.put("isSmartSearch",isSmartSearch);
        map.put("isFeedEnabled",isFeedEnabled);
        map.put("layoutable",layoutable);
        map.put("searchable",searchable);
        map.put("createable",createable);
        return map;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("RecordType [").append("name=").append(name).append(", ")
                .append("keyPrefix=").append(keyPrefix).append(", ")
                .append("labelPlural=").append(labelPlural).append(", ")
                .append("isSmartSearch=").append(isSmartSearch).append(", ")
                .append("isFeedEnabled=").append(isFeedEnabled).append(", ")
                .append("layoutable=").append(layoutable).append(", ")
                .append("searchable=").append(searchable).append(", ")
                .append("createable=").append(createable).append(", ")
                .append("] ")
                .toString();
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    /**
     * True marks record type rows for replication.
     */
    @Override
    public boolean shouldReplicate() {
        return true;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public RecordType item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<RecordType> items;
    }
}
