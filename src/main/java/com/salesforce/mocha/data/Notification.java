/*
 * Describes one notification as received in JSON and as one row of a local table. Jackson fills
 * the public fields from a response, and the nested response classes unwrap the payload held under
 * the JSON key "msg". getContentValues then turns the fields into a column-name-to-value map whose
 * keys match the 18 columns in DB_FIELDS_LIST. getDBTableName and shouldReplicate tell the
 * ContentValuesProvider caller which table to use and that the row should be replicated.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field instead of
 * failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Notification implements ContentValuesProvider {
    public static final String DB_TABLE_NAME = "Notification";
    /**
     * The trailing numbers give each column's position in the table, from 0 to 17; keep them and
     * the keys in getContentValues in step when adding or reordering columns.
     */
    public static final String DB_FIELDS_LIST = "id TEXT PRIMARY KEY," +    //0
            "organizationId TEXT," +    //1
            "recipientId TEXT," +    //2
            "target TEXT," +    //3
            "targetPageRef TEXT," +    //4
            "type TEXT," +    //5
            "url TEXT," +    //6
            "read BOOLEAN," +    //7
            "image TEXT," +    //8
            "lastModified INTEGER," +    //9
            "count INTEGER," +    //10
            "commentId TEXT," +    //11
            "communityId TEXT," +    //12
            "communityName TEXT," +    //13
            "postId TEXT," +    //14
            "platformActionGroup TEXT," +    //15
            "messageBody TEXT," +    //16
            "messageTitle TEXT";    //17

    /**
     * Expands to "CREATE TABLE Notification (id TEXT PRIMARY KEY,organizationId
     * TEXT,...,messageTitle TEXT)", with the column list pasted in unchanged.
     */
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)", DB_TABLE_NAME, DB_FIELDS_LIST);

    public String id;
    public String organizationId;
    public String recipientId;
    public String target;
    public String targetPageRef;
    public String type;
    public String url;
    public boolean read;
    public String image;
    /**
     * Stored in the lastModified INTEGER column as epoch milliseconds, not as a Calendar.
     */
    public Calendar lastModified;
    public int count;
    public String commentId;
    public String communityId;
    public String communityName;
    public String postId;
    public PlatformActionGroup platformActionGroup;
    public String messageBody;
    public String messageTitle;

    /**
     * Builds a new map on each call, with one entry per column, keyed by the exact column names in
     * DB_FIELDS_LIST.
     */
    @Override
    public Map<String,Object> getContentValues() {
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("id",id);
        map.put("organizationId",organizationId);
        map.put("recipientId",recipientId);
        map.put("target",target);
        map.put("targetPageRef",targetPageRef);
        map.put("type",type);
        map.put("url",url);
        map.put("read",read);
        map.put("image",image);
        // A null lastModified leaves the key out of the map entirely, so no value is supplied for
        // that column, rather than a null or zero time.
        if(lastModified != null) {
            map.put("lastModified", lastModified.getTimeInMillis());
        }
        map.put("count",count);
        map.put("commentId",commentId);
        map.put("communityId",communityId);
        map.put("communityName",communityName);
        map.put("postId",postId);
        // The nested group object goes into the map as it is, without conversion to text.
        map.put("platformActionGroup",platformActionGroup);
        map.put("messageBody",messageBody);
        map.put("messageTitle",messageTitle);
        return map;
    }

    /**
     * Produces a log-style dump in declared field order; lastModified prints through Calendar's
     * own toString, not as milliseconds.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append("Notification [").append("id=").append(id).append(", ")
                .append("organizationId=").append(organizationId).append(", ")
                .append("recipientId=").append(recipientId).append(", ")
                .append("target=").append(target).append(", ")
                .append("type=").append(type).append(", ")
                .append("url=").append(url).append(", ")
                .append("read=").append(read).append(", ")
                .append("image=").append(image).append(", ")
                .append("lastModified=").append(lastModified).append(", ")
                .append("count=").append(count).append(", ")
                .append("commentId=").append(commentId).append(", ")
                .append("communityId=").append(communityId).append(", ")
                .append("communityName=").append(communityName).append(", ")
                .append("postId=").append(postId).append(", ")
                .append("platformActionGroup=").append(platformActionGroup).append(", ")
                .append("messageBody=").append(messageBody).append(", ")
                .append("messageTitle=").append(messageTitle).append(", ")
                .append("] ")
                .toString();
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    /**
     * True marks notification rows for replication by whatever consumes ContentValuesProvider.
     */
    @Override
    public boolean shouldReplicate() {
        return true;
    }

    /**
     * Unwraps a single notification from a response of the form {"msg": {...}}; ItemsResponse does
     * the same for a list.
     */
    public static class ItemResponse {
        @JsonProperty("msg")
        public Notification item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<Notification> items;
    }
}
