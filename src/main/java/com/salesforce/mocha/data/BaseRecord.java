/*
 * Models a generic record (id, name, entity name, follow and privacy flags, row type) that Jackson
 * fills from JSON, ignoring unknown properties, and that is written as one row keyed by id.
 * getContentValues puts every field under the column name listed in DB_FIELDS_LIST, so adding a
 * field means updating both. ItemsResponse and ItemResponse unwrap records from a "msg" property.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.mocha.BaseMochaResponse;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A BaseRecord.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseRecord implements ContentValuesProvider {


    public static final String DB_TABLE_NAME = BaseRecord.class.getSimpleName();
    
    public static final String DB_FIELDS_LIST = "id TEXT PRIMARY KEY,name TEXT,isFollowing BOOLEAN,entityName TEXT,mySubscriptionId TEXT,photoUrl TEXT,isExternal BOOLEAN,isPrivate BOOLEAN,rowtype TEXT";
    /**
     * Gives "CREATE TABLE BaseRecord (id TEXT PRIMARY KEY,...,rowtype TEXT)", since DB_TABLE_NAME
     * is the simple class name.
     */
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)",
            DB_TABLE_NAME,
            DB_FIELDS_LIST);

    public String id;
    public String name;
    public boolean isFollowing;
    public String entityName;
    public String mySubscriptionId;
    public String photoUrl;
    public boolean isExternal;
    public boolean isPrivate;
    public String rowtype;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "BaseRecord [id=" + id + ", name=" + name + ", isFollowing=" + isFollowing + ", entityName=" + entityName + ", mySubscriptionId=" + mySubscriptionId + ", photoUrl=" + photoUrl + ", isExternal=" + isExternal + ", isPrivate=" + isPrivate + ", rowtype=" + rowtype + ", ] ";
    }


    @Override
    public Map<String, Object> getContentValues() {
        // All nine keys are always present; null strings are stored as null, and booleans default
        // to false when absent from the JSON.
        HashMap<String,Object> values = new HashMap<>();
        values.put("id", id);
        values.put("name", name);
        values.put("isFollowing", isFollowing);
        values.put("entityName", entityName);
        values.put("mySubscriptionId", mySubscriptionId);
        values.put("photoUrl", photoUrl);
        values.put("isExternal", isExternal);
        values.put("isPrivate", isPrivate);
        values.put("rowtype", rowtype);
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

    /**
     * The list wrapper extends BaseMochaResponse, unlike ItemResponse, so it also holds what that
     * class declares.
     */
    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<BaseRecord> items;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public BaseRecord item;
    }
  
}
