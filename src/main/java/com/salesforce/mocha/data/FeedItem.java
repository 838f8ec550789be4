/*
 * Turns a feed item, bound from JSON with unknown keys skipped, into the column map for one row of
 * the FeedItem table. DB_CREATE_STR builds the table from DB_FIELDS_LIST. getContentValues fills
 * one key per stored field, using millis and json to flatten the Calendar, RichText, list and enum
 * fields into numbers and strings that a column can hold. Adding a stored field means adding its
 * column, its field and its put together. getDBTableName and shouldReplicate answer the
 * ContentValuesProvider interface with the constant table name and true.
 */
package com.salesforce.mocha.data;

import com.salesforce.chatter.provider.ContentValuesProvider;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A feed item as the feed cache stores it: one row of the FeedItem table, with the columns of
 * FeedItemContract. Dates are stored as epoch milliseconds and the rich text as its JSON, the
 * forms the feed cursors read back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedItem implements ContentValuesProvider {

    public static final String DB_TABLE_NAME = "FeedItem";
    /**
     * Keep the keys in getContentValues equal to these column names.
     */
    public static final String DB_FIELDS_LIST = "id TEXT PRIMARY KEY," +
            "feedItemId TEXT," +
            "approvalId TEXT," +
            "thanksId TEXT," +
            "timestamp INTEGER," +
            "modifiedDate INTEGER," +
            "actorId TEXT," +
            "actorName TEXT," +
            "actorImageUriString TEXT," +
            "actorPhotoVersion TEXT," +
            "parentId TEXT," +
            "parentType TEXT," +
            "parentName TEXT," +
            "parentActorId TEXT," +
            "text TEXT," +
            "richText TEXT," +
            "commentsCount INTEGER," +
            "countLikes INTEGER," +
            "attachmentIconUrl TEXT," +
            "attachmentTitle TEXT," +
            "attachmentDescription TEXT," +
            "attachmentIconHeight TEXT," +
            "attachmentIconWidth TEXT," +
            "attachmentLinkUrl TEXT," +
            "originalFeedItemId TEXT," +
            "originalFeedItemActorId TEXT," +
            "originalFeedItemActorName TEXT," +
            "trackedChangeCount INTEGER," +
            "trackedChangeItems TEXT," +
            "createRecordEventItems TEXT," +
            "linkTitle TEXT," +
            "linkUrl TEXT," +
            "contentDocumentId TEXT," +
            "contentVersionId TEXT," +
            "contentTitle TEXT," +
            "contentDescription TEXT," +
            "contentMimeType TEXT," +
            "contentHasPdfPreview BOOLEAN," +
            "contentFileExtension TEXT," +
            "contentFileSize INTEGER," +
            "contentImagePreviewUriString TEXT," +
            "isContent BOOLEAN," +
            "downloadUrl TEXT," +
            "renditionUrl TEXT," +
            "isLikedByCurrentUser BOOLEAN," +
            "myLikeId TEXT," +
            "isActorExternal BOOLEAN," +
            "isParentExternal BOOLEAN," +
            "isParentPrivate BOOLEAN," +
            "canvasDeveloperName TEXT," +
            "canvasNamespacePrefix TEXT," +
            "canvasTitle TEXT," +
            "canvasParameters TEXT," +
            "changes TEXT," +
            "feedItemType TEXT," +
            "canShare BOOLEAN," +
            "deletable BOOLEAN," +
            "pollChoices TEXT," +
            "pollMyChoiceId TEXT," +
            "pollChoiceId TEXT," +
            "pollVoteCountRatio TEXT," +
            "pollVoteCount INTEGER," +
            "dashboardName TEXT," +
            "dashboardRunningUserName TEXT," +
            "dashboardLastRefreshDate TEXT," +
            "dashboardComponentName TEXT," +
            "dashboardThumbnailUrl TEXT," +
            "thanksReceivers TEXT," +
            "nextpageUrl TEXT," +
            "iconUrl TEXT," +
            "isBookmarkedByCurrentUser BOOLEAN";
    /**
     * %1$s takes the table name and %2$s the column list, giving "CREATE TABLE FeedItem (id TEXT
     * PRIMARY KEY,feedItemId TEXT,...,isBookmarkedByCurrentUser BOOLEAN)".
     */
    public static final String DB_CREATE_STR = String.format("CREATE TABLE %1$s (%2$s)", DB_TABLE_NAME, DB_FIELDS_LIST);

    /**
     * This is the primary key, so the table holds at most one row per id; feedItemId below is a
     * separate column with no such limit.
     */
    public String id;
    public String feedItemId;
    public String approvalId;
    public String thanksId;
    /**
     * Both dates are Calendars in memory. millis turns each into milliseconds for its INTEGER
     * column, and a null calendar into a null column.
     */
    public Calendar timestamp;
    public Calendar modifiedDate;
    public String actorId;
    public String actorName;
    public String actorImageUriString;
    public String actorPhotoVersion;
    public String parentId;
    public String parentType;
    public String parentName;
    public String parentActorId;
    public String text;
    /**
     * This is an object in memory; json writes it out as a string, so the column holds text that
     * has to be parsed back into a RichText.
     */
    public RichText richText;
    public int commentsCount;
    public int countLikes;
    public String attachmentIconUrl;
    public String attachmentTitle;
    public String attachmentDescription;
    public String attachmentIconHeight;
    public String attachmentIconWidth;
    public String attachmentLinkUrl;
    public String originalFeedItemId;
    public String originalFeedItemActorId;
    public String originalFeedItemActorName;
    public int trackedChangeCount;
    public String linkTitle;
    public String linkUrl;
    public String contentDocumentId;
    public String contentVersionId;
    public String contentTitle;
    public String contentDescription;
    public String contentMimeType;
    public boolean contentHasPdfPreview;
    public String contentFileExtension;
    /**
     * Primitive fields such as this size, the counts and the booleans hold 0 or false when never
     * set, and those values are stored rather than null.
     */
    public long contentFileSize;
    public String contentImagePreviewUriString;
    public boolean isContent;
    public String downloadUrl;
    public String renditionUrl;
    public boolean isLikedByCurrentUser;
    public String myLikeId;
    public boolean isActorExternal;
    public boolean isParentExternal;
    public boolean isParentPrivate;
    public String canvasDeveloperName;
    public String canvasNamespacePrefix;
    public String canvasTitle;
    public String canvasParameters;
    /**
     * Each entry is a RichText. json writes the whole list as one string, and a null list stays
     * null.
     */
    public List<RichText> changes;
    /**
     * Kept as the enum in memory; getContentValues stores its name, so renaming a constant changes
     * what new rows hold.
     */
    public FeedItemType feedItemType;
    public boolean canShare;
    public boolean deletable;
    public String pollChoices;
    public String pollMyChoiceId;
    public String pollChoiceId;
    public String pollVoteCountRatio;
    public int pollVoteCount;
    public String dashboardName;
    public String dashboardRunningUserName;
    public String dashboardLastRefreshDate;
    public String dashboardComponentName;
    public String dashboardThumbnailUrl;
    public String thanksReceivers;
    public String nextpageUrl;
    public String iconUrl;
    public boolean isBookmarkedByCurrentUser;

    /**
     * Every feed item answers true; no field is consulted.
     */
    @Override
    public boolean shouldReplicate() {
        return true;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    /**
     * Returns a boxed Long so that a missing date can be put as null rather than as some number.
     * For example, a calendar one second after the epoch gives 1000.
     */
    private static Long millis(Calendar calendar) {
        return calendar == null ? null : calendar.getTimeInMillis();
    }

    /**
     * The JSON of the value, or null when there is none or it cannot be written.
     */
    private static String json(Object value) {
        // Returns early, so a null value is never handed to writeValueAsString.
        if (value == null) {
            return null;
        }
        // The IOException is caught here, so a value that cannot be written does not make
        // getContentValues throw; the row still gets this key, with null.
        try {
            return Mapper.mapper.writeValueAsString(value);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Keys match the DB_FIELDS_LIST columns: dates as milliseconds, the type as its name, the rich
     * text and the changes as JSON.
     */
    @Override
    public Map<String, Object> getContentValues() {
        // Builds a new map on every call, with no fixed order. Every key is put even when its
        // value is null, so the map holds the same 69 keys each time.
        Map<String, Object> cv = new HashMap<String, Object>();

        cv.put("id", id);
        cv.put("feedItemId", feedItemId);
        cv.put("approvalId", approvalId);
        cv.put("thanksId", thanksId);
        // An unset timestamp or modifiedDate is put as null, not 0.
        cv.put("timestamp", millis(timestamp));
        cv.put("modifiedDate", millis(modifiedDate));
        cv.put("actorId", actorId);
        cv.put("actorName", actorName);
        cv.put("actorImageUriString", actorImageUriString);
        cv.put("actorPhotoVersion", actorPhotoVersion);
        cv.put("parentId", parentId);
        cv.put("parentType", parentType);
        cv.put("parentName", parentName);
        cv.put("parentActorId", parentActorId);
        cv.put("text", text);
        // A RichText that fails to serialize is stored as null, just like a missing one, so the
        // row cannot tell the two cases apart.
        cv.put("richText", json(richText));
        cv.put("commentsCount", commentsCount);
        cv.put("countLikes", countLikes);
        cv.put("attachmentIconUrl", attachmentIconUrl);
        cv.put("attachmentTitle", attachmentTitle);
        cv.put("attachmentDescription", attachmentDescription);
        cv.put("attachmentIconHeight", attachmentIconHeight);
        cv.put("attachmentIconWidth", attachmentIconWidth);
        cv.put("attachmentLinkUrl", attachmentLinkUrl);
        cv.put("originalFeedItemId", originalFeedItemId);
        cv.put("originalFeedItemActorId", originalFeedItemActorId);
        cv.put("originalFeedItemActorName", originalFeedItemActorName);
        cv.put("trackedChangeCount", trackedChangeCount);
        cv.put("linkTitle", linkTitle);
        cv.put("linkUrl", linkUrl);
        cv.put("contentDocumentId", contentDocumentId);
        cv.put("contentVersionId", contentVersionId);
        cv.put("contentTitle", contentTitle);
        cv.put("contentDescription", contentDescription);
        cv.put("contentMimeType", contentMimeType);
        // Booleans go in as Boolean objects for the BOOLEAN columns; one never set is stored as
        // false.
        cv.put("contentHasPdfPreview", contentHasPdfPreview);
        cv.put("contentFileExtension", contentFileExtension);
        // The long size is boxed as a Long for its INTEGER column.
        cv.put("contentFileSize", contentFileSize);
        cv.put("contentImagePreviewUriString", contentImagePreviewUriString);
        cv.put("isContent", isContent);
        cv.put("downloadUrl", downloadUrl);
        cv.put("renditionUrl", renditionUrl);
        cv.put("isLikedByCurrentUser", isLikedByCurrentUser);
        cv.put("myLikeId", myLikeId);
        cv.put("isActorExternal", isActorExternal);
        cv.put("isParentExternal", isParentExternal);
        cv.put("isParentPrivate", isParentPrivate);
        cv.put("canvasDeveloperName", canvasDeveloperName);
        cv.put("canvasNamespacePrefix", canvasNamespacePrefix);
        cv.put("canvasTitle", canvasTitle);
        cv.put("canvasParameters", canvasParameters);
        // The list goes through json like the rich text: one string for all entries, and null for
        // a missing list or a failed write.
        cv.put("changes", json(changes));
        // Stores the constant's name, not its ordinal, so reordering the enum's constants does not
        // change the stored text; null when no type was bound.
        cv.put("feedItemType", feedItemType == null ? null : feedItemType.name());
        cv.put("canShare", canShare);
        cv.put("deletable", deletable);
        cv.put("pollChoices", pollChoices);
        cv.put("pollMyChoiceId", pollMyChoiceId);
        cv.put("pollChoiceId", pollChoiceId);
        cv.put("pollVoteCountRatio", pollVoteCountRatio);
        cv.put("pollVoteCount", pollVoteCount);
        cv.put("dashboardName", dashboardName);
        cv.put("dashboardRunningUserName", dashboardRunningUserName);
        cv.put("dashboardLastRefreshDate", dashboardLastRefreshDate);
        cv.put("dashboardComponentName", dashboardComponentName);
        cv.put("dashboardThumbnailUrl", dashboardThumbnailUrl);
        cv.put("thanksReceivers", thanksReceivers);
        // The key is nextpageUrl with a lowercase p, matching this table's column; the Comment
        // table spells its column nextPageUrl.
        cv.put("nextpageUrl", nextpageUrl);
        cv.put("iconUrl", iconUrl);
        cv.put("isBookmarkedByCurrentUser", isBookmarkedByCurrentUser);
        return cv;
    }

    @Override
    public String toString() {
        // Shows only the id, type, actor name and text; the type prints as its constant name, or
        // null.
        return "FeedItem [id=" + id + ", feedItemType=" + feedItemType + ", actorName=" + actorName + ", text=" + text + ", ]";
    }
}
