/*
 * Stand-in for the org's Chatter REST API (part of the org's server, which can't be had here),
 * under /services/data/vXX.X/chatter/: the feeds (news/me, company, to/me, user-profile/<id or me>,
 * record/<id>) and their posts (sorted as the request's sort names), a feed item (and its deletion), and a feed item's comments, kept as FeedItem and
 * FeedComment records of the OrgServer stand-in (a comment's attached file of the org kept as its RelatedRecordId, the
 * file's latest version) and answered from them in the API's form, with
 * the item's and each comment's likes from their FeedLike records; a share keeps the item it shares. Each item is answered
 * as its stored Type (a text post where it has none): a dashboard snapshot post (DashboardComponentSnapshot) with its
 * component's and dashboard's attachment (DashboardComponent and Dashboard records) and its snapshot's image (at the
 * server's TLS address). The @mention completions
 * (mentions/completions, q) are the stored users and groups whose names have a word that starts
 * with the typed text; a posted Mention segment is kept in the body as "@" and the name it names.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class ChatterApi {

    private final OrgServer server;

    ChatterApi(OrgServer server) {
        this.server = server;
    }

    /** Answers a request under chatter/ (parts[0] is "chatter"); null when it is no Chatter resource. */
    OrgServer.Answer answer(String method, String[] parts, String rawQuery, String input) throws JSONException {
        String user = server.requestUser();
        if (parts.length == 3 && parts[1].equals("mentions") && parts[2].equals("completions") && method.equals("GET")) {
            return completions(OrgServer.queryParam(rawQuery, "q"));
        }
        if (parts.length >= 4 && parts[1].equals("feeds") && parts[parts.length - 1].equals("feed-items")) {
            String feed = parts[2];
            String subject = parts.length == 5 ? parts[3] : user;
            subject = "me".equals(subject) ? user : subject;
            if (method.equals("POST")) {
                JSONObject record = new JSONObject();
                record.put("ParentId", feed.equals("news") ? user : subject);
                record.put("CreatedById", user);
                record.put("Body", textOf(input));
                // A share names the item it shares
                if (input.trim().startsWith("{")) {
                    record.put("OriginalFeedItemId", new JSONObject(input).optString("originalFeedItemId", null));
                }
                String id = server.insert("FeedItem", record);
                server.save();
                return new OrgServer.Answer(201, feedItem(server.find("FeedItem", id)).toString());
            }
            List<JSONObject> items = new ArrayList<>();
            for (JSONObject item : server.table("FeedItem").values()) {
                String parent = item.optString("ParentId");
                boolean inFeed = feed.equals("news") || feed.equals("company")
                        || (feed.equals("to") && parent.equals(user) && !user.equals(item.optString("CreatedById")))
                        || ((feed.equals("user-profile") || feed.equals("record")) && parent.equals(subject));
                if (inFeed) {
                    items.add(item);
                }
            }
            // The newest first, or in the order of the field that the request's sort names (CreatedDateDesc, LastModifiedDateDesc)
            Collections.reverse(items);
            String sort = OrgServer.queryParam(rawQuery, "sort");
            if (sort != null && sort.endsWith("Desc")) {
                String field = sort.substring(0, sort.length() - "Desc".length());
                items.sort((a, b) -> b.optString(field).compareTo(a.optString(field)));
            }
            JSONArray array = new JSONArray();
            for (JSONObject item : items) {
                array.put(feedItem(item));
            }
            JSONObject json = new JSONObject();
            json.put("items", array);
            json.put("nextPageUrl", JSONObject.NULL);
            return new OrgServer.Answer(200, json.toString());
        }
        if (parts.length >= 3 && parts[1].equals("feed-items")) {
            JSONObject item = server.find("FeedItem", parts[2]);
            if (item == null) {
                return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "The requested resource does not exist"));
            }
            if (parts.length == 3 && method.equals("GET")) {
                return new OrgServer.Answer(200, feedItem(item).toString());
            }
            if (parts.length == 4 && parts[3].equals("snapshot") && method.equals("GET") && item.has("Snapshot")) {
                return new OrgServer.Answer(200, null, Base64.getDecoder().decode(item.getString("Snapshot")));
            }
            if (parts.length == 3 && method.equals("DELETE")) {
                server.table("FeedItem").remove(item.getString("Id"));
                server.save();
                return new OrgServer.Answer(204, null);
            }
            if (parts.length == 4 && parts[3].equals("comments")) {
                if (method.equals("POST")) {
                    JSONObject comment = new JSONObject();
                    comment.put("FeedItemId", item.getString("Id"));
                    comment.put("CreatedById", user);
                    comment.put("CommentBody", textOf(input));
                    // A file of the org attached to it: the comment keeps the file's latest version
                    JSONObject attachment = input.trim().startsWith("{") ? new JSONObject(input).optJSONObject("attachment") : null;
                    JSONObject file = attachment == null ? null : server.find("ContentDocument", attachment.optString("contentDocumentId"));
                    if (file != null) {
                        comment.put("RelatedRecordId", file.optString("LatestPublishedVersionId"));
                    }
                    String id = server.insert("FeedComment", comment);
                    server.save();
                    return new OrgServer.Answer(201, comment(server.find("FeedComment", id), item).toString());
                }
                JSONObject json = new JSONObject();
                json.put("comments", comments(item));
                json.put("total", json.getJSONArray("comments").length());
                json.put("nextPageUrl", JSONObject.NULL);
                return new OrgServer.Answer(200, json.toString());
            }
        }
        return null;
    }

    /**
     * The text of a posted message: its body's segments' texts in order, or the posted text itself
     * where the app sends plain text (its composers' older form).
     */
    private String textOf(String input) throws JSONException {
        if (!input.trim().startsWith("{")) {
            return input;
        }
        JSONObject body = new JSONObject(input).optJSONObject("body");
        StringBuilder text = new StringBuilder();
        JSONArray segments = body == null ? null : body.optJSONArray("messageSegments");
        for (int i = 0; segments != null && i < segments.length(); i++) {
            JSONObject segment = segments.getJSONObject(i);
            JSONObject named = server.find("User", segment.optString("id"));
            named = named == null ? server.find("CollaborationGroup", segment.optString("id")) : named;
            text.append("Mention".equalsIgnoreCase(segment.optString("type"))
                    ? "@" + (named == null ? segment.optString("id") : named.optString("Name")) : segment.optString("text"));
        }
        return text.toString();
    }

    /** The users and groups with a word of their name that starts with the typed text. */
    private OrgServer.Answer completions(String typed) throws JSONException {
        String prefix = typed == null ? "" : typed.toLowerCase(Locale.ROOT);
        JSONArray found = new JSONArray();
        for (String type : new String[] {"User", "CollaborationGroup"}) {
            for (JSONObject record : server.table(type).values()) {
                String name = record.optString("Name");
                if (!prefix.isEmpty() && (" " + name.toLowerCase(Locale.ROOT)).contains(" " + prefix)) {
                    found.put(new JSONObject().put("recordId", record.getString("Id")).put("name", name)
                            .put("userType", type.equals("User") ? "Internal" : JSONObject.NULL)
                            .put("additionalLabel", record.optString(type.equals("User") ? "Title" : "Description")));
                }
            }
        }
        return new OrgServer.Answer(200, new JSONObject().put("mentionCompletions", found).toString());
    }

    private JSONObject feedItem(JSONObject item) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", item.getString("Id"));
        json.put("type", item.optString("Type", "TextPost"));
        json.put("createdDate", item.getString("CreatedDate"));
        json.put("modifiedDate", item.getString("LastModifiedDate"));
        json.put("actor", user(item.optString("CreatedById")));
        String parentId = item.optString("ParentId");
        JSONObject parent = user(parentId);
        json.put("parent", parent);
        json.put("body", body(item.optString("Body")));
        if ("DashboardComponentSnapshot".equals(item.optString("Type"))) {
            json.put("attachment", snapshot(item));
        }
        JSONObject original = server.find("FeedItem", item.optString("OriginalFeedItemId"));
        if (original != null) {
            json.put("originalFeedItem", new JSONObject().put("id", original.getString("Id")));
            json.put("originalFeedItemActor", user(original.optString("CreatedById")));
        }
        JSONObject comments = new JSONObject();
        JSONArray list = comments(item);
        comments.put("comments", list);
        comments.put("total", list.length());
        json.put("comments", comments);
        likes(json, item.getString("Id"));
        json.put("isDeleteRestricted", !item.optString("CreatedById").equals(server.requestUser()));
        json.put("canShare", true);
        json.put("isBookmarkedByCurrentUser", false);
        json.put("url", "/services/data/v30.0/chatter/feed-items/" + item.getString("Id"));
        return json;
    }

    /**
     * A dashboard snapshot post's attachment: its dashboard component (the item's RelatedRecordId), the component's
     * dashboard, and the snapshot's image (the item's Snapshot), served under the item.
     */
    private JSONObject snapshot(JSONObject item) throws JSONException {
        JSONObject component = server.find("DashboardComponent", item.optString("RelatedRecordId"));
        JSONObject dashboard = server.find("Dashboard", component == null ? "" : component.optString("DashboardId"));
        if (dashboard == null) {
            return null;
        }
        // served over TLS, as a real org serves its images
        String image = server.secureUrl() + "/services/data/v30.0/chatter/feed-items/" + item.getString("Id") + "/snapshot";
        String refreshed = dashboard.optString("LastRefreshDate", item.getString("CreatedDate"));
        SimpleDateFormat shown = new SimpleDateFormat("MMM d, yyyy h:mm a", Locale.US);
        shown.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            refreshed = shown.format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).parse(refreshed));
        } catch (ParseException e) {
            // shown as stored
        }
        return new JSONObject().put("componentId", component.getString("Id")).put("componentName", component.optString("Name"))
                .put("dashboardId", dashboard.getString("Id")).put("dashboardName", dashboard.optString("Title"))
                .put("runningUser", user(dashboard.optString("RunningUserId"))).put("lastRefreshDateDisplayText", "As of " + refreshed)
                .put("thumbnailUrl", image).put("fullSizeImageUrl", image);
    }

    private JSONArray comments(JSONObject item) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject comment : server.table("FeedComment").values()) {
            if (item.getString("Id").equals(comment.optString("FeedItemId"))) {
                list.put(comment(comment, item));
            }
        }
        return list;
    }

    private JSONObject comment(JSONObject comment, JSONObject item) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", comment.getString("Id"));
        json.put("createdDate", comment.getString("CreatedDate"));
        json.put("user", user(comment.optString("CreatedById")));
        JSONObject feedItem = new JSONObject();
        feedItem.put("id", item.getString("Id"));
        json.put("feedItem", feedItem);
        json.put("parent", user(item.optString("ParentId")));
        json.put("body", body(comment.optString("CommentBody")));
        likes(json, comment.getString("Id"));
        json.put("isDeleteRestricted", !comment.optString("CreatedById").equals(server.requestUser()));
        return json;
    }

    /** Puts the likes of the feed item or comment (its FeedLike records) and the user's own. */
    private void likes(JSONObject json, String entityId) throws JSONException {
        JSONArray likers = new JSONArray();
        Object myLike = JSONObject.NULL;
        for (JSONObject like : server.table("FeedLike").values()) {
            if (like.optString("FeedEntityId").equals(entityId)) {
                JSONObject one = new JSONObject().put("id", like.getString("Id")).put("user", user(like.optString("CreatedById")));
                likers.put(one);
                myLike = like.optString("CreatedById").equals(server.requestUser()) ? one : myLike;
            }
        }
        JSONObject likes = new JSONObject();
        likes.put("total", likers.length());
        likes.put("likes", likers);
        json.put("likes", likes);
        json.put("myLike", myLike);
    }

    private static JSONObject body(String text) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("text", text);
        JSONArray segments = new JSONArray();
        JSONObject segment = new JSONObject();
        segment.put("type", "Text");
        segment.put("text", text);
        segments.put(segment);
        body.put("messageSegments", segments);
        return body;
    }

    /** A user in the API's summary form (a record's id alone when it is no stored user). */
    private JSONObject user(String id) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        JSONObject user = id.isEmpty() ? null : server.find("User", id);
        json.put("type", user != null ? "User" : "Record");
        json.put("name", user != null ? user.optString("Name") : id);
        json.put("userType", user != null ? "Internal" : JSONObject.NULL);
        return json;
    }
}
