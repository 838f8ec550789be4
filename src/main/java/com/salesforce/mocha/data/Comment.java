/*
 * Maps a feed item comment between the server's JSON, read through the two nested response
 * classes, and one row of the Comment table. DB_CREATE_STR builds the table from DB_FIELDS_LIST,
 * and getContentValues puts one key per column. Adding a stored field therefore means adding its
 * column, its field and its put together. getDBTableName and shouldReplicate answer the
 * ContentValuesProvider interface with the constant table name and true.
 */
package com.salesforce.mocha.data;

import com.salesforce.chatter.provider.ContentValuesProvider;
import com.salesforce.mocha.BaseMochaResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A comment on a feed item, with its author, its likes and the file attached to it. Fetched
 * comments are stamped with their feed item id and insert time so the cache can find and expire
 * them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Comment implements ContentValuesProvider {

    /**
     * The list of comments is read from the response's "msg" property.
     */
    public static class ItemsResponse extends BaseMochaResponse {
        /**
         * Jackson fills this list from the "msg" key. The payload sits there beside securityToken
         * and serverTime, which BaseMochaResponse binds, rather than at the root of the response.
         */
        @JsonProperty("msg")
        public List<Comment> items;
    }

    /**
     * A single comment is read from the response's "msg" property.
     */
    public static class ItemResponse extends BaseMochaResponse {
        /**
         * Uses the same "msg" key as ItemsResponse, but holds a single comment object instead of
         * an array.
         */
        @JsonProperty("msg")
        public Comment item;
    }

    public static final String DB_TABLE_NAME = "Comment";
    /**
     * The columns of CommentContract. Keep the keys in getContentValues equal to these column
     * names.
     */
    public static final String DB_FIELDS_LIST = "id TEXT PRIMARY KEY," +
            "parentId TEXT," +
            "feedItemId TEXT," +
            "contentDescription TEXT," +
            "contentDocumentId TEXT," +
            "contentFileExtension TEXT," +
            "contentFileSize INTEGER," +
            "contentHasPdfPreview BOOLEAN," +
            "contentImagePreviewUriString TEXT," +
            "contentMimeType TEXT," +
            "contentTitle TEXT," +
            "contentVersionId TEXT," +
            "actorId TEXT," +
            "actorImageUriString TEXT," +
            "actorName TEXT," +
            "countLikes INTEGER," +
            "deletable BOOLEAN," +
            "downloadUrl TEXT," +
            "insertTimestamp INTEGER," +
            "isActorExternal BOOLEAN," +
            "isLikedByCurrentUser BOOLEAN," +
            "isParentExternal BOOLEAN," +
            "myLikeId TEXT," +
            "renditionUrl TEXT," +
            "richText TEXT," +
            "text TEXT," +
            "timestamp INTEGER," +
            "nextPageUrl TEXT," +
            "actorPhotoVersion TEXT";
    /**
     * %1$s takes the table name and %2$s the column list, giving "CREATE TABLE Comment (id TEXT
     * PRIMARY KEY,parentId TEXT,...,actorPhotoVersion TEXT)".
     */
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)", DB_TABLE_NAME, DB_FIELDS_LIST);

    /**
     * This is the primary key, so the table holds at most one row per id.
     */
    public String id;
    public String parentId;
    public String feedItemId;
    public String contentDescription;
    public String contentDocumentId;
    public String contentFileExtension;
    /**
     * Primitive fields such as this size, countLikes and the booleans hold 0 or false when the
     * JSON leaves them out, and that value is stored rather than null.
     */
    public long contentFileSize;
    public boolean contentHasPdfPreview;
    public String contentImagePreviewUriString;
    public String contentMimeType;
    public String contentTitle;
    public String contentVersionId;
    public String actorId;
    public String actorImageUriString;
    public String actorName;
    public int countLikes;
    public boolean deletable;
    public String downloadUrl;
    /**
     * This is 0 until the caller stamps it, and it goes to its column unchanged.
     */
    public long insertTimestamp;
    public boolean isActorExternal;
    public boolean isLikedByCurrentUser;
    public boolean isParentExternal;
    public String myLikeId;
    public String renditionUrl;
    public String richText;
    public String text;
    public long timestamp;
    public String nextPageUrl;
    public String actorPhotoVersion;

    @Override
    public boolean shouldReplicate() {
        return true;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    /**
     * Keys match the DB_FIELDS_LIST columns one to one.
     */
    @Override
    public Map<String, Object> getContentValues() {
        // Builds a new map on every call, so a caller can change it without touching the comment.
        // HashMap keeps no order, so each value is found by its column name.
        Map<String, Object> cv = new HashMap<String, Object>();

        // Null strings are put as null values rather than left out, so each of the 29 keys is
        // present on every call.
        cv.put("id", id);
        cv.put("parentId", parentId);
        cv.put("feedItemId", feedItemId);
        cv.put("contentDescription", contentDescription);
        cv.put("contentDocumentId", contentDocumentId);
        cv.put("contentFileExtension", contentFileExtension);
        // The long is boxed as a Long and the booleans below as Boolean objects, for the INTEGER
        // and BOOLEAN columns.
        cv.put("contentFileSize", contentFileSize);
        cv.put("contentHasPdfPreview", contentHasPdfPreview);
        cv.put("contentImagePreviewUriString", contentImagePreviewUriString);
        cv.put("contentMimeType", contentMimeType);
        cv.put("contentTitle", contentTitle);
        cv.put("contentVersionId", contentVersionId);
        cv.put("actorId", actorId);
        cv.put("actorImageUriString", actorImageUriString);
        cv.put("actorName", actorName);
        cv.put("countLikes", countLikes);
        cv.put("deletable", deletable);
        cv.put("downloadUrl", downloadUrl);
        cv.put("insertTimestamp", insertTimestamp);
        cv.put("isActorExternal", isActorExternal);
        cv.put("isLikedByCurrentUser", isLikedByCurrentUser);
        cv.put("isParentExternal", isParentExternal);
        cv.put("myLikeId", myLikeId);
        cv.put("renditionUrl", renditionUrl);
        // The rich text is a plain String here and is stored as it arrived, unlike FeedItem, which
        // writes a RichText object out as JSON.
        cv.put("richText", richText);
        cv.put("text", text);
        cv.put("timestamp", timestamp);
        cv.put("nextPageUrl", nextPageUrl);
        cv.put("actorPhotoVersion", actorPhotoVersion);
        return cv;
    }

    @Override
    public String toString() {
        // Shows only four of the fields; attachment, like and other actor data are left out.
        return "Comment [id=" + id + ", feedItemId=" + feedItemId + ", actorName=" + actorName + ", text=" + text + ", ]";
    }
}
