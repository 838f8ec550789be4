/*
 * Describes an external file as a row of the ExternalFileItem table, made of the base file columns
 * plus four text columns. Jackson fills the public fields from JSON, skipping unknown properties,
 * and the ItemResponse and ItemsResponse wrappers pull one item or a list out of the "msg" key of
 * a response. getContentValues turns an item into a column-to-value map keyed by the names
 * DB_CREATE_STR declares, and getDBTableName names the table the map belongs to.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.List;
import java.util.Map;

import app.bridge.AppInitializer;

@JsonIgnoreProperties(ignoreUnknown=true)
public class ExternalFileItem extends BaseFileItem implements ContentValuesProvider {

    static {
        // Static initializers run in the order written, so this call happens before DB_CREATE_STR
        // below is formatted.
        AppInitializer.ensureInitialized();
    }
    
    /**
     * Joins to the base column list with ", ", so the base list must not end in a comma.
     */
    public static final String DB_FIELDS_LIST = BaseFileItem.DB_FIELDS_LIST + ", "
            + "externalContentUrl" + " " + "TEXT" + ","
            + "versionId" + " " + "TEXT" + ","
            + "fileReferenceId" + " " + "TEXT" + ","
            + "repositoryId" + " " + "TEXT";
    public static final String DB_TABLE_NAME = "ExternalFileItem";
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)"
            , DB_TABLE_NAME, DB_FIELDS_LIST);
    
    public String externalContentUrl;

    public String versionId;

    public String fileReferenceId;

    public String repositoryId;
    
    @Override
    public Map<String, Object> getContentValues(){
        // Starts from the base class's map and adds to it, so a key here with the same name as a
        // base key would replace the base value.
        Map<String, Object> map = super.getContentValues();
        
        map.put("externalContentUrl", externalContentUrl);
        map.put("versionId", versionId);
        map.put("fileReferenceId", fileReferenceId);
        map.put("repositoryId", repositoryId);
        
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
        sb.append("ExternalFileItem [");
        sb.append("externalContentUrl=").append(externalContentUrl).append(", ");
        sb.append("versionId=").append(versionId).append(", ");
        sb.append("fileReferenceId=").append(fileReferenceId).append(", ");
        sb.append("repositoryId=").append(repositoryId).append(", ");
        // Closes the bracket after a trailing ", " and then appends the base class's own text.
        sb.append("] ").append(super.toString());
        return sb.toString();
    }

    public static class ItemResponse{
        @JsonProperty("msg")
        public ExternalFileItem item;
    }
    public static class ItemsResponse{
        @JsonProperty("msg")
        public List<ExternalFileItem> items;
    }

}
