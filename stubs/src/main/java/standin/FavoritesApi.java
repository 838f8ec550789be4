/*
 * Stand-in for the org's server, its favorites part (beside OrgServer, which hands it the data
 * API's requests under /services/data/vXX.X/): the UI API's list of the requesting user's
 * favorites (ui-api/favorites), computed from the stored Favorite records (UserId, Target,
 * TargetType, SortOrder, AccessCount, LastAccessDate), each named and typed by the record it
 * points at.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FavoritesApi {

    private FavoritesApi() {
    }

    /** The answer to a favorites request, or null when the path is none of this part's. */
    static OrgServer.Answer answer(OrgServer org, String method, String[] parts) throws JSONException {
        if (parts.length != 2 || !parts[0].equals("ui-api") || !parts[1].equals("favorites") || !method.equals("GET")) {
            return null;
        }
        JSONArray favorites = new JSONArray();
        for (JSONObject favorite : org.table("Favorite").values()) {
            if (favorite.optString("UserId").equals(org.requestUser())) {
                favorites.put(favorite(org, favorite));
            }
        }
        return new OrgServer.Answer(200, new JSONObject().put("favorites", favorites).toString());
    }

    private static JSONObject favorite(OrgServer org, JSONObject favorite) throws JSONException {
        String target = favorite.getString("Target");
        JSONObject json = new JSONObject();
        json.put("id", favorite.getString("Id"));
        json.put("target", target);
        json.put("targetType", favorite.optString("TargetType", "Record"));
        json.put("sortOrder", favorite.optInt("SortOrder"));
        json.put("accessCount", favorite.optInt("AccessCount"));
        json.put("lastAccessDate", favorite.optString("LastAccessDate", favorite.optString("CreatedDate")));
        for (String type : org.tableNames()) {
            JSONObject record = org.find(type, target);
            if (record != null) {
                json.put("name", record.optString("Name"));
                json.put("objectType", type);
                json.put("subtitle", type);
            }
        }
        return json;
    }
}
