/*
 * Models a folder entry with an id, name and path, read from JSON and stored as one row keyed by
 * id in a table named after the class. getContentValues emits exactly the three columns of
 * DB_FIELDS_LIST. The nested response types unwrap a list of folders or a single folder from
 * "msg".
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
 * A BaseFolderItem.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseFolderItem implements ContentValuesProvider {


    public static final String DB_TABLE_NAME = BaseFolderItem.class.getSimpleName();
    
    public static final String DB_FIELDS_LIST = "id TEXT PRIMARY KEY,name TEXT,path TEXT";
    static {
        // Runs once at class initialization, after DB_TABLE_NAME is assigned and before
        // DB_CREATE_STR is formatted, following source order.
        AppInitializer.ensureInitialized();
    }
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)",
            DB_TABLE_NAME,
            DB_FIELDS_LIST);

    public String id;
    public String name;
    public String path;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "BaseFolderItem [id=" + id + ", name=" + name + ", path=" + path + ", ] ";
    }


    @Override
    public Map<String, Object> getContentValues() {
        // Null fields are put as null, so all three keys are always present.
        HashMap<String,Object> values = new HashMap<>();
        values.put("id", id);
        values.put("name", name);
        values.put("path", path);
        return values;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }


    @Override
    public boolean shouldReplicate() {
        return true;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<BaseFolderItem> items;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public BaseFolderItem item;
    }
  
}
