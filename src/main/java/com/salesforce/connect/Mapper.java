/*
 * Turns server JSON into the app's model objects: recent items become favorites, and external
 * files, errors, notification status, people, @mention completions, comments and feed items are
 * copied field by field onto objects the caller supplies. Most fields are read through the
 * MapUtils and JsonDates helpers, while several record kinds are handed to MultiRecordMapHelper or
 * BaseRecordMapHelper. mapList drives any MapperHelper over a JSON array and creates one object
 * per usable element. The shared Jackson objectMapper is configured once in a static block, and
 * apart from it the methods keep no state between calls.
 */
package com.salesforce.connect;

import app.model.FavoriteBuilder;
import app.model.FavoriteModel;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import android.net.Uri;

import com.salesforce.contentproviders.ResourcesContract;
import com.salesforce.mocha.ErrorResponse;
import com.salesforce.mocha.data.ActivityReminder;
import com.salesforce.mocha.data.AtMentionItem;
import com.salesforce.mocha.data.BasePerson;
import com.salesforce.mocha.data.BaseRecord;
import com.salesforce.mocha.data.Comment;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.mocha.data.ExternalItem;
import com.salesforce.mocha.data.FeedItemRow;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.mocha.data.NavMenuSection;
import com.salesforce.mocha.data.Notification;
import com.salesforce.mocha.data.Photo;
import com.salesforce.mocha.data.RecordSummary;
import com.salesforce.mocha.data.Reference;
import com.salesforce.mocha.data.Replacement;
import com.salesforce.mocha.data.Repository;
import com.salesforce.mocha.data.RichText;
import com.salesforce.mocha.data.TrackedChange;
import com.salesforce.salesforceremoteapi.BaseRecordMapHelper;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.salesforceremoteapi.MultiRecordMapHelper;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;

import java.io.IOException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.JsonDates;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Mapper {

    /**
     * Shared Jackson mapper. The static block below applies its settings when the class loads, so
     * every user of it sees them.
     */
    public static final ObjectMapper objectMapper = new ObjectMapper();

    public Mapper() {
        super();
    }

    static {
        // Unknown JSON properties are ignored, a single value is accepted where an array is
        // expected, and property names match whatever their case.
        Mapper.objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        objectMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
    }


    /**
     * The key is required, so a missing key throws JSONException. A JSON null, whose string form
     * is the text null, or any casing of the string null comes back as Java null. For example,
     * {"title":null} and {"title":"NULL"} both give null.
     */
    public static String getOptionalString(String key, JSONObject jsonObj) throws JSONException {
        final String value = jsonObj.getString(key);
        String jsonConnectErrorCodeList[] = ConnectRemoteClient.ERROR_CODES;
        if (value != null && !"null".equalsIgnoreCase(value)) {
            return value;
        }
        return null;
    }

    /**
     * id, targetType and target are required and throw NullPointerException when absent. name,
     * subtitle, objectType, iconUrl and iconColor may stay null. lastAccessDate must be present.
     */
    public static FavoriteModel parseRecentItem(JSONObject jsonobject) throws ParseException, JSONException {
        FavoriteBuilder favoriteBuilder = new FavoriteBuilder();
        String id = JsonDates.optString("id", jsonobject);
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        favoriteBuilder.id = id;
        favoriteBuilder.name = JsonDates.optString("name", jsonobject);
        favoriteBuilder.subtitle = JsonDates.optString("subtitle", jsonobject);
        String targetType = JsonDates.optString("targetType", jsonobject);
        if (targetType == null) {
            throw new NullPointerException("Null targetType");
        }
        favoriteBuilder.targetType = targetType;
        String target = JsonDates.optString("target", jsonobject);
        if (target == null) {
            throw new NullPointerException("Null target");
        }
        favoriteBuilder.target = target;
        favoriteBuilder.objectType = JsonDates.optString("objectType", jsonobject);
        favoriteBuilder.iconUrl = JsonDates.optString("iconUrl", jsonobject);
        favoriteBuilder.iconColor = JsonDates.optString("iconColor", jsonobject);

        // Dates ending in 'Z' are in UTC, all others carry an offset
        String dateTimeString = jsonobject.getString("lastAccessDate");
        Date lastAccessDate = null;
        // Only the last character picks the parser. An empty date string throws
        // StringIndexOutOfBoundsException here, and a value the chosen format rejects throws
        // ParseException.
        if (dateTimeString.charAt(dateTimeString.length() - 1) == 'Z') {
            synchronized (JsonDates.createZuluFormat()) {
                lastAccessDate = JsonDates.createZuluFormat().parse(dateTimeString);
            }
        } else {
            synchronized (JsonDates.createOffsetFormat()) {
                lastAccessDate = JsonDates.createOffsetFormat().parse(dateTimeString);
            }
        }
        favoriteBuilder.lastAccessDate = lastAccessDate;
        // hasValue guards getInt, which would throw on a missing key. For example, an item without
        // sortOrder gets 0 and so sorts ahead of items with positive orders.
        favoriteBuilder.accessCount = JsonDates.hasValue("accessCount", jsonobject) ? jsonobject.getInt("accessCount") : 0;
        favoriteBuilder.sortOrder = JsonDates.hasValue("sortOrder", jsonobject) ? jsonobject.getInt("sortOrder") : 0;
        return favoriteBuilder.build();
    }

    /**
     * Orders favorites by ascending sortOrder, for example 0, 2, 5. Both arguments must be
     * FavoriteModel or the cast throws ClassCastException. It is Serializable so a sorted
     * collection holding it can be serialized.
     */
    public static class SortOrderComparator implements Comparator, Serializable {

        @Override
        public final int compare(Object c, Object d) {
            return Integer.valueOf(((FavoriteModel) c).getSortOrder()).compareTo(((FavoriteModel) d).getSortOrder());
        }
    }

    /**
     * createdBy, id, modifiedBy, type, downloadUrl, name, versionId and contentSize are read with
     * plain get calls, so a missing key throws JSONException. The getOptionalString fields also
     * need their key but turn null values into null.
     */
    public static void mapExternalFile(ExternalFileItem item, JSONObject jsonObj) throws ParseException, JSONException {
        item.createdBy = (jsonObj.getString("createdBy"));
        item.createdDate = JsonDates.getDate("createdDate", jsonObj);
        item.description = (getOptionalString("description", jsonObj));
        item.externalContentUrl = (getOptionalString("externalContentUrl", jsonObj));
        // externalDocumentUrl is read only when externalContentUrl has a null value, and its key
        // must then exist as well.
        if (item.externalContentUrl == null) {
            item.externalContentUrl = getOptionalString("externalDocumentUrl", jsonObj);
        }
        item.mimeType = (getOptionalString("mimeType", jsonObj));
        item.title = (getOptionalString("title", jsonObj));
        item.id = (jsonObj.getString("id"));
        item.modifiedBy = (jsonObj.getString("modifiedBy"));
        item.modifiedDate = JsonDates.getDate("modifiedDate", jsonObj);
        item.type = (jsonObj.getString("type"));
        item.downloadUrl = (jsonObj.getString("downloadUrl"));
        // motif and repository are read as required objects, and their inner keys must exist too,
        // though their values may be null.
        JSONObject tmpMotif = jsonObj.getJSONObject("motif");
        if (tmpMotif != null) {
            item.largeIconUrl = (getOptionalString("largeIconUrl", tmpMotif));
            item.mediumIconUrl = (getOptionalString("mediumIconUrl", tmpMotif));
        }
        JSONObject tmpRepository = jsonObj.getJSONObject("repository");
        if (tmpRepository != null) {
            item.repositoryId = (getOptionalString("id", tmpRepository));
        }
        item.url = (getOptionalString("url", jsonObj));
        item.name = (jsonObj.getString("name"));
        item.versionId = (jsonObj.getString("versionId"));
        item.contentSize = (jsonObj.getLong("contentSize"));
    }


    /**
     * The error the server sends as the first element of an error body: its code and message.
     */
    public static void mapError(ErrorResponse to, JSONObject from) throws JSONException {
        to.errorCode = JsonDates.optString("errorCode", from);
        to.message = JsonDates.optString("message", from);
    }

    /**
     * The notification status: the unseen count (or the plain count when the server sends none),
     * the last activity and the oldest unread date, keyed as the notification list reads them.
     */
    public static Map<String, Object> mapNotificationsStatus(JSONObject from) throws JSONException {
        final Map<String, Object> status = new HashMap<String, Object>();
        // -1 marks an absent unseenCount, so any negative unseenCount also falls back to count.
        // For example, {unseenCount:3,count:9} stores 3, while {count:9} stores 9. The fallback
        // count, lastActivity and oldestUnread must exist or getInt or getString throws.
        final int unseenCount = from.optInt("unseenCount", -1);
        status.put("count", unseenCount < 0 ? from.getInt("count") : unseenCount);
        status.put("lastActivity", from.getString("lastActivity"));
        status.put("oldestUnread", from.getString("oldestUnread"));
        return status;
    }

    /**
     * A list helper for the notifications held in the response's array of the given name.
     */
    public static SalesforceRemoteClient.ListHelper<Notification> getNotificationListHelper(final String arrayType) {
        // Each array element is mapped as it stands, since getObject passes it through, onto a new
        // Notification through mapNotification. The array is looked up under the name given.
        return new SalesforceRemoteClient.ListHelper<Notification>() {
            @Override
            public Notification newInstance() {
                return new Notification();
            }

            @Override
            public JSONObject getObject(JSONObject from) {
                return from;
            }

            @Override
            public void mapElement(Notification to, JSONObject from) throws ParseException, JSONException, IOException {
                mapNotification(to, from);
            }

            @Override
            public JSONArray getArray(JSONObject from) throws JSONException {
                return MapUtils.getJSONArray(from, arrayType);
            }
        };
    }

    /**
     * Mapping is delegated to a MultiRecordMapHelper built with 4. The same helper class built
     * with 0 to 3 serves menu sections, reminders, repositories and external items below.
     */
    public static void mapNotification(Notification to, JSONObject from) throws ParseException, JSONException, IOException {
        new MultiRecordMapHelper(4).mapElement(to, from);
    }

    /**
     * Sections are read without the object mapper, so no IOException can come out of them.
     */
    public static void mapNavigationMenuSection(NavMenuSection to, JSONObject from) throws ParseException, JSONException {
        try {
            // Any IOException is rethrown as a JSONException with the same message and cause, so
            // callers only handle JSON and parse errors.
            new MultiRecordMapHelper(0).mapElement(to, from);
        } catch (IOException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    public static void mapActivityReminder(ActivityReminder to, JSONObject from) throws ParseException, JSONException, IOException {
        new MultiRecordMapHelper(1).mapElement(to, from);
    }

    public static void mapRepositoryList(Repository to, JSONObject from) throws ParseException, JSONException, IOException {
        new MultiRecordMapHelper(2).mapElement(to, from);
    }

    public static void mapExternalItem(ExternalItem to, JSONObject from) throws ParseException, JSONException, IOException {
        new MultiRecordMapHelper(3).mapElement(to, from);
    }

    /**
     * Unlike the other delegating mappers, this one declares only JSONException.
     */
    public static void mapBaseRecord(BaseRecord to, JSONObject from) throws JSONException {
        new BaseRecordMapHelper().mapElement(to, from);
    }

    /**
     * Chatter external users (customers let into a group) are shown apart from the org's own.
     */
    private static boolean isExternalUser(JSONObject user) throws JSONException {
        // A null object gives false, so callers can pass an optional user, parent or segment
        // object straight in. Only the exact userType ChatterGuest counts as external.
        return user != null && "ChatterGuest".equals(MapUtils.getString(user, "userType"));
    }

    /**
     * The cached image uri of a person: by id and photo version, or the default image of the id
     * when there is no version; the 96 pixel form ends in "_96".
     */
    public static String actorImageUri(String id, String photoVersion, boolean size96) {
        // An empty or null version falls back to the default image for the id. For example, id A
        // with version 7 gives ACTOR_IMAGE_URI/A_7, or ACTOR_IMAGE_96_URI/A_7_96 in the 96 form.
        // With no version it gives DEFAULT_ACTOR_IMAGE_URI/A.
        if (photoVersion == null || photoVersion.length() == 0) {
            return Uri.withAppendedPath(size96 ? ResourcesContract.DEFAULT_ACTOR_IMAGE_96_URI : ResourcesContract.DEFAULT_ACTOR_IMAGE_URI, id).toString();
        }
        return size96
                ? Uri.withAppendedPath(ResourcesContract.ACTOR_IMAGE_96_URI, id + "_" + photoVersion + "_96").toString()
                : Uri.withAppendedPath(ResourcesContract.ACTOR_IMAGE_URI, id + "_" + photoVersion).toString();
    }

    /**
     * A user: name, title and type, the subscription (which marks the user followed), the photo
     * and the image uris built from it.
     */
    public static void mapBasePerson(BasePerson to, JSONObject from) throws JSONException {
        to.id = MapUtils.getString(from, "id");
        to.name = MapUtils.getString(from, "name");
        to.title = MapUtils.getString(from, "title");
        to.userType = MapUtils.getString(from, "userType");
        to.isExternalUser = isExternalUser(from);
        // A present mySubscription copies its id to mySubscriptionId and sets isFollowing. With
        // none, those fields keep whatever the object already held.
        final JSONObject subscription = MapUtils.getJSONObject(from, "mySubscription");
        if (subscription != null) {
            to.mySubscription = new Reference();
            to.mySubscription.id = MapUtils.getString(subscription, "id");
            to.mySubscription.url = MapUtils.getString(subscription, "url");
            to.mySubscriptionId = to.mySubscription.id;
            to.isFollowing = true;
        }
        // photoVersion is set only from a photo object. The uris below use whatever value it then
        // holds, and fall back to the id's default image when it is null or empty.
        final JSONObject photo = MapUtils.getJSONObject(from, "photo");
        if (photo != null) {
            to.photo = new Photo();
            to.photo.largePhotoUrl = MapUtils.getString(photo, "largePhotoUrl");
            to.photo.smallPhotoUrl = MapUtils.getString(photo, "smallPhotoUrl");
            to.photo.photoVersionId = MapUtils.getString(photo, "photoVersionId");
            to.photo.url = MapUtils.getString(photo, "url");
            to.photoVersion = to.photo.photoVersionId;
        }
        to.personImageUriString = actorImageUri(to.id, to.photoVersion, false);
        to.personImageUriString96 = actorImageUri(to.id, to.photoVersion, true);
    }

    /**
     * The completions of an @mention search, each a person, group or record with its photo.
     */
    public static void mapAtMentionItem(List<AtMentionItem> to, JSONObject from) throws JSONException {
        // A missing mentionCompletions array leaves the list untouched. Otherwise items are
        // appended after whatever the list already holds, and null entries are skipped.
        final JSONArray completions = MapUtils.getJSONArray(from, "mentionCompletions");
        if (completions == null) {
            return;
        }
        for (int i = 0; i < completions.length(); i++) {
            if (completions.isNull(i)) {
                continue;
            }
            final JSONObject completion = completions.getJSONObject(i);
            final AtMentionItem item = new AtMentionItem();
            item.id = MapUtils.getString(completion, "recordId");
            item.name = MapUtils.getString(completion, "name");
            item.title = MapUtils.getString(completion, "additionalLabel");
            item.userType = MapUtils.getString(completion, "userType");
            item.isExternalUser = isExternalUser(completion);
            // photoUrl is stored as sent rather than built through actorImageUri as people's
            // images are elsewhere.
            item.imageUriString = MapUtils.getString(completion, "photoUrl");
            to.add(item);
        }
    }

    /**
     * A message body as rich text: each segment becomes one argument (its type, the id it names,
     * its text and url) and the label places them in order, so formattedString gives the plain
     * text.
     */
    private static RichText mapRichText(JSONObject body) throws JSONException {
        // A null body, or one without messageSegments, yields null rather than an empty RichText.
        final JSONArray segments = body == null ? null : MapUtils.getJSONArray(body, "messageSegments");
        if (segments == null) {
            return null;
        }
        final StringBuilder label = new StringBuilder();
        final List<Replacement> arguments = new ArrayList<Replacement>(segments.length());
        for (int i = 0; i < segments.length(); i++) {
            final JSONObject segment = segments.getJSONObject(i);
            // The id comes from the first of record, user or reference that carries one, and stays
            // null when none does.
            String id = MapUtils.getStringFromPath(segment, "record", "id");
            if (id == null) {
                id = MapUtils.getStringFromPath(segment, "user", "id");
            }
            if (id == null) {
                id = MapUtils.getStringFromPath(segment, "reference", "id");
            }
            // Only a user object can mark the segment external, and a missing user gives false.
            final Replacement argument = new Replacement(MapUtils.getString(segment, "type"), id,
                    MapUtils.getString(segment, "text"), isExternalUser(MapUtils.getJSONObject(segment, "user")));
            argument.url = MapUtils.getString(segment, "url");
            // Placeholders number the segments in order: three segments give the label {0}{1}{2},
            // and argument i fills {i}.
            label.append('{').append(arguments.size()).append('}');
            arguments.add(argument);
        }
        return new RichText(label.toString(), arguments);
    }

    private static String absoluteUrl(String instanceUrl, String url) {
        if (url == null || url.length() == 0 || instanceUrl == null || url.startsWith("http")) {
            return url;
        }
        return instanceUrl + url;
    }

    /**
     * A comment: its author, body, likes and attached file.
     */
    public static void mapComment(Comment to, JSONObject from) throws JSONException, ParseException {
        to.id = MapUtils.getString(from, "id");
        to.parentId = MapUtils.getStringFromPath(from, "parent", "id");
        to.feedItemId = MapUtils.getStringFromPath(from, "feedItem", "id");
        final JSONObject user = MapUtils.getJSONObject(from, "user");
        if (user != null) {
            to.actorId = MapUtils.getString(user, "id");
            to.actorName = MapUtils.getString(user, "name");
            to.actorPhotoVersion = MapUtils.getStringFromPath(user, "photo", "photoVersionId");
            // Only the standard-size image uri is built for a comment's author.
            to.actorImageUriString = actorImageUri(to.actorId, to.actorPhotoVersion, false);
            to.isActorExternal = isExternalUser(user);
        }
        // A missing parent object gives false.
        to.isParentExternal = isExternalUser(MapUtils.getJSONObject(from, "parent"));
        final JSONObject body = MapUtils.getJSONObject(from, "body");
        if (body != null) {
            to.text = MapUtils.getString(body, "text");
            final RichText richText = mapRichText(body);
            // Comments store the rich text as its JSON string, while feed items keep the RichText
            // object itself.
            to.richText = richText == null ? null : richText.toJsonString();
        }
        to.countLikes = MapUtils.getIntFromPath(from, "likes", "total");
        to.myLikeId = MapUtils.getStringFromPath(from, "myLike", "id");
        // Any myLike id means liked, and no myLike object means not liked.
        to.isLikedByCurrentUser = to.myLikeId != null;
        // The server sends a restriction flag, so deletable is its inverse.
        to.deletable = !MapUtils.getBoolean(from, "isDeleteRestricted");
        final Calendar created = MapUtils.getCalendar(from, "createdDate");
        // A missing createdDate stores 0. insertTimestamp is the device time of mapping, not a
        // server value.
        to.timestamp = created == null ? 0 : created.getTimeInMillis();
        to.insertTimestamp = System.currentTimeMillis();
        // Attachment urls are kept exactly as sent, whereas mapFeedItem makes its file urls
        // absolute.
        final JSONObject attachment = MapUtils.getJSONObject(from, "attachment");
        if (attachment != null) {
            to.contentDocumentId = MapUtils.getString(attachment, "id");
            to.contentVersionId = MapUtils.getString(attachment, "versionId");
            to.contentTitle = MapUtils.getString(attachment, "title");
            to.contentDescription = MapUtils.getString(attachment, "description");
            to.contentMimeType = MapUtils.getString(attachment, "mimeType");
            to.contentFileExtension = MapUtils.getString(attachment, "fileExtension");
            to.contentFileSize = MapUtils.getLong(attachment, "fileSize");
            to.contentHasPdfPreview = MapUtils.getBoolean(attachment, "hasPdfPreview");
            to.downloadUrl = MapUtils.getString(attachment, "downloadUrl");
            to.renditionUrl = MapUtils.getString(attachment, "renditionUrl");
        }
    }

    /**
     * A feed item, with the parts of its attachment its type shows (file, link, canvas, poll,
     * dashboard, tracked changes, created record); the file urls are made absolute with the
     * instance url.
     */
    public static void mapFeedItem(FeedItemRow to, JSONObject from, String instanceUrl) throws JSONException, ParseException, IOException {
        // feedItemId repeats the id, and the tracked changes and record summaries built below
        // carry the same id to tie them to this row.
        to.id = MapUtils.getString(from, "id");
        to.feedItemId = to.id;
        to.feedItemType = MapUtils.getFeedItemType(from, "type");
        to.timestamp = MapUtils.getCalendar(from, "createdDate");
        to.modifiedDate = MapUtils.getCalendar(from, "modifiedDate");
        final JSONObject actor = MapUtils.getJSONObject(from, "actor");
        if (actor != null) {
            to.actorId = MapUtils.getString(actor, "id");
            to.actorName = MapUtils.getString(actor, "name");
            to.actorPhotoVersion = MapUtils.getStringFromPath(actor, "photo", "photoVersionId");
            to.actorImageUriString = actorImageUri(to.actorId, to.actorPhotoVersion, false);
            to.isActorExternal = isExternalUser(actor);
        }
        final JSONObject parent = MapUtils.getJSONObject(from, "parent");
        if (parent != null) {
            to.parentId = MapUtils.getString(parent, "id");
            to.parentType = MapUtils.getString(parent, "type");
            to.parentName = MapUtils.getString(parent, "name");
            to.isParentExternal = isExternalUser(parent);
            // Only the visibility PrivateAccess marks the parent private.
            to.isParentPrivate = "PrivateAccess".equals(MapUtils.getString(parent, "visibility"));
        }
        final JSONObject body = MapUtils.getJSONObject(from, "body");
        if (body != null) {
            to.text = MapUtils.getString(body, "text");
            to.richText = mapRichText(body);
        }
        // Counts come from nested objects, so {"likes":{"total":4}} gives countLikes 4.
        to.commentsCount = MapUtils.getIntFromPath(from, "comments", "total");
        to.countLikes = MapUtils.getIntFromPath(from, "likes", "total");
        to.myLikeId = MapUtils.getStringFromPath(from, "myLike", "id");
        to.isLikedByCurrentUser = to.myLikeId != null;
        to.isBookmarkedByCurrentUser = MapUtils.getBoolean(from, "isBookmarkedByCurrentUser");
        to.canShare = MapUtils.getBoolean(from, "canShare");
        to.deletable = !MapUtils.getBoolean(from, "isDeleteRestricted");
        to.originalFeedItemId = MapUtils.getStringFromPath(from, "originalFeedItem", "id");
        to.originalFeedItemActorId = MapUtils.getStringFromPath(from, "originalFeedItemActor", "id");
        to.originalFeedItemActorName = MapUtils.getStringFromPath(from, "originalFeedItemActor", "name");
        to.iconUrl = MapUtils.getStringFromPath(from, "photoUrl");

        // Without an attachment, every attachment and type-specific field keeps its prior value.
        final JSONObject attachment = MapUtils.getJSONObject(from, "attachment");
        if (attachment == null) {
            return;
        }
        // These general fields are read for every attachment whatever its type, and the icon
        // height and width are kept as strings.
        to.attachmentTitle = MapUtils.getString(attachment, "title");
        to.attachmentDescription = MapUtils.getString(attachment, "description");
        to.attachmentLinkUrl = MapUtils.getString(attachment, "linkUrl");
        to.attachmentIconUrl = MapUtils.getStringFromPath(attachment, "icon", "url");
        to.attachmentIconHeight = MapUtils.getStringFromPath(attachment, "icon", "height");
        to.attachmentIconWidth = MapUtils.getStringFromPath(attachment, "icon", "width");
        // A missing type is treated as TEXT_POST, which reaches the default branch, so only the
        // general attachment fields above are kept.
        final FeedItemType type = to.feedItemType == null ? FeedItemType.TEXT_POST : to.feedItemType;
        switch (type) {
            case CONTENT_POST:
                to.isContent = true;
                to.contentDocumentId = MapUtils.getString(attachment, "id");
                to.contentVersionId = MapUtils.getString(attachment, "versionId");
                to.contentTitle = MapUtils.getString(attachment, "title");
                to.contentDescription = MapUtils.getString(attachment, "description");
                to.contentMimeType = MapUtils.getString(attachment, "mimeType");
                to.contentFileExtension = MapUtils.getString(attachment, "fileExtension");
                to.contentFileSize = MapUtils.getLong(attachment, "fileSize");
                to.contentHasPdfPreview = MapUtils.getBoolean(attachment, "hasPdfPreview");
                to.downloadUrl = absoluteUrl(instanceUrl, MapUtils.getString(attachment, "downloadUrl"));
                to.renditionUrl = absoluteUrl(instanceUrl, MapUtils.getString(attachment, "renditionUrl"));
                break;
            case LINK_POST:
                to.linkTitle = MapUtils.getString(attachment, "title");
                to.linkUrl = MapUtils.getString(attachment, "url");
                break;
            case APPROVAL_POST:
                to.approvalId = MapUtils.getString(attachment, "id");
                break;
            case CANVAS_POST:
                to.canvasDeveloperName = MapUtils.getString(attachment, "developerName");
                to.canvasNamespacePrefix = MapUtils.getString(attachment, "namespacePrefix");
                to.canvasTitle = MapUtils.getString(attachment, "title");
                to.canvasParameters = MapUtils.getString(attachment, "parameters");
                break;
            case POLL_POST:
                final JSONArray choices = MapUtils.getJSONArray(attachment, "choices");
                // Choices are kept as the array's JSON text, or null when the array is absent.
                to.pollChoices = choices == null ? null : choices.toString();
                to.pollMyChoiceId = MapUtils.getString(attachment, "myChoiceId");
                to.pollVoteCount = MapUtils.getInt(attachment, "totalVoteCount");
                break;
            case DBC_SNAPSHOT:
                to.dashboardName = MapUtils.getString(attachment, "dashboardName");
                to.dashboardComponentName = MapUtils.getString(attachment, "componentName");
                to.dashboardRunningUserName = MapUtils.getStringFromPath(attachment, "runningUser", "name");
                to.dashboardLastRefreshDate = MapUtils.getString(attachment, "lastRefreshDateDisplayText");
                to.dashboardThumbnailUrl = absoluteUrl(instanceUrl, MapUtils.getString(attachment, "thumbnailUrl"));
                // The dashboard's full-size image goes into downloadUrl, the same field content
                // posts use for their file.
                to.downloadUrl = absoluteUrl(instanceUrl, MapUtils.getString(attachment, "fullSizeImageUrl"));
                break;
            case TRACKED_CHANGE:
                final JSONArray changes = MapUtils.getJSONArray(attachment, "changes");
                if (changes != null) {
                    // displayOrder is the index in the changes array and trackedChangeCount is its
                    // length. A three-change item stores orders 0, 1 and 2 and a count of 3.
                    to.trackedChangeItems = new ArrayList<TrackedChange>(changes.length());
                    for (int i = 0; i < changes.length(); i++) {
                        final JSONObject change = changes.getJSONObject(i);
                        final TrackedChange item = new TrackedChange();
                        item.feedItemId = to.id;
                        item.fieldName = MapUtils.getString(change, "fieldName");
                        item.fieldOldValue = MapUtils.getString(change, "oldValue");
                        item.fieldNewValue = MapUtils.getString(change, "newValue");
                        item.displayOrder = i;
                        to.trackedChangeItems.add(item);
                    }
                    to.trackedChangeCount = changes.length();
                }
                break;
            case CREATE_RECORD_EVENT:
                // Sections are read from recordView when that object exists, and otherwise
                // straight from the attachment.
                final JSONArray sections = MapUtils.getJSONArray(MapUtils.getJSONObject(attachment, "recordView") == null
                        ? attachment : attachment.getJSONObject("recordView"), "sections");
                if (sections != null) {
                    to.createRecordEventItems = new ArrayList<RecordSummary>();
                    for (int i = 0; i < sections.length(); i++) {
                        final JSONArray fields = MapUtils.getJSONArray(sections.getJSONObject(i), "fields");
                        // A section without a fields array adds nothing.
                        for (int j = 0; fields != null && j < fields.length(); j++) {
                            final JSONObject field = fields.getJSONObject(j);
                            final RecordSummary item = new RecordSummary();
                            item.feedItemId = to.id;
                            item.fieldName = MapUtils.getString(field, "label");
                            item.fieldValue = MapUtils.getString(field, "text");
                            item.fieldType = MapUtils.getString(field, "type");
                            // displayOrder counts across all sections: two fields in the first
                            // section and three in the second give orders 0 to 4.
                            item.displayOrder = to.createRecordEventItems.size();
                            to.createRecordEventItems.add(item);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Contract driven by mapList. getObject picks the object to map from each array element, or
     * returns null to skip it. newInstance supplies a fresh target, and mapElement fills it.
     */
    public interface MapperHelper<T> {
        T newInstance();

        JSONObject getObject(JSONObject jsonObject) throws JSONException;

        void mapElement(T target, JSONObject jsonObject) throws ParseException, JSONException, IOException;
    }

    /**
     * Raw types are used, so target must accept whatever newInstance returns. Null elements, and
     * elements for which getObject returns null, are skipped, so the list can grow by fewer items
     * than the array holds. An element that is not a JSON object makes getJSONObject throw. Mapped
     * items are appended in array order after whatever target already holds.
     */
    public static void mapList(List target, JSONArray responseJSONArray, MapperHelper mapper) throws ParseException, JSONException {
        int responseJSONArrayLen = responseJSONArray.length();
        for (int i = 0; i < responseJSONArrayLen; i++) {
            if (!responseJSONArray.isNull(i)) {
                JSONObject jsonObj = responseJSONArray.getJSONObject(i);
                jsonObj = (JSONObject) mapper.getObject(jsonObj);
                if (jsonObj != null) {
                    Object tmpObj = mapper.newInstance();
                    try {
                        mapper.mapElement(tmpObj, jsonObj);
                    } catch (IOException e) {
                        // A value the object mapper could not read counts as bad JSON.
                        throw new JSONException(e.getMessage(), e);
                    }
                    target.add(tmpObj);
                }
            }
        }
    }

}
