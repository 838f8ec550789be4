/*
 * Describes an external folder as a row of the ExternalFolderItem table: the base folder columns
 * plus icon URLs, creator and modifier, type, description, links and a repository id. Jackson
 * fills the fields from JSON, ignoring unknown properties, alone or through the "msg" wrappers.
 * getContentValues extends the base class's map with these values under the column names of
 * DB_FIELDS_LIST. It turns the two Calendar dates into epoch milliseconds for their INTEGER
 * columns.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.bridge.AppInitializer;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ExternalFolderItem extends BaseFolderItem implements ContentValuesProvider {

    static {
        AppInitializer.ensureInitialized();
    }

    /**
     * The two date columns are INTEGER because getContentValues stores them as millisecond counts,
     * not as Calendar objects.
     */
    public static final String DB_FIELDS_LIST = BaseFolderItem.DB_FIELDS_LIST + ", "
            + "largeIconUrl" + " " + "TEXT" + ","
            + "mediumIconUrl" + " " + "TEXT" + ","
            + "createdBy" + " " + "TEXT" + ","
            + "createdDate" + " " + "INTEGER" + ","
            + "type" + " " + "TEXT" + ","
            + "description" + " " + "TEXT" + ","
            + "folderItemsUrl" + " " + "TEXT" + ","
            + "itemTypeUrl" + " " + "TEXT" + ","
            + "repositoryId" + " " + "TEXT" + ","
            + "modifiedBy" + " " + "TEXT" + ","
            + "modifiedDate" + " " + "INTEGER" + ","
            + "url" + " " + "TEXT";
    public static final String DB_TABLE_NAME = "ExternalFolderItem";
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)"
            , DB_TABLE_NAME, DB_FIELDS_LIST);
    
    public String largeIconUrl;

    public String mediumIconUrl;

    public String createdBy;

    /**
     * Kept as a Calendar in memory; getContentValues converts it when building the row.
     */
    public Calendar createdDate;

    public String type;

    public String description;

    public String folderItemsUrl;

    public String itemTypeUrl;

    public String repositoryId;

    public String modifiedBy;

    public Calendar modifiedDate;

    public String url;
    
    @Override
    public Map<String, Object> getContentValues(){
        // Base values come first, so any key set below with the same name replaces the base one.
        Map<String, Object> map = super.getContentValues();
        
        map.put("largeIconUrl", largeIconUrl);
        map.put("mediumIconUrl", mediumIconUrl);
        map.put("createdBy", createdBy);
        // A null date leaves the key out of the map rather than mapping it to null; a Calendar one
        // second past the epoch is stored as 1000.
        if(createdDate != null){
            map.put("createdDate", createdDate.getTimeInMillis());
        }
        map.put("type", type);
        map.put("description", description);
        map.put("folderItemsUrl", folderItemsUrl);
        map.put("itemTypeUrl", itemTypeUrl);
        map.put("repositoryId", repositoryId);
        map.put("modifiedBy", modifiedBy);
        if(modifiedDate != null){
            map.put("modifiedDate", modifiedDate.getTimeInMillis());
        }
        map.put("url", url);
        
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
        // Prints the Calendar objects' own text, not the millisecond values written to the
        // database, and ends with the base class's text after the closing bracket.
        StringBuilder sb = new StringBuilder();
        sb.append("ExternalFolderItem [");
        sb.append("largeIconUrl=").append(largeIconUrl).append(", ");
        sb.append("mediumIconUrl=").append(mediumIconUrl).append(", ");
        sb.append("createdBy=").append(createdBy).append(", ");
        sb.append("createdDate=").append(createdDate).append(", ");
        sb.append("type=").append(type).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("folderItemsUrl=").append(folderItemsUrl).append(", ");
        sb.append("itemTypeUrl=").append(itemTypeUrl).append(", ");
        sb.append("repositoryId=").append(repositoryId).append(", ");
        sb.append("modifiedBy=").append(modifiedBy).append(", ");
        sb.append("modifiedDate=").append(modifiedDate).append(", ");
        sb.append("url=").append(url).append(", ");
        sb.append("] ").append(super.toString());
        return sb.toString();
    }
    
    public static class ItemResponse{
        @JsonProperty("msg")
        public ExternalFolderItem item;
    }
    public static class ItemsResponse{
        @JsonProperty("msg")
        public List<ExternalFolderItem> items;
    }

}
