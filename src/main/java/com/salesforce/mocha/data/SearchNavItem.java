/*
 * Holds one search navigation entry as read from JSON and as stored in a row of the SearchNavItem
 * table. Jackson fills the public fields, and getContentValues copies each one into a map under
 * the column name given in DB_FIELDS_LIST. DB_CREATE_STR builds the table from that list, so
 * columns, fields and map keys must change together. ItemsResponse and ItemResponse wrap a list or
 * a single item read from the JSON key "msg".
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON keys without a matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchNavItem implements ContentValuesProvider {
    public static final String DB_TABLE_NAME = "SearchNavItem";
    public static final String DB_FIELDS_LIST =
            "label TEXT,pluralLabel TEXT,apiName TEXT,iconUrl TEXT,backgroundColor TEXT,scope TEXT,itemIndex INTEGER";
    /**
     * Expands to "CREATE TABLE SearchNavItem (label TEXT,pluralLabel TEXT,...,itemIndex INTEGER)";
     * unlike Repository, no column is declared as primary key.
     */
    public static final String DB_CREATE_STR =
            String.format("CREATE TABLE %1$s (%2$s)", DB_TABLE_NAME, DB_FIELDS_LIST);
    public String label;
    public String pluralLabel;
    public String apiName;
    public String iconUrl;
    public String backgroundColor;
    public String scope;
    /**
     * Stored in the INTEGER column; as an int field it is 0 when nothing sets it.
     */
    public int itemIndex;

    @Override
    public Map<String, Object> getContentValues() {
        HashMap<String, Object> h = new HashMap<>();
        h.put("label", label);
        h.put("pluralLabel", pluralLabel);
        h.put("apiName", apiName);
        h.put("iconUrl", iconUrl);
        h.put("backgroundColor", backgroundColor);
        h.put("scope", scope);
        h.put("itemIndex", itemIndex);
        return h;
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
        StringBuilder sb = new StringBuilder();
        sb.append("SearchNavItem [");
        sb.append("label=").append(label).append(", ");
        sb.append("pluralLabel=").append(pluralLabel).append(", ");
        sb.append("apiName=").append(apiName).append(", ");
        sb.append("iconUrl=").append(iconUrl).append(", ");
        sb.append("backgroundColor=").append(backgroundColor).append(", ");
        sb.append("scope=").append(scope).append(", ");
        sb.append("itemIndex=").append(itemIndex).append(", ");
        sb.append("] ");
        return sb.toString();
    }

    /**
     * Deserialization target whose items list is read from the JSON property "msg".
     */
    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<SearchNavItem> items;

        // For Jackson
        public ItemsResponse() {}
    }

    /**
     * Same wrapper as ItemsResponse but for a single item under "msg".
     */
    public static class ItemResponse {
        @JsonProperty("msg")
        public SearchNavItem item;

        // For Jackson
        public ItemResponse() {}
    }
}
