/*
 * Stand-in for the org's files endpoints (part of the org's server, which can't be had here; see
 * OrgServer): the Chatter files resources under /services/data/vXX.X/chatter/ (and connect/),
 * answered from the stored ContentDocument, ContentVersion and ContentDocumentLink records: the
 * user's own files (users/me/files), the files shared with them (filter/shared-with-me), the files
 * of their groups (filter/groups), a file's details, a batch of them, its content, its shares and
 * its public link; a folder's items (folders/{id}/items: the ContentFolder records under it and the
 * files that ContentFolderMember records place in it, the user's own files elsewhere in "root");
 * an upload (a multipart POST to users/me/files, or to folders/{id}/items, which answers the item
 * that holds the file) stores a new file, and a POST of type folder there a new folder. The share
 * screen's search of the org's users and groups by name (chatter/users and chatter/groups, q) is
 * answered from the User and CollaborationGroup records.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class FilesApi {

    /** The key prefixes of the files' records, which the app reads ids by. */
    static final Map<String, String> KEY_PREFIXES = new HashMap<>();
    private static final int PAGE_SIZE = 25;

    static {
        KEY_PREFIXES.put("ContentDocument", "069");
        KEY_PREFIXES.put("ContentVersion", "068");
        KEY_PREFIXES.put("ContentDocumentLink", "06A");
        KEY_PREFIXES.put("ContentFolder", "07H");
    }

    private FilesApi() {
    }

    /** The answer to a files request; null when the request is none of the files endpoints. */
    static OrgServer.Answer answer(OrgServer org, String method, String[] parts, String rawQuery, String input)
            throws JSONException {
        if (parts.length == 2 && parts[0].equals("chatter") && (parts[1].equals("users") || parts[1].equals("groups"))
                && method.equals("GET")) {
            return search(org, parts[1], OrgServer.queryParam(rawQuery, "q"));
        }
        if (parts.length < 3 || !(parts[0].equals("chatter") || parts[0].equals("connect"))) {
            return null;
        }
        String user = org.requestUser;
        if (parts[1].equals("users") && parts.length >= 4 && parts[3].equals("files")) {
            String owner = parts[2].equals("me") ? user : parts[2];
            if (parts.length == 4 && method.equals("POST")) {
                return upload(org, owner, input);
            }
            String filter = parts.length == 6 && parts[4].equals("filter") ? parts[5] : null;
            if (!method.equals("GET") || (parts.length != 4 && filter == null)) {
                return null;
            }
            List<JSONObject> docs = new ArrayList<>();
            for (JSONObject doc : org.table("ContentDocument").values()) {
                boolean own = owner.equals(doc.optString("OwnerId"));
                if (filter == null ? own : !own && (filter.equals("shared-with-me") ? linked(org, doc, owner)
                        : filter.equals("groups") && inGroupOf(org, doc, owner))) {
                    docs.add(doc);
                }
            }
            return page(org, docs, rawQuery, "/" + String.join("/", parts));
        }
        if (parts[1].equals("folders") && parts.length == 4 && parts[3].equals("items") && method.equals("GET")) {
            return slice("items", folderItems(org, parts[2], user), rawQuery, "/" + String.join("/", parts));
        }
        if (parts[1].equals("folders") && parts.length == 4 && parts[3].equals("items") && method.equals("POST")
                && "folder".equals(OrgServer.queryParam(rawQuery, "type"))) {
            // A new folder, named by folderPath, in the user's root or in one of their folders
            String name = OrgServer.queryParam(rawQuery, "folderPath");
            JSONObject folder = new JSONObject().put("Name", name).put("OwnerId", user);
            if (!parts[2].equals("root")) {
                folder.put("ParentContentFolderId", parts[2]);
            }
            String id = org.insert("ContentFolder", folder);
            org.save();
            return new OrgServer.Answer(201, new JSONObject().put("type", "Folder").put("folder", new JSONObject()
                    .put("id", id).put("name", name).put("path", "/" + name)).toString());
        }
        if (parts[1].equals("folders") && parts.length == 4 && parts[3].equals("items") && method.equals("POST")) {
            // A file uploaded into one of the user's folders (the root of their synced files, or a
            // folder that a ContentFolderMember record then holds it in): the item holding it
            OrgServer.Answer file = upload(org, user, input);
            if (file.status == 201 && !parts[2].equals("root")) {
                JSONObject member = new JSONObject().put("ParentContentFolderId", parts[2])
                        .put("ChildRecordId", new JSONObject(file.body).getString("id"));
                org.insert("ContentFolderMember", member);
                org.save();
            }
            return file.status != 201 ? file
                    : new OrgServer.Answer(201, new JSONObject().put("type", "File").put("file", new JSONObject(file.body)).toString());
        }
        if (!parts[1].equals("files")) {
            return null;
        }
        if (parts[2].equals("batch") && parts.length == 4) {
            JSONArray results = new JSONArray();
            for (String id : java.net.URLDecoder.decode(parts[3], java.nio.charset.StandardCharsets.UTF_8).split(",")) {
                JSONObject doc = org.find("ContentDocument", id);
                JSONObject result = new JSONObject();
                result.put("statusCode", doc == null ? 404 : 200);
                result.put("result", doc == null ? new JSONArray(OrgServer.error("NOT_FOUND", "No such file"))
                        : fileInfo(org, doc, null));
                results.put(result);
            }
            return new OrgServer.Answer(200, new JSONObject().put("hasErrors", false).put("results", results).toString());
        }
        JSONObject doc = org.find("ContentDocument", parts[2]);
        if (doc == null) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "The requested resource does not exist"));
        }
        String versionNumber = OrgServer.queryParam(rawQuery, "versionNumber");
        String resource = parts.length > 3 ? parts[3] : "";
        if (resource.isEmpty() && method.equals("GET")) {
            return new OrgServer.Answer(200, fileInfo(org, doc, versionNumber).toString());
        }
        if ((resource.equals("content") || resource.equals("rendition")) && method.equals("GET")) {
            JSONObject version = version(org, doc, versionNumber);
            // Only an image is its own rendition
            if (resource.equals("rendition") && !mimeType(version.optString("FileExtension")).startsWith("image/")) {
                return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "The file has no rendition"));
            }
            return new OrgServer.Answer(200, version.optString("VersionData"));
        }
        if (resource.equals("file-shares")) {
            if (parts.length == 5 && parts[4].equals("link") && method.equals("PUT")) {
                JSONObject link = new JSONObject();
                link.put("ContentDocumentId", doc.getString("Id"));
                String id = org.insert("ContentDistribution", link);
                link = org.find("ContentDistribution", id);
                link.put("DistributionPublicUrl", org.url() + "/sfc/p/" + id);
                org.save();
                return new OrgServer.Answer(201, linkShare(link).toString());
            }
            if (method.equals("POST")) {
                JSONArray shares = new JSONObject(input).getJSONArray("shares");
                for (int i = 0; i < shares.length(); i++) {
                    JSONObject share = shares.getJSONObject(i);
                    JSONObject link = new JSONObject();
                    link.put("ContentDocumentId", doc.getString("Id"));
                    link.put("LinkedEntityId", share.getString("id"));
                    link.put("ShareType", share.optString("sharingType", "V"));
                    org.insert("ContentDocumentLink", link);
                }
                org.save();
            } else if (!method.equals("GET")) {
                return null;
            }
            return new OrgServer.Answer(method.equals("POST") ? 201 : 200, shares(org, doc).toString());
        }
        return null;
    }

    /** The page of the files that the page parameter asks for, with the next page's URL. */
    private static OrgServer.Answer page(OrgServer org, List<JSONObject> docs, String rawQuery, String path)
            throws JSONException {
        List<JSONObject> files = new ArrayList<>();
        for (JSONObject doc : latestFirst(docs)) {
            files.add(fileInfo(org, doc, null));
        }
        return slice("files", files, rawQuery, path);
    }

    private static List<JSONObject> latestFirst(List<JSONObject> docs) {
        docs.sort((a, b) -> b.optString("LastModifiedDate").compareTo(a.optString("LastModifiedDate")));
        return docs;
    }

    /** The page of the entries that the page parameter asks for, under the key, with the next page's URL. */
    private static OrgServer.Answer slice(String key, List<JSONObject> entries, String rawQuery, String path)
            throws JSONException {
        String asked = OrgServer.queryParam(rawQuery, "page");
        int page = asked == null ? 0 : Integer.parseInt(asked);
        JSONArray found = new JSONArray();
        for (int i = page * PAGE_SIZE; i < Math.min(entries.size(), (page + 1) * PAGE_SIZE); i++) {
            found.put(entries.get(i));
        }
        JSONObject json = new JSONObject();
        json.put(key, found);
        json.put("currentPageUrl", path + "?page=" + page);
        json.put("nextPageUrl", entries.size() > (page + 1) * PAGE_SIZE ? path + "?page=" + (page + 1) : JSONObject.NULL);
        return new OrgServer.Answer(200, json.toString());
    }

    /**
     * A folder's items: its subfolders (the ContentFolder records under it), then its files. A file
     * is in the folder that a ContentFolderMember record names; one that none names is in its
     * owner's root folder ("root"), as are the user's folders without a parent.
     */
    private static List<JSONObject> folderItems(OrgServer org, String folderId, String user) throws JSONException {
        boolean root = folderId.equals("root");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject folder : org.table("ContentFolder").values()) {
            String parent = folder.optString("ParentContentFolderId");
            if (root ? parent.isEmpty() && user.equals(folder.optString("OwnerId")) : OrgServer.equalsId(parent, folderId)) {
                items.add(new JSONObject().put("folder", new JSONObject()
                        .put("id", folder.getString("Id")).put("name", folder.optString("Name"))
                        .put("path", "/" + folder.optString("Name"))));
            }
        }
        Map<String, String> folderOf = new HashMap<>();
        for (JSONObject member : org.table("ContentFolderMember").values()) {
            folderOf.put(member.optString("ChildRecordId"), member.optString("ParentContentFolderId"));
        }
        List<JSONObject> docs = new ArrayList<>();
        for (JSONObject doc : org.table("ContentDocument").values()) {
            String in = folderOf.get(doc.optString("Id"));
            if (root ? in == null && user.equals(doc.optString("OwnerId")) : in != null && OrgServer.equalsId(in, folderId)) {
                docs.add(doc);
            }
        }
        for (JSONObject doc : latestFirst(docs)) {
            items.add(new JSONObject().put("file", fileInfo(org, doc, null)));
        }
        return items;
    }

    /** Whether the file is shared with the entity. */
    private static boolean linked(OrgServer org, JSONObject doc, String entityId) {
        for (JSONObject link : org.table("ContentDocumentLink").values()) {
            if (doc.optString("Id").equals(link.optString("ContentDocumentId"))
                    && entityId.equals(link.optString("LinkedEntityId"))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the file is shared with a group that the user is a member of. */
    private static boolean inGroupOf(OrgServer org, JSONObject doc, String userId) {
        for (JSONObject member : org.table("CollaborationGroupMember").values()) {
            if (userId.equals(member.optString("MemberId")) && linked(org, doc, member.optString("CollaborationGroupId"))) {
                return true;
            }
        }
        return false;
    }

    /** The asked version of the file, or its latest. */
    private static JSONObject version(OrgServer org, JSONObject doc, String versionNumber) {
        JSONObject latest = null;
        for (JSONObject version : org.table("ContentVersion").values()) {
            if (doc.optString("Id").equals(version.optString("ContentDocumentId"))) {
                if (versionNumber != null && versionNumber.equals(version.optString("VersionNumber"))) {
                    return version;
                }
                if (latest == null || version.optInt("VersionNumber") > latest.optInt("VersionNumber")) {
                    latest = version;
                }
            }
        }
        return latest == null ? new JSONObject() : latest;
    }

    /** The file's description in the Chatter files form. */
    private static JSONObject fileInfo(OrgServer org, JSONObject doc, String versionNumber) throws JSONException {
        JSONObject version = version(org, doc, versionNumber);
        String id = doc.getString("Id");
        String extension = version.optString("FileExtension", doc.optString("FileExtension"));
        String number = version.optString("VersionNumber", "1");
        JSONObject file = new JSONObject();
        file.put("id", id);
        file.put("type", "File");
        file.put("name", doc.optString("Title"));
        file.put("title", doc.optString("Title"));
        file.put("description", version.optString("Description", null));
        file.put("contentSize", version.optLong("ContentSize"));
        file.put("fileExtension", extension);
        file.put("fileType", version.optString("FileType", extension.toUpperCase(Locale.ROOT)));
        file.put("mimeType", mimeType(extension));
        file.put("versionNumber", number);
        file.put("createdDate", doc.optString("CreatedDate"));
        file.put("modifiedDate", version.optString("LastModifiedDate", doc.optString("LastModifiedDate")));
        file.put("owner", entity(org, doc.optString("OwnerId")));
        file.put("downloadUrl", "/services/data/v35.0/chatter/files/" + id + "/content?versionNumber=" + number);
        file.put("pageCount", 0);
        String rendition = mimeType(extension).startsWith("image/") ? "Success" : "Na";
        file.put("thumb120By90RenditionStatus", rendition);
        file.put("thumb240By180RenditionStatus", rendition);
        file.put("thumb720By480RenditionStatus", rendition);
        file.put("pdfRenditionStatus", "Na");
        file.put("flashRenditionStatus", "Na");
        return file;
    }

    /** A user or group, as the files resources name them. */
    private static JSONObject entity(OrgServer org, String id) throws JSONException {
        JSONObject user = org.find("User", id);
        JSONObject group = user == null ? org.find("CollaborationGroup", id) : null;
        JSONObject entity = new JSONObject();
        entity.put("id", id);
        entity.put("type", user != null ? "User" : group != null ? "CollaborationGroup" : "");
        entity.put("name", user != null ? user.optString("Name") : group != null ? group.optString("Name") : id);
        return entity;
    }

    /** The users (or groups) whose names hold the query, in the Chatter list form. */
    private static OrgServer.Answer search(OrgServer org, String kind, String query) throws JSONException {
        JSONArray found = new JSONArray();
        for (JSONObject record : org.table(kind.equals("users") ? "User" : "CollaborationGroup").values()) {
            if (query == null || record.optString("Name").toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                found.put(entity(org, record.getString("Id")));
            }
        }
        return new OrgServer.Answer(200, new JSONObject().put(kind, found).put("nextPageUrl", JSONObject.NULL).toString());
    }

    /** The file's shares, with its public link when it has one. */
    private static JSONObject shares(OrgServer org, JSONObject doc) throws JSONException {
        JSONArray shares = new JSONArray();
        for (JSONObject link : org.table("ContentDocumentLink").values()) {
            if (doc.optString("Id").equals(link.optString("ContentDocumentId"))) {
                shares.put(new JSONObject().put("entity", entity(org, link.optString("LinkedEntityId")))
                        .put("sharingType", link.optString("ShareType", "V")));
            }
        }
        JSONObject json = new JSONObject();
        json.put("shares", shares);
        for (JSONObject link : org.table("ContentDistribution").values()) {
            if (doc.optString("Id").equals(link.optString("ContentDocumentId"))) {
                json.put("linkShare", linkShare(link));
            }
        }
        return json;
    }

    private static JSONObject linkShare(JSONObject link) throws JSONException {
        return new JSONObject().put("fileViewUrl", link.optString("DistributionPublicUrl")).put("sharingType", "V");
    }

    /**
     * Stores the uploaded file (the multipart form's fileData, title and desc) as a ContentVersion
     * of a new ContentDocument the user owns; answers the file.
     */
    private static OrgServer.Answer upload(OrgServer org, String owner, String input) throws JSONException {
        Map<String, String> fields = new HashMap<>();
        String fileName = null;
        String boundary = input.substring(0, input.indexOf("\r\n"));
        for (String part : input.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?")
                    .matcher(part);
            if (head < 0 || !name.find()) {
                continue;
            }
            String value = part.substring(head + 4, part.length() - 2);
            fields.put(name.group(1), value);
            if (name.group(2) != null) {
                fileName = name.group(2);
            }
        }
        String content = fields.get("fileData");
        if (content == null) {
            return new OrgServer.Answer(400, OrgServer.error("MISSING_ARGUMENT", "No file data"));
        }
        String title = fields.containsKey("title") ? fields.get("title") : fileName;
        String extension = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "";
        JSONObject doc = new JSONObject();
        doc.put("Title", title);
        doc.put("OwnerId", owner);
        doc.put("FileExtension", extension);
        String docId = org.insert("ContentDocument", doc);
        JSONObject version = new JSONObject();
        version.put("ContentDocumentId", docId);
        version.put("Title", title);
        version.put("PathOnClient", fileName);
        version.put("Description", fields.get("desc"));
        version.put("VersionNumber", "1");
        version.put("FileExtension", extension);
        version.put("FileType", extension.toUpperCase(Locale.ROOT));
        version.put("ContentSize", content.getBytes(java.nio.charset.StandardCharsets.UTF_8).length);
        version.put("VersionData", content);
        version.put("OwnerId", owner);
        String versionId = org.insert("ContentVersion", version);
        org.find("ContentDocument", docId).put("LatestPublishedVersionId", versionId);
        org.save();
        return new OrgServer.Answer(201, fileInfo(org, org.find("ContentDocument", docId), null).toString());
    }

    private static String mimeType(String extension) {
        String type = java.net.URLConnection.guessContentTypeFromName("f." + extension);
        return type != null ? type : "application/octet-stream";
    }
}
