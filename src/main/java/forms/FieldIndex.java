/*
 * Parses a JSON array of field descriptors into a list of FieldInfo plus two maps between a field
 * name and its array position. Elements without a name are skipped, so positions come from the
 * JSON, not from the list.
 */
package forms;

import android.util.ArrayMap;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FieldIndex {
    public final List<FieldInfo> fields;
    public final Map<String, Integer> byName;
    public final Map<Integer, String> byIndex;

    public FieldIndex(List<FieldInfo> fields,
                      Map<String, Integer> byName,
                      Map<Integer, String> byIndex) {
        this.fields = fields;
        this.byName = byName;
        this.byIndex = byIndex;
    }

    public static FieldIndex fromJson(JsonNode root) {
        int size = root.size();
        var byNameMap = new ArrayMap<String, Integer>(size);
        var byIndexMap = new ArrayMap<Integer, String>(size);
        var list = new ArrayList<FieldInfo>();

        for (int i = 0; i < size; i++) {
            JsonNode fieldNode = root.path(i);
            // The counter still advances here. If element 0 has no name, element 1 becomes
            // fields.get(0) yet keeps index 1.
            if (!fieldNode.has("name")) continue;
            String name = fieldNode.path("name").asText();
            String label = fieldNode.path("label").asText();
            // A field is hidden only when navigationHidden is present and reads as true.
            boolean hidden = fieldNode.has("navigationHidden") && fieldNode.path("navigationHidden").asBoolean();
            var info = new FieldInfo(label, i, name, hidden);
            list.add(info);
            // A repeated name leaves byName pointing at its last position, while byIndex keeps
            // every position.
            byNameMap.put(name, i);
            byIndexMap.put(i, name);
        }

        return new FieldIndex(list, byNameMap, byIndexMap);
    }

    /**
     * A shared instance backed by immutable empty collections.
     */
    public static final FieldIndex EMPTY = new FieldIndex(
            Collections.emptyList(),
            Collections.emptyMap(),
            Collections.emptyMap()
    );


}
