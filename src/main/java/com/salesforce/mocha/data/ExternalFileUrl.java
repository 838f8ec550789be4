/*
 * Pairs an id with an external content URL as one row of the ExternalFileUrl table, whose id
 * column is the primary key. Jackson reads it from JSON, alone or through the "msg" wrappers, and
 * getContentValues yields a map whose keys match the declared columns.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.AppInitializer;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ExternalFileUrl implements ContentValuesProvider {
    
    /**
     * Only id is declared PRIMARY KEY, so two rows for the same id cannot both exist in the table.
     */
    public static final String DB_FIELDS_LIST = "id" + " " + "TEXT" + " PRIMARY KEY" + ","
            + "externalContentUrl" + " " + "TEXT";
    public static final String DB_TABLE_NAME = "ExternalFileUrl";

    static {
        // Runs before DB_CREATE_STR below is built, since static initializers run in the order
        // written.
        AppInitializer.ensureInitialized();
    }

    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)"
            , DB_TABLE_NAME, DB_FIELDS_LIST);
    
    public String id;
    
    public String externalContentUrl;
    
    @Override
    public Map<String, Object> getContentValues(){
        // A new map on each call, so a caller may add or remove keys without affecting this
        // object.
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("id", id);
        map.put("externalContentUrl", externalContentUrl);
        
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
        StringBuilder sb = new StringBuilder();
        sb.append("ExternalFileUrl [");
        sb.append("id=").append(id).append(", ");
        sb.append("externalContentUrl=").append(externalContentUrl).append(", ");
        sb.append("] ");
        return sb.toString();
    }
    
    public static class ItemResponse{
        @JsonProperty("msg")
        public ExternalFileUrl item;
    }
    public static class ItemsResponse{
        @JsonProperty("msg")
        public List<ExternalFileUrl> items;
    }
}
