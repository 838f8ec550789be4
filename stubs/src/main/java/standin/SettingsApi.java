/*
 * Stand-in for the org's server, the part that the settings, sign-in and console jobs call (beside
 * OrgServer, which hands it the stored records): connect/navigation-menu (and a community's), the
 * org's navigation menu, from its stored NavigationMenuItem records, one item a record, grouped in
 * sections by SectionIndex (a section's SectionLabel, ShowCollapsed from its items) and ordered
 * by SortOrder; an item's motif has no icons.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

final class SettingsApi {

    private SettingsApi() {
    }

    /** The menu's sections ({"sections": [{label, showCollapsed, items: [...]}]}). */
    static String navigationMenu(Collection<JSONObject> items) throws JSONException {
        List<JSONObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingInt(item -> item.optInt("SortOrder")));
        TreeMap<Integer, JSONObject> sections = new TreeMap<>();
        for (JSONObject item : sorted) {
            JSONObject section = sections.get(item.optInt("SectionIndex"));
            if (section == null) {
                section = new JSONObject();
                section.put("label", item.has("SectionLabel") ? item.get("SectionLabel") : JSONObject.NULL);
                section.put("showCollapsed", item.optBoolean("ShowCollapsed"));
                section.put("items", new JSONArray());
                sections.put(item.optInt("SectionIndex"), section);
            }
            JSONObject entry = new JSONObject();
            for (String field : new String[] {"Label", "ItemType", "ApiName", "StandardType", "Content", "ContentUrl"}) {
                entry.put(Character.toLowerCase(field.charAt(0)) + field.substring(1), item.has(field) ? item.get(field) : JSONObject.NULL);
            }
            JSONObject motif = new JSONObject();
            for (String field : new String[] {"color", "largeIconUrl", "mediumIconUrl"}) {
                motif.put(field, JSONObject.NULL);
            }
            entry.put("motif", motif);
            section.getJSONArray("items").put(entry);
        }
        return new JSONObject().put("sections", new JSONArray(sections.values())).toString();
    }
}
