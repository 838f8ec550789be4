/*
 * Ties an external item's id, parent folder and repository to an ExternalItem row, with the item
 * itself nested as a file or a folder. Jackson reads it from JSON, alone or through the "msg"
 * wrappers. getContentValues flattens whichever nested objects are present into the same map, so
 * the row carries their columns beside its own.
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
public class ExternalItem implements ContentValuesProvider {
    
    public static final String DB_FIELDS_LIST = "id" + " " + "TEXT" + " PRIMARY KEY" + ","
            + "file" + " " + "BOOLEAN" + ","
            + "folder" + " " + "BOOLEAN" + ","
            + "parentFolderId" + " " + "TEXT" + ","
            + "repoId" + " " + "TEXT";
    public static final String DB_TABLE_NAME = "ExternalItem";

    static {
        AppInitializer.ensureInitialized();
    }

    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)"
            , DB_TABLE_NAME, DB_FIELDS_LIST);
    
    public String id;
    
    public ExternalFileItem file;

    public ExternalFolderItem folder;

    public String parentFolderId;

    public String repoId;
    
    @Override
    public Map<String, Object> getContentValues(){
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("id", id);
        // Nested values are merged flat under their own column names, not under "file" or
        // "folder"; if both are set, the folder's values overwrite the file's on any shared key,
        // and a nested "id" key would replace the one put above.
        if(file != null){
            map.putAll(file.getContentValues());
        }
        if(folder != null){
            map.putAll(folder.getContentValues());
        }
        // Put after the merge, so these two keys keep this object's own values even if a nested
        // map had the same names.
        map.put("parentFolderId", parentFolderId);
        map.put("repoId", repoId);
        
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
        sb.append("ExternalItem [");
        sb.append("id=").append(id).append(", ");
        // Embeds the nested objects' full toString text, or "null" when absent.
        sb.append("file=").append(file).append(", ");
        sb.append("folder=").append(folder).append(", ");
        sb.append("parentFolderId=").append(parentFolderId).append(", ");
        sb.append("repoId=").append(repoId).append(", ");
        sb.append("] ");
        return sb.toString();
    }
    
    public static class ItemResponse{
        @JsonProperty("msg")
        public ExternalItem item;
    }
    public static class ItemsResponse{
        @JsonProperty("msg")
        public List<ExternalItem> items;
    }

}
