/*
 * Maps one of five record kinds out of a JSON response, chosen by the kind number fixed at
 * construction. getArray finds the JSON array of elements, newInstance creates an empty record of
 * the matching class and mapElement fills it from one element, so all three must come from the
 * same helper for the casts in mapElement to hold. Kinds 0 to 3 have their own branches, and 4 and
 * every other value fall through to notifications.
 */
package com.salesforce.salesforceremoteapi;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.connect.Mapper;
import com.salesforce.mocha.data.ActivityReminder;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.mocha.data.ExternalFolderItem;
import com.salesforce.mocha.data.ExternalItem;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.mocha.data.NavMenuSection;
import com.salesforce.mocha.data.Notification;
import com.salesforce.mocha.data.PlatformActionGroup;
import com.salesforce.mocha.data.Repository;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

import json.JsonDates;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps the record type selected by kind: 0 nav menu sections, 1 activity reminders,
 * 2 repositories, 3 external items, otherwise notifications.
 */
public final class MultiRecordMapHelper extends ArrayMapHelper
{
    /**
     * Every switch below branches on this value, and any value outside 0 to 3 behaves like 4.
     */
    public final int kind;

    public MultiRecordMapHelper(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public Object newInstance() {
        switch (kind) {
        case 0:
            return new NavMenuSection();
        case 1:
            return new ActivityReminder();
        case 2:
            return new Repository();
        case 3:
            return new ExternalItem();
        case 4:
        default:
            return new  Notification();
        }
    }

    /**
     * Each branch casts object to the class that newInstance makes for the same kind, so an object
     * from a helper of another kind throws ClassCastException. Fields read with getString, getInt,
     * getBoolean or getJSONObject are required: if one is absent, JSONException aborts the
     * element.
     */
    @Override
    public void mapElement(Object object, JSONObject root) throws ParseException, JSONException, IOException {
        int i = 0;
        final ObjectMapper mapper = Mapper.objectMapper;
        switch (kind) {
        case 0:
            final NavMenuSection section = (NavMenuSection) object;
            section.label = Mapper.getOptionalString("label", root);
            // showCollapsed and items are required, and each item must also carry a motif object
            // or getJSONObject throws.
            section.showCollapsed = root.getBoolean("showCollapsed");
            final JSONArray items = root.getJSONArray("items");
            // The list is presized to the number of items, and an empty items array gives an empty
            // list rather than null.
            section.items = new ArrayList<NavMenuItem>(items.length());
            for (i = 0; i < items.length(); i++) {
                final NavMenuItem item = new NavMenuItem();
                final JSONObject itemObj = items.getJSONObject(i);
                item.apiName = Mapper.getOptionalString("apiName", itemObj);
                item.content = Mapper.getOptionalString("content", itemObj);
                item.contentUrl = Mapper.getOptionalString("contentUrl", itemObj);
                item.itemType = Mapper.getOptionalString("itemType", itemObj);
                item.label = Mapper.getOptionalString("label", itemObj);
                item.standardType = Mapper.getOptionalString("standardType", itemObj);
                // The colour and icon URLs come from the item's nested motif, not from the item
                // itself.
                final JSONObject motif = itemObj.getJSONObject("motif");
                item.color = Mapper.getOptionalString("color", motif);
                item.largeIconUrl = Mapper.getOptionalString("largeIconUrl", motif);
                item.mediumIconUrl = Mapper.getOptionalString("mediumIconUrl", motif);
                section.items.add(item);
            }
            break;
        case 1:
            final ActivityReminder reminder = (ActivityReminder) object;
            reminder.entityId = Mapper.getOptionalString("entityId", root);
            reminder.message = Mapper.getOptionalString("message", root);
            reminder.reminderDate = JsonDates.getDate("reminderDate", root);
            // Only the first platform action group is kept: it is written back to a JSON string
            // and read by Jackson into a PlatformActionGroup. A missing or empty array leaves the
            // field as newInstance left it.
            final JSONArray pags = root.optJSONArray("platformActionGroups");
            if (pags != null && pags.length() > 0) {
                reminder.platformActionGroups =
                        mapper.readValue(pags.getJSONObject(0).toString(), PlatformActionGroup.class);
            }
            break;
        case 2:
            final Repository repository = (Repository) object;
            repository.id = root.getString("id");
            // When features has a value, a missing canSearch becomes false and a missing canBrowse
            // becomes true; without features both flags keep the Repository's initial values.
            if (JsonDates.hasValue("features", root)) {
                final JSONObject features = root.getJSONObject("features");
                repository.canSearch = features.optBoolean("canSearch", false);
                repository.canBrowse = features.optBoolean("canBrowse", true);
            }
            final JSONObject motif = root.getJSONObject("motif");
            if (motif != null) {
                repository.largeIconUrl = motif.getString("largeIconUrl");
                repository.mediumIconUrl = motif.getString("mediumIconUrl");
            }
            repository.label = root.getString("label");
            // providerType is an object, and only its type string is stored.
            final JSONObject provider = root.getJSONObject("providerType");
            if (provider != null) {
                repository.providerType = provider.getString("type");
            }
            // rootFolderItemsUrl is read as optional, while id, label, url, the motif icon URLs
            // and the provider type are required.
            repository.rootFolderItemsUrl = Mapper.getOptionalString("rootFolderItemsUrl", root);
            repository.url = root.getString("url");
            break;
        case 3:
            final ExternalItem externalItem = (ExternalItem) object;
            // A file entry takes precedence over a folder, and the unused side is set to null, so
            // at most one of file and folder is filled; with neither, both stay as newInstance
            // created them.
            if (JsonDates.hasValue("file", root)) {
                externalItem.file = new ExternalFileItem();
                // The file fields are filled by the shared Mapper.mapExternalFile rather than
                // inline like the folder fields below.
                Mapper.mapExternalFile(externalItem.file, root.getJSONObject("file"));
                externalItem.folder = null;
            } else if (JsonDates.hasValue("folder", root)) {
                externalItem.folder = new ExternalFolderItem();
                final JSONObject folder = root.getJSONObject("folder");
                final ExternalFolderItem folderItem = externalItem.folder;
                folderItem.createdBy = Mapper.getOptionalString("createdBy", folder);
                folderItem.createdDate = JsonDates.getDate("createdDate", folder);
                folderItem.description = Mapper.getOptionalString("description", folder);
                folderItem.folderItemsUrl = Mapper.getOptionalString("folderItemsUrl", folder);
                // id, type and name are the folder's required strings; the other folder fields are
                // read as optional.
                folderItem.id = folder.getString("id");
                folderItem.modifiedBy = Mapper.getOptionalString("modifiedBy", folder);
                folderItem.modifiedDate = JsonDates.getDate("modifiedDate", folder);
                folderItem.type = folder.getString("type");
                folderItem.itemTypeUrl = Mapper.getOptionalString("itemTypeUrl", folder);
                final JSONObject folderMotif = folder.getJSONObject("motif");
                if (folderMotif != null) {
                    folderItem.largeIconUrl = Mapper.getOptionalString("largeIconUrl", folderMotif);
                    folderItem.mediumIconUrl = Mapper.getOptionalString("mediumIconUrl", folderMotif);
                }
                final JSONObject folderRepository = folder.getJSONObject("repository");
                if (folderRepository != null) {
                    folderItem.repositoryId = Mapper.getOptionalString("id", folderRepository);
                }
                folderItem.url = Mapper.getOptionalString("url", folder);
                folderItem.name = folder.getString("name");
                externalItem.file = null;
            }
            break;
        case 4:
        default:
            final Notification notification = (Notification) object;
            // Most notification fields are required: a missing id, type, target, count, url,
            // image, message or community field throws JSONException.
            notification.id = root.getString("id");
            notification.type = root.getString("type");
            notification.target = root.getString("target");
            // targetPageRef falls back to null when absent, and read below falls back to false.
            notification.targetPageRef = root.optString("targetPageRef", null);
            notification.count = root.getInt("count");
            notification.lastModified = JsonDates.getDate("lastModified", root);
            notification.organizationId = root.getString("organizationId");
            notification.url = root.getString("url");
            notification.image = root.getString("image");
            notification.read = JsonDates.hasValue("read", root) ? root.getBoolean("read") : false;
            notification.messageBody = root.getString("messageBody");
            notification.messageTitle = root.getString("messageTitle");
            notification.recipientId = root.getString("recipientId");
            notification.communityId = root.getString("communityId");
            notification.communityName = root.getString("communityName");
            JSONObject additionalData = root.optJSONObject("additionalData");
            if (additionalData != null) {
                // org.json optString without a default yields an empty string, not null, when
                // postId or commentId is absent; with no additionalData, both keep their initial
                // values.
                notification.postId = additionalData.optString("postId");
                notification.commentId = additionalData.optString("commentId");
            }
            JSONObject platformActionGroup = root.optJSONObject("platformActionGroup");
            if (platformActionGroup != null) {
                // This uses the same string round trip through Jackson as the reminder branch, but
                // it starts from a single object instead of the first element of an array.
                notification.platformActionGroup = Mapper.objectMapper.readValue(platformActionGroup.toString(),
                        PlatformActionGroup.class);
            }
        }
    }

    /**
     * Kinds 0, 1 and 4 return null when their array key has no value, so callers must accept a
     * null array; kinds 2 and 3 instead throw JSONException when repositories or items is missing.
     */
    @Override
    public JSONArray getArray(JSONObject root) throws JSONException {
        switch (kind) {
        case 0:
            return JsonDates.hasValue("sections", root) ? root.getJSONArray("sections") : null;
        case 1:
            return JsonDates.hasValue("reminders", root) ? root.getJSONArray("reminders") : null;
        case 2:
            return root.getJSONArray("repositories");
        case 3:
            return root.getJSONArray("items");
        case 4:
        default:
            return JsonDates.hasValue("notifications", root) ? root.getJSONArray("notifications") : null;
        }
    }

    /**
     * Every kind maps from the root object itself, since the switch has only a default branch.
     */
    @Override
    public JSONObject getObject(JSONObject root) {
        switch (kind) {
        default:
            return root;
        }
    }
}
