/*
 * Stand-in for the org's older mobile API (part of the org's server, which can't be had here),
 * under /mobile/direct/23.0/, which the app's MochaClient speaks with a session cookie: a user
 * (<id>.json, user_info.json) and the user's photo (<id>.jpg, a User's Photo), the people (people.json), the groups (groups.json, <id>.json,
 * <user>/groups.json), a group's members (<group>/members.json: list, leave), followers and
 * following (<id>/followers.json: list, follow, unfollow; <id>/following.json), a feed item's or
 * comment's likers and the user's like (<id>/likers.json, <id>/like.json: like, unlike), the posts on a
 * user's or group's wall (<id>/feed_items.json, from the FeedItem records), the batch of
 * actions (batch: a join and the group's read) and ping.json. It answers from the OrgServer
 * stand-in's User, CollaborationGroup, CollaborationGroupMember, EntitySubscription and FeedLike records,
 * in the API's form ({"msg": ..., "securityToken": ...}); every write must carry the session's
 * security token.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers each request from the OrgServer tables in the {"msg", "securityToken"} form, or as an
 * {"errorCode", "message"} error. A request other than GET is refused unless it carries the user's
 * security token, read from the query for DELETE and from the form body otherwise. That token is a
 * random UUID made on the user's first request and sent back with every successful answer. A batch
 * POST passes each of its actions, with its actionParams, to the private answer and gathers their
 * bodies into one array. Any other request merges its query with its form body (for writes) and is
 * dispatched on the path's last segment and the method, with a save after each change. People,
 * group, member, liker and follower lists go through page, which filters by searchTerm, sorts by
 * name and cuts out one page.
 */
final class MobileApi {

    static final String PATH = "/mobile/direct/23.0/";

    private final OrgServer server;
    /** user id -> the security token that the user's writes carry */
    private final Map<String, String> securityTokens = new HashMap<>();

    MobileApi(OrgServer server) {
        this.server = server;
    }

    /** Answers a request under PATH; resource is the path after it. */
    OrgServer.Answer answer(String method, String resource, String rawQuery, String input)
            throws JSONException {
        String user = server.requestUser();
        if (!method.equals("GET")) {
            String token = "DELETE".equals(method) ? OrgServer.queryParam(rawQuery, "securityToken")
                    : OrgServer.queryParam(input, "securityToken");
            if (!securityToken(user).equals(token)) {
                return error(400, "INVALID_SECURITY_TOKEN", "The security token is missing or wrong");
            }
        }
        if (resource.equals("batch") && method.equals("POST")) {
            JSONArray actions = new JSONArray(OrgServer.queryParam(input, "actions"));
            JSONArray answers = new JSONArray();
            for (int i = 0; i < actions.length(); i++) {
                JSONObject action = actions.getJSONObject(i);
                String uri = action.getString("actionUri").replaceFirst("^/23\\.0/", "");
                Map<String, String> params = new HashMap<>();
                JSONObject given = action.getJSONObject("actionParams");
                for (Iterator<String> keys = given.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    params.put(key, given.getString(key));
                }
                OrgServer.Answer one = answer(action.getString("actionMethod"), uri, params);
                answers.put(new JSONObject(one.body));
            }
            return new OrgServer.Answer(200, answers.toString());
        }
        Map<String, String> params = OrgServer.parseForm(rawQuery);
        if (!method.equals("GET")) {
            params.putAll(OrgServer.parseForm(input));
        }
        return answer(method, resource, params);
    }

    private OrgServer.Answer answer(String method, String resource, Map<String, String> params) throws JSONException {
        String user = server.requestUser();
        String[] parts = resource.replaceFirst("\\.json$", "").split("/");
        Object msg;
        if (resource.endsWith(".jpg") && method.equals("GET")) {
            // A user's photo, by the user's id (its first 15 characters name it)
            JSONObject person = server.find("User", resource.substring(0, resource.length() - 4));
            if (person == null || !person.has("Photo")) {
                return error(404, "NOT_FOUND", "The requested resource does not exist");
            }
            return new OrgServer.Answer(200, null, Base64.getDecoder().decode(person.getString("Photo")));
        }
        if (parts.length == 1 && method.equals("GET")) {
            switch (parts[0]) {
                case "ping":
                    msg = "pong";
                    break;
                case "user_info":
                    msg = person(server.find("User", user), true);
                    break;
                case "people":
                case "groups":
                    List<JSONObject> all = new ArrayList<>();
                    for (JSONObject record : server.table(parts[0].equals("people") ? "User" : "CollaborationGroup").values()) {
                        all.add(parts[0].equals("people") ? person(record, false) : group(record));
                    }
                    msg = page(all, params);
                    break;
                default:
                    JSONObject person = server.find("User", parts[0]);
                    JSONObject group = server.find("CollaborationGroup", parts[0]);
                    if (person == null && group == null) {
                        return error(404, "NOT_FOUND", "The requested resource does not exist");
                    }
                    msg = person != null ? person(person, true) : group(group);
                    break;
            }
            return ok(msg);
        }
        if (parts.length != 2) {
            return error(404, "NOT_FOUND", "The requested resource does not exist");
        }
        String id = parts[0];
        JSONObject group = server.find("CollaborationGroup", id);
        JSONObject person = server.find("User", id);
        switch (parts[1] + " " + method) {
            case "groups GET": {
                List<JSONObject> groups = new ArrayList<>();
                for (JSONObject member : server.table("CollaborationGroupMember").values()) {
                    JSONObject itsGroup = server.find("CollaborationGroup", member.optString("CollaborationGroupId"));
                    if (itsGroup != null && member.optString("MemberId").equals(id)) {
                        groups.add(group(itsGroup));
                    }
                }
                return ok(page(groups, params));
            }
            case "members GET": {
                if (group == null) {
                    break;
                }
                List<JSONObject> people = new ArrayList<>();
                for (JSONObject member : members(id)) {
                    JSONObject one = person(server.find("User", member.optString("MemberId")), false);
                    one.put("groupRole", member.optString("CollaborationRole"));
                    people.add(one);
                }
                return ok(page(people, params));
            }
            case "members POST": {
                if (group == null) {
                    break;
                }
                if (!user.equals(params.getOrDefault("userId", user))
                        || !"Public".equals(group.optString("CollaborationType"))) {
                    return error(403, "INSUFFICIENT_ACCESS", "Only a public group's new member joins it");
                }
                if (membership(id, user) == null) {
                    JSONObject member = new JSONObject();
                    member.put("CollaborationGroupId", group.getString("Id"));
                    member.put("MemberId", user);
                    member.put("CollaborationRole", "Standard");
                    server.insert("CollaborationGroupMember", member);
                    server.save();
                }
                return ok("OK");
            }
            case "members DELETE": {
                JSONObject member = group == null ? null : membership(id, user);
                if (member == null || user.equals(group.optString("OwnerId"))) {
                    return error(400, "INVALID_OPERATION", "The user is no member who can leave the group");
                }
                server.table("CollaborationGroupMember").remove(member.getString("Id"));
                server.save();
                return ok("OK");
            }
            case "feed_items GET": {
                List<JSONObject> items = new ArrayList<>();
                for (JSONObject item : server.table("FeedItem").values()) {
                    if (item.optString("ParentId").equals(id)) {
                        items.add(0, feedItem(item));
                    }
                }
                int size = Integer.parseInt(params.getOrDefault("pageSize", "25"));
                return ok(new JSONArray(items.subList(0, Math.min(size, items.size()))));
            }
            case "likers GET": {
                List<JSONObject> people = new ArrayList<>();
                for (JSONObject like : server.table("FeedLike").values()) {
                    JSONObject liker = server.find("User", like.optString("CreatedById"));
                    if (liker != null && like.optString("FeedEntityId").equals(id)) {
                        people.add(person(liker, false));
                    }
                }
                return ok(page(people, params));
            }
            case "like POST": {
                JSONObject item = liked(id);
                if (item == null) {
                    break;
                }
                if (like(item.getString("Id"), user) == null) {
                    JSONObject like = new JSONObject();
                    like.put("FeedItemId", item.optString("FeedItemId", item.getString("Id")));
                    like.put("FeedEntityId", item.getString("Id"));
                    like.put("CreatedById", user);
                    server.insert("FeedLike", like);
                    server.save();
                }
                return ok("OK");
            }
            case "like DELETE": {
                JSONObject item = liked(id);
                JSONObject like = item == null ? null : like(item.getString("Id"), user);
                if (like == null) {
                    return error(400, "INVALID_OPERATION", "The user doesn't like this feed item");
                }
                server.table("FeedLike").remove(like.getString("Id"));
                server.save();
                return ok("OK");
            }
            case "followers GET":
            case "following GET": {
                boolean followers = parts[1].equals("followers");
                List<JSONObject> people = new ArrayList<>();
                for (JSONObject subscription : server.table("EntitySubscription").values()) {
                    String from = subscription.optString("SubscriberId");
                    String to = subscription.optString("ParentId");
                    JSONObject other = server.find("User", followers ? from : to);
                    if (other != null && (followers ? to : from).equals(id)) {
                        people.add(person(other, false));
                    }
                }
                return ok(page(people, params));
            }
            case "followers POST": {
                if (person == null && group == null) {
                    break;
                }
                if (subscription(id, user) == null) {
                    JSONObject subscription = new JSONObject();
                    subscription.put("ParentId", id);
                    subscription.put("SubscriberId", user);
                    server.insert("EntitySubscription", subscription);
                    server.save();
                }
                return ok("OK");
            }
            case "followers DELETE": {
                JSONObject subscription = subscription(id, user);
                if (subscription == null) {
                    return error(400, "INVALID_OPERATION", "The user doesn't follow this record");
                }
                server.table("EntitySubscription").remove(subscription.getString("Id"));
                server.save();
                return ok("OK");
            }
            default:
                break;
        }
        return error(404, "NOT_FOUND", "The requested resource does not exist");
    }

    /** One page (pageSize from 25, pageNumber from 0) of the items whose name holds searchTerm, by name. */
    private static JSONArray page(List<JSONObject> items, Map<String, String> params) {
        String term = params.getOrDefault("searchTerm", "").toLowerCase(Locale.ROOT);
        int size = Integer.parseInt(params.getOrDefault("pageSize", "25"));
        int first = Integer.parseInt(params.getOrDefault("pageNumber", "0")) * size;
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject item : items) {
            if (item.optString("name").toLowerCase(Locale.ROOT).contains(term)) {
                matching.add(item);
            }
        }
        matching.sort((a, b) -> a.optString("name").compareToIgnoreCase(b.optString("name")));
        JSONArray page = new JSONArray();
        for (int i = first; i < matching.size() && i < first + size; i++) {
            page.put(matching.get(i));
        }
        return page;
    }

    /** A user in the API's form (with the details on a user's page). */
    private JSONObject person(JSONObject user, boolean details) throws JSONException {
        JSONObject json = new JSONObject();
        String id = user.getString("Id");
        json.put("id", id);
        json.put("name", user.optString("Name"));
        json.put("title", user.optString("Title"));
        json.put("userType", "Internal");
        if (user.has("Photo")) {
            // The photo's version changes with the photo
            json.put("photoVersion", Integer.toHexString(user.getString("Photo").hashCode()));
        }
        JSONObject subscription = subscription(id, server.requestUser());
        json.put("isFollowing", subscription != null);
        json.put("mySubscriptionId", subscription != null ? subscription.getString("Id") : JSONObject.NULL);
        if (details) {
            json.put("email", user.optString("Email"));
            json.put("aboutMe", user.optString("AboutMe", null));
            if (user.has("Phone")) {
                json.put("phoneNumbers", new JSONObject().put("work", user.getString("Phone")));
            }
            int followers = 0;
            int following = 0;
            for (JSONObject one : server.table("EntitySubscription").values()) {
                followers += one.optString("ParentId").equals(id) ? 1 : 0;
                following += one.optString("SubscriberId").equals(id) ? 1 : 0;
            }
            int groups = 0;
            for (JSONObject member : server.table("CollaborationGroupMember").values()) {
                groups += member.optString("MemberId").equals(id) ? 1 : 0;
            }
            json.put("countFollowers", followers);
            json.put("countFollowing", following);
            json.put("countGroups", groups);
        }
        return json;
    }

    /** A text post in the API's form, the newest first. */
    private JSONObject feedItem(JSONObject item) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", item.getString("Id"));
        json.put("feedItemId", item.getString("Id"));
        json.put("feedItemType", "TEXT_POST");
        json.put("text", item.optString("Body"));
        json.put("timestamp", millis(item.optString("CreatedDate")));
        json.put("modifiedDate", millis(item.optString("LastModifiedDate")));
        JSONObject actor = server.find("User", item.optString("CreatedById"));
        json.put("actorId", item.optString("CreatedById"));
        json.put("actorName", actor != null ? actor.optString("Name") : JSONObject.NULL);
        String parentId = item.optString("ParentId");
        JSONObject parentUser = server.find("User", parentId);
        JSONObject parentGroup = server.find("CollaborationGroup", parentId);
        json.put("parentId", parentId);
        json.put("parentType", parentUser != null ? "User" : parentGroup != null ? "CollaborationGroup" : "Record");
        json.put("parentName", (parentUser != null ? parentUser : parentGroup != null ? parentGroup : item).optString("Name"));
        int comments = 0;
        for (JSONObject comment : server.table("FeedComment").values()) {
            comments += comment.optString("FeedItemId").equals(item.getString("Id")) ? 1 : 0;
        }
        json.put("commentsCount", comments);
        json.put("canShare", true);
        json.put("deletable", item.optString("CreatedById").equals(server.requestUser()));
        return json;
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** A group in the API's form, with the requesting user's role and membership. */
    private JSONObject group(JSONObject group) throws JSONException {
        JSONObject json = new JSONObject();
        String id = group.getString("Id");
        json.put("id", id);
        json.put("name", group.optString("Name"));
        json.put("description", group.optString("Description"));
        json.put("visibility", "Public".equals(group.optString("CollaborationType")) ? "PublicAccess" : "PrivateAccess");
        json.put("memberCount", members(id).size());
        JSONObject owner = server.find("User", group.optString("OwnerId"));
        json.put("owner", owner == null ? JSONObject.NULL : person(owner, false));
        JSONObject member = membership(id, server.requestUser());
        json.put("myRole", member == null ? "NotAMember"
                : server.requestUser().equals(group.optString("OwnerId")) ? "GroupOwner" : "StandardMember");
        json.put("mySubscription", member == null ? JSONObject.NULL : new JSONObject().put("id", member.getString("Id")));
        json.put("canHaveChatterGuests", false);
        return json;
    }

    private List<JSONObject> members(String groupId) {
        List<JSONObject> members = new ArrayList<>();
        String id = server.find("CollaborationGroup", groupId).optString("Id");
        for (JSONObject member : server.table("CollaborationGroupMember").values()) {
            if (member.optString("CollaborationGroupId").equals(id)) {
                members.add(member);
            }
        }
        return members;
    }

    private JSONObject membership(String groupId, String user) {
        for (JSONObject member : members(groupId)) {
            if (member.optString("MemberId").equals(user)) {
                return member;
            }
        }
        return null;
    }

    /** The feed item or comment that a like is for, or null. */
    private JSONObject liked(String id) {
        JSONObject item = server.find("FeedItem", id);
        return item != null ? item : server.find("FeedComment", id);
    }

    /** The user's like of the feed item or comment, or null. */
    private JSONObject like(String entityId, String user) {
        for (JSONObject one : server.table("FeedLike").values()) {
            if (one.optString("FeedEntityId").equals(entityId) && one.optString("CreatedById").equals(user)) {
                return one;
            }
        }
        return null;
    }

    private JSONObject subscription(String parentId, String subscriber) {
        for (JSONObject one : server.table("EntitySubscription").values()) {
            if (one.optString("ParentId").equals(parentId) && one.optString("SubscriberId").equals(subscriber)) {
                return one;
            }
        }
        return null;
    }

    private synchronized String securityToken(String user) {
        return securityTokens.computeIfAbsent(user, u -> java.util.UUID.randomUUID().toString());
    }

    private OrgServer.Answer ok(Object msg) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("msg", msg);
        json.put("securityToken", securityToken(server.requestUser()));
        json.put("serverTime", 0);
        return new OrgServer.Answer(200, json.toString());
    }

    private static OrgServer.Answer error(int status, String code, String message) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("errorCode", code);
        json.put("message", message);
        return new OrgServer.Answer(status, json.toString());
    }

}
