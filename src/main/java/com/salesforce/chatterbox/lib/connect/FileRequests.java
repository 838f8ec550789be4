package com.salesforce.chatterbox.lib.connect;

import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestRequest.RestMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.rest.HttpMethod;
import app.rest.RestRequestWrapper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The requests of the files screens: file lists, folders, file details, contents and renditions,
 * and the file's shares. A null user id means the current user ("me"); a null page number asks
 * for the first page.
 */
public class FileRequests extends ApiRequests {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static String user(String userId) {
        return userId == null ? "me" : userId;
    }

    /** Files owned by the user. */
    public static RestRequestWrapper ownedFilesList(String userId, Integer pageNumber) {
        return make(chatterBase("users/" + user(userId) + "/files").appendQueryParam("page", pageNumber));
    }

    /** Files shared with the user. */
    public static RestRequestWrapper filesSharedWithUser(String userId, Integer pageNumber) {
        return make(chatterBase("users/" + user(userId) + "/files/filter/shared-with-me").appendQueryParam("page", pageNumber));
    }

    /** Files posted to the groups the user is a member of. */
    public static RestRequestWrapper filesInUsersGroups(String userId, Integer pageNumber) {
        return make(chatterBase("users/" + user(userId) + "/files/filter/groups").appendQueryParam("page", pageNumber));
    }

    /**
     * The files and folders in the folder; a type limits the items to that kind.
     */
    public static RestRequestWrapper ownedFilesAndFoldersList(String folderId, String type, Integer pageNumber) {
        return make(chatterBase("folders/" + (folderId == null ? "root" : folderId) + "/items")
                .appendQueryParam("type", type)
                .appendQueryParam("page", pageNumber));
    }

    /**
     * Creates a folder of the given name in the folder (the root folder when none is given).
     */
    public static RestRequest createNewFolder(String name, String folderId) {
        PathBuilder path = chatterBase("folders/" + (folderId == null ? "root" : folderId) + "/items")
                .appendQueryParam("folderPath", name)
                .appendQueryParam("type", "folder");
        return new RestRequest(RestMethod.POST, path.toString(), RequestBody.create(new byte[0], JSON));
    }

    /** The file's details at the given version (the latest when none is given). */
    public static RestRequestWrapper fileDetails(String fileId, String versionNumber) {
        return make(chatterBase("files/" + fileId).appendQueryParam("versionNumber", versionNumber));
    }

    /** The details of several files in one request. */
    public static RestRequestWrapper batchFileDetails(List<String> fileIds) {
        return make(chatterBase("files/batch/" + encode(String.join(",", fileIds))));
    }

    /**
     * The files the user viewed lately: the recent items of the ContentDocument object.
     */
    public static RestRequestWrapper recentFilesList(String apiVersion) {
        return make(sobjectBase(apiVersion, "ContentDocument"));
    }

    public static RestRequestWrapper fileContents(String fileId, String versionNumber) {
        return fileContents(fileId, versionNumber, ApiVersionStrings.VERSION_NUMBER_35);
    }

    /** The file's binary content at the given version, through the given API version. */
    public static RestRequestWrapper fileContents(String fileId, String versionNumber, String apiVersion) {
        return make(connectBase(apiVersion, "files/" + fileId + "/content").appendQueryParam("versionNumber", versionNumber));
    }

    /**
     * A rendition of the file: a thumbnail, or a PDF or Flash rendering; the page number picks
     * one page of a multi-page rendition.
     */
    public static RestRequestWrapper fileRendition(String fileId, String versionNumber, RenditionType type, Integer pageNumber) {
        return make(chatterBase("files/" + fileId + "/rendition")
                .appendQueryParam("type", type)
                .appendQueryParam("versionNumber", versionNumber)
                .appendQueryParam("page", pageNumber));
    }

    /** The users, groups and records the file is shared with. */
    public static RestRequestWrapper fileShares(String fileId, Integer pageNumber) {
        return make(chatterBase("files/" + fileId + "/file-shares").appendQueryParam("page", pageNumber));
    }

    /**
     * Shares the file with the entity, with the given sharing type, through the given API version.
     */
    public static RestRequestWrapper addFileShare(String fileId, String entityId, String shareType, String apiVersion) {
        JSONObject body = new JSONObject();
        try {
            JSONObject share = new JSONObject();
            share.put("id", entityId);
            share.put("sharingType", shareType);
            body.put("shares", new JSONArray().put(share));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        PathBuilder path = new PathBuilder("/" + String.format(ApiVersionStrings.BASE_PATH, apiVersion) + "/chatter/files/" + fileId + "/file-shares");
        return make(HttpMethod.POST, path, RequestBody.create(body.toString(), JSON));
    }

    /**
     * Removes a share: deletes the ContentDocumentLink record of that id.
     */
    public static RestRequestWrapper deleteFileShare(String linkId, String apiVersion) {
        return make(HttpMethod.DELETE, sobjectBase(apiVersion, "ContentDocumentLink/" + linkId), null);
    }

    /** Shares the file through a public link, whose URL the response holds. */
    public static RestRequestWrapper addExternalLinkFileShare(String fileId) {
        return make(HttpMethod.PUT, chatterBase("files/" + fileId + "/file-shares/link"), RequestBody.create("{}", JSON));
    }

    /** Posts the file to the feed of the entity it was shared with. */
    public static RestRequestWrapper postFileToEntityFeed(String fileId, String entityId) {
        JSONObject body = new JSONObject();
        try {
            body.put("feedElementType", "FeedItem");
            body.put("subjectId", entityId);
            JSONObject content = new JSONObject();
            content.put("contentDocumentId", fileId);
            body.put("capabilities", new JSONObject().put("content", content));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return make(HttpMethod.POST, chatterBase("feed-elements"), RequestBody.create(body.toString(), JSON));
    }

    /**
     * Asks the server for the small thumbnail of the file's latest version, so that it makes the
     * file's renditions.
     */
    public static RestRequestWrapper processRendition(String fileId) {
        return fileRendition(fileId, null, RenditionType.THUMB120BY90, null);
    }

    /**
     * Uploads the file with its title and description: with file sync into the folder (the root
     * folder when none is given), where the response is the folder item holding the file;
     * otherwise to the user's own files. inMyFileSync also keeps the file in the user's file sync.
     */
    public static RestRequestWrapper uploadFile(File file, String title, String description, boolean fileSyncEnabled, boolean inMyFileSync, String folderId) {
        return new RestRequestWrapper(uploadFile(file, title, description, inMyFileSync, fileSyncEnabled ? (folderId == null ? "root" : folderId) : null));
    }

    /**
     * Uploads the file with its title and description: into the folder when one is given,
     * otherwise to the user's own files; with the files app enabled the file is also kept in the
     * user's file sync.
     */
    public static RestRequest uploadFile(File file, String title, String description, boolean chatterboxEnabled, String folderId) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (title != null) {
            body.addFormDataPart("title", title);
        }
        if (description != null) {
            body.addFormDataPart("desc", description);
        }
        if (chatterboxEnabled) {
            body.addFormDataPart("isInMyFileSync", "true");
        }
        body.addFormDataPart("fileData", file.getName(), RequestBody.create(file, OCTET_STREAM));
        PathBuilder path;
        if (folderId != null) {
            body.addFormDataPart("type", "File");
            path = chatterBase("folders/" + folderId + "/items");
        } else {
            path = chatterBase("users/me/files");
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Chatter-Entity-Encoding", "false");
        return new RestRequest(RestMethod.POST, path.toString(), body.build(), headers);
    }
}
