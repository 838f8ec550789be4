/*
 * Holds one content repository record as read from JSON and as stored in a row of the Repository
 * table. Jackson fills the public fields, and getContentValues copies them into a map keyed by the
 * column names listed in DB_FIELDS_LIST. DB_CREATE_STR builds the table from that same list, so a
 * column added there also needs a field and a map entry. ItemsResponse and ItemResponse wrap a
 * list or a single record read from the JSON key "msg".
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.AppInitializer;

/**
 * JSON keys without a matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Repository implements ContentValuesProvider {
    public static final String DB_TABLE_NAME = "Repository";
    /**
     * getContentValues uses exactly these column names as its map keys, and id is the table's
     * primary key.
     */
    public static final String DB_FIELDS_LIST =
            "id TEXT PRIMARY KEY,largeIconUrl TEXT,mediumIconUrl TEXT,label TEXT,providerType TEXT,canBrowse BOOLEAN,canSearch BOOLEAN,url TEXT,rootFolderItemsUrl TEXT";

    // Runs the shared initialisation before the create statement is built
    static {
        AppInitializer.ensureInitialized();
    }

    /**
     * %1$s and %2$s pick the table name and the column list by position, giving "CREATE TABLE
     * Repository (id TEXT PRIMARY KEY,largeIconUrl TEXT,...,rootFolderItemsUrl TEXT)".
     */
    public static final String DB_CREATE_STR =
            String.format("CREATE TABLE %1$s (%2$s)", DB_TABLE_NAME, DB_FIELDS_LIST);
    public String id;
    public String largeIconUrl;
    public String mediumIconUrl;
    public String label;
    public String providerType;
    public boolean canBrowse;
    public boolean canSearch;
    public String url;
    public String rootFolderItemsUrl;

    @Override
    public Map<String, Object> getContentValues() {
        HashMap<String, Object> h = new HashMap<>();
        h.put("id", id);
        h.put("largeIconUrl", largeIconUrl);
        h.put("mediumIconUrl", mediumIconUrl);
        h.put("label", label);
        h.put("providerType", providerType);
        h.put("canBrowse", canBrowse);
        h.put("canSearch", canSearch);
        h.put("url", url);
        h.put("rootFolderItemsUrl", rootFolderItemsUrl);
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
        sb.append("Repository [");
        sb.append("id=").append(id).append(", ");
        sb.append("largeIconUrl=").append(largeIconUrl).append(", ");
        sb.append("mediumIconUrl=").append(mediumIconUrl).append(", ");
        sb.append("label=").append(label).append(", ");
        sb.append("providerType=").append(providerType).append(", ");
        sb.append("canBrowse=").append(canBrowse).append(", ");
        sb.append("canSearch=").append(canSearch).append(", ");
        sb.append("url=").append(url).append(", ");
        sb.append("rootFolderItemsUrl=").append(rootFolderItemsUrl).append(", ");
        sb.append("] ");
        return sb.toString();
    }

    /**
     * Deserialization target whose items list is read from the JSON property "msg".
     */
    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<Repository> items;

        // For Jackson
        public ItemsResponse() {}
    }

    /**
     * Same wrapper as ItemsResponse but for a single record under "msg".
     */
    public static class ItemResponse {
        @JsonProperty("msg")
        public Repository item;

        // For Jackson
        public ItemResponse() {}
    }
}
