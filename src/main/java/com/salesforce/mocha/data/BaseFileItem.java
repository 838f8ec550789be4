/*
 * Models a file entry read from JSON and written as one row of a table named after the class, with
 * id as the primary key. getContentValues maps each field to the column of the same name in
 * DB_FIELDS_LIST. The two Calendar dates become epoch milliseconds for their INTEGER columns.
 * ItemsResponse and ItemResponse unwrap a list of items or a single item from the "msg" JSON
 * property.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.AppInitializer;

/**
 * A BaseFileItem.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseFileItem implements ContentValuesProvider {


    public static final String DB_TABLE_NAME = BaseFileItem.class.getSimpleName();
    
    public static final String DB_FIELDS_LIST = "id TEXT PRIMARY KEY,largeIconUrl TEXT,mediumIconUrl TEXT,name TEXT,title TEXT,contentSize TEXT,type TEXT,description TEXT,createdBy TEXT,createdDate INTEGER,downloadUrl TEXT,mimeType TEXT,modifiedBy TEXT,modifiedDate INTEGER,url TEXT";
    static {
        // Static initializers run in source order, so this call happens on first use of the class,
        // after DB_TABLE_NAME is set and before DB_CREATE_STR is built.
        AppInitializer.ensureInitialized();
    }
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)",
            DB_TABLE_NAME,
            DB_FIELDS_LIST);

    public String id;
    public String largeIconUrl;
    public String mediumIconUrl;
    public String name;
    public String title;
    public long contentSize;
    public String type;
    public String description;
    public String createdBy;
    public Calendar createdDate;
    public String downloadUrl;
    public String mimeType;
    public String modifiedBy;
    public Calendar modifiedDate;
    public String url;

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "BaseFileItem [id=" + id + ", largeIconUrl=" + largeIconUrl + ", mediumIconUrl=" + mediumIconUrl + ", name=" + name + ", title=" + title + ", contentSize=" + contentSize + ", type=" + type + ", description=" + description + ", createdBy=" + createdBy + ", createdDate=" + createdDate + ", downloadUrl=" + downloadUrl + ", mimeType=" + mimeType + ", modifiedBy=" + modifiedBy + ", modifiedDate=" + modifiedDate + ", url=" + url + ", ] ";
    }


    @Override
    public Map<String, Object> getContentValues() {
        // Null strings are put as null values, so their keys are always present, unlike the two
        // dates below.
        HashMap<String,Object> values = new HashMap<>();
        values.put("id", id);
        values.put("largeIconUrl", largeIconUrl);
        values.put("mediumIconUrl", mediumIconUrl);
        values.put("name", name);
        values.put("title", title);
        values.put("contentSize", contentSize);
        values.put("type", type);
        values.put("description", description);
        values.put("createdBy", createdBy);
        // A null date leaves the key out of the map instead of storing null; a Calendar one second
        // after the epoch gives 1000.
        if (createdDate != null) {
            values.put("createdDate", createdDate.getTimeInMillis());
        }
        values.put("downloadUrl", downloadUrl);
        values.put("mimeType", mimeType);
        values.put("modifiedBy", modifiedBy);
        // Same rule as createdDate: the key is absent when the date is null, and holds
        // milliseconds otherwise.
        if (modifiedDate != null) {
            values.put("modifiedDate", modifiedDate.getTimeInMillis());
        }
        values.put("url", url);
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
        public List<BaseFileItem> items;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public BaseFileItem item;
    }
  
}
