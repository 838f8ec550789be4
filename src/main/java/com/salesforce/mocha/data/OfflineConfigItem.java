/*
 * Maps an entity's offline setting between JSON and a local table keyed by entityName. Jackson
 * fills the three string fields, and getContentValues copies them under keys that match the column
 * names.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An entity with offline configuration
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OfflineConfigItem implements ContentValuesProvider {

    public static final String DB_TABLE_NAME = "OfflineConfigItem";
    /**
     * The trailing PRIMARY KEY clause makes entityName unique, so a table can hold at most one
     * configuration row per entity name.
     */
    public static final String DB_FIELDS_LIST = "label TEXT," +
                                         "entityName TEXT," +
                                         "enabled TEXT, PRIMARY KEY (entityName)";
    /**
     * Expands to "CREATE TABLE OfflineConfigItem (label TEXT,entityName TEXT,enabled TEXT, PRIMARY
     * KEY (entityName))".
     */
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)", DB_TABLE_NAME, DB_FIELDS_LIST);

    public String label;
    public String entityName;
    /**
     * Kept as text in both the field and the column, not as a boolean, so any string the server
     * sends is stored verbatim.
     */
    public String enabled;

    /**
     * Puts all three fields, nulls included, under their column names.
     */
    @Override
    public Map<String,Object> getContentValues() {
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("label",label);
        map.put("entityName",entityName);
        map.put("enabled",enabled);
        return map;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    @Override
    public boolean shouldReplicate() {
        return true;
    }

    @Override
    public String toString() {
        return new StringBuilder()
        .append("OfflineConfigItem [").append("label=").append(label).append(", ")
        .append("entityName=").append(entityName).append(", ")
        .append("enabled=").append(enabled).append(", ")
        .append("] ")
        .toString();
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<OfflineConfigItem> items;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public OfflineConfigItem item;
    }
}
