/*
 * Models a draft's id, entity type and status, read from JSON and stored as a row in a table named
 * after the class. getContentValues puts each field under its column name, and the nested types
 * unwrap drafts from "msg".
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Draft.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class Draft implements ContentValuesProvider {


    public static final String DB_TABLE_NAME = Draft.class.getSimpleName();
    
    public static final String DB_FIELDS_LIST = "draftId TEXT,entityType TEXT,status TEXT";
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)",
            DB_TABLE_NAME,
            DB_FIELDS_LIST);

    public String draftId;
    public String entityType;
    /**
     * Held as a DraftStatus constant while its column is TEXT; DraftStatus.getDraftStatus maps a
     * name such as "ERROR" back to a constant.
     */
    public DraftStatus status;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "Draft [draftId=" + draftId + ", entityType=" + entityType + ", status=" + status + ", ] ";
    }


    @Override
    public Map<String, Object> getContentValues() {
        HashMap<String,Object> values = new HashMap<>();
        values.put("draftId", draftId);
        values.put("entityType", entityType);
        // The enum constant itself goes into the map, not its name() string.
        values.put("status", status);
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
        public List<Draft> items;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public Draft item;
    }
  
}
