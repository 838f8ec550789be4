/*
 * Stand-in for the org's server, its analytics collections part (beside OrgServer, which hands it
 * the data API's requests under /services/data/vXX.X/): the collections (analytics/collections,
 * paged by pageSize and page), one collection (analytics/collections/<id>) and a collection's items
 * (analytics/collections/<id>/items), computed from the stored AnalyticsCollection records (Name,
 * Label, Description, Color, IsPinned, CollectionType, OwnerId) and AnalyticsCollectionItem records
 * (CollectionId, AssetId, AssetType, AssetLabel, OwnerId). The requesting user may change the
 * collections they own. The assets query (a POST to analytics/assets/query) answers from the stored
 * AnalyticsAsset records (Name, Label, AssetType, FolderType, FolderId, IsFavorite, LastViewedDate, OwnerId):
 * the body's scope (favorites, mru: the viewed ones, latest first, or browse), its asset types and
 * folder filters, its search term, and its limit and page token (an offset). The analytics UI config
 * (analytics/config/ui) is the org's analytics settings (its Organization record's analytics: core
 * and features), with the requesting user's access to analytics assets (userCanUseInsights) from
 * their User record's UserCanUseInsights.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class AnalyticsApi {

    private AnalyticsApi() {
    }

    /** The answer to a collections request, or null when the path is none of this part's. */
    static OrgServer.Answer answer(OrgServer org, String method, String[] parts, String rawQuery, String input) throws JSONException {
        if (parts.length == 3 && parts[0].equals("analytics") && parts[1].equals("assets") && parts[2].equals("query")
                && method.equals("POST")) {
            JSONObject body = new JSONObject(input);
            return new OrgServer.Answer(200, page(query(org, body), "assets", body.has("nextPageToken") ? body.getString("nextPageToken") : null,
                    body.has("limit") ? String.valueOf(body.getInt("limit")) : null).toString());
        }
        if (parts.length == 3 && parts[0].equals("analytics") && parts[1].equals("config") && parts[2].equals("ui")
                && method.equals("GET")) {
            for (JSONObject record : org.table("Organization").values()) {
                if (record.has("analytics")) {
                    JSONObject config = new JSONObject(record.getJSONObject("analytics").toString());
                    JSONObject user = org.find("User", org.requestUser());
                    config.getJSONObject("features").put("userCanUseInsights", user != null && user.optBoolean("UserCanUseInsights"));
                    return new OrgServer.Answer(200, config.toString());
                }
            }
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "The org has no analytics settings"));
        }
        if (parts.length < 2 || parts.length > 4 || !parts[0].equals("analytics") || !parts[1].equals("collections")
                || !method.equals("GET") || (parts.length == 4 && !parts[3].equals("items"))) {
            return null;
        }
        if (parts.length == 2) {
            List<JSONObject> collections = new ArrayList<>();
            for (JSONObject record : org.table("AnalyticsCollection").values()) {
                collections.add(collection(org, record));
            }
            return new OrgServer.Answer(200, page(collections, "collections", OrgServer.queryParam(rawQuery, "page"),
                    OrgServer.queryParam(rawQuery, "pageSize")).toString());
        }
        JSONObject record = org.find("AnalyticsCollection", parts[2]);
        if (record == null) {
            return new OrgServer.Answer(404, OrgServer.error("551", "The collection does not exist"));
        }
        if (parts.length == 3) {
            return new OrgServer.Answer(200, collection(org, record).toString());
        }
        return new OrgServer.Answer(200, page(items(org, record.getString("Id")), "collectionItems", OrgServer.queryParam(rawQuery, "page"),
                OrgServer.queryParam(rawQuery, "pageSize")).toString());
    }

    /** The stored assets that the query's scope, filters and search term ask for. */
    private static List<JSONObject> query(OrgServer org, JSONObject body) throws JSONException {
        String scope = body.optString("scope", "browse");
        JSONObject filters = body.optJSONObject("filters");
        JSONObject types = filters == null ? null : filters.optJSONObject("assetTypes");
        JSONObject folders = filters == null ? null : filters.optJSONObject("folderId");
        String term = body.optString("searchTerm", "").toLowerCase();
        List<JSONObject> assets = new ArrayList<>();
        for (JSONObject record : org.table("AnalyticsAsset").values()) {
            String viewed = record.optString("LastViewedDate");
            if ((scope.equals("favorites") && !record.optBoolean("IsFavorite")) || (scope.equals("mru") && viewed.isEmpty())
                    || !in(types, record.optString("AssetType")) || !in(folders, record.optString("FolderId"))
                    || !record.optString("Label").toLowerCase().contains(term)) {
                continue;
            }
            JSONObject json = new JSONObject();
            json.put("id", record.getString("Id"));
            json.put("label", record.optString("Label"));
            json.put("name", record.optString("Name"));
            json.put("type", record.optString("AssetType"));
            json.put("folderType", record.optString("FolderType", null));
            json.put("createdBy", user(org, record.optString("OwnerId")));
            json.put("lastViewedDate", viewed);
            json.put("files", new JSONArray());
            assets.add(json);
        }
        if (scope.equals("mru")) {
            assets.sort((a, b) -> b.optString("lastViewedDate").compareTo(a.optString("lastViewedDate")));
        }
        return assets;
    }

    /** Whether an "in" filter (null: none) holds the value, ignoring case. */
    private static boolean in(JSONObject filter, String value) throws JSONException {
        JSONArray values = filter == null ? null : filter.optJSONArray("value");
        for (int i = 0; values != null && i < values.length(); i++) {
            if (values.getString(i).equalsIgnoreCase(value)) {
                return true;
            }
        }
        return values == null;
    }

    /** The page of the list that the request's page token (an offset) and size (null: the rest) ask for. */
    private static JSONObject page(List<JSONObject> all, String key, String token, String size) throws JSONException {
        int from = token == null ? 0 : Math.min(all.size(), Integer.parseInt(token));
        int to = size == null ? all.size() : Math.min(all.size(), from + Integer.parseInt(size));
        JSONObject json = new JSONObject();
        json.put(key, new JSONArray(all.subList(from, to)));
        json.put("nextPageToken", to < all.size() ? String.valueOf(to) : JSONObject.NULL);
        json.put("totalCount", all.size());
        return json;
    }

    private static JSONObject collection(OrgServer org, JSONObject record) throws JSONException {
        boolean owner = record.optString("OwnerId").equals(org.requestUser());
        JSONObject json = new JSONObject();
        json.put("id", record.getString("Id"));
        json.put("name", record.optString("Name"));
        json.put("label", record.optString("Label", record.optString("Name")));
        json.put("description", record.optString("Description", null));
        json.put("color", record.optString("Color", "#0176D3"));
        json.put("isPinned", record.optBoolean("IsPinned"));
        json.put("collectionType", record.optString("CollectionType", "Standard"));
        json.put("permissions", new JSONObject().put("create", true).put("manage", owner).put("modify", owner).put("view", true));
        json.put("createdBy", user(org, record.optString("OwnerId")));
        json.put("createdDate", record.optString("CreatedDate"));
        json.put("lastModifiedDate", record.optString("LastModifiedDate", record.optString("CreatedDate")));
        json.put("numberOfItems", items(org, record.getString("Id")).size());
        json.put("shares", new JSONArray());
        return json;
    }

    private static List<JSONObject> items(OrgServer org, String collectionId) throws JSONException {
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : org.table("AnalyticsCollectionItem").values()) {
            if (OrgServer.equalsId(item.optString("CollectionId"), collectionId)) {
                JSONObject json = new JSONObject();
                json.put("collectionItemId", item.getString("Id"));
                json.put("id", item.getString("AssetId"));
                json.put("assetType", item.getString("AssetType"));
                json.put("label", item.optString("AssetLabel"));
                json.put("createdBy", user(org, item.optString("OwnerId")));
                json.put("files", new JSONArray());
                items.add(json);
            }
        }
        return items;
    }

    private static JSONObject user(OrgServer org, String id) throws JSONException {
        JSONObject user = org.find("User", id);
        return new JSONObject().put("id", id).put("name", user == null ? null : user.optString("Name"));
    }
}
