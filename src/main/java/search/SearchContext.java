package search;

import app.model.Feed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * Reads the answer of a search made WITH METADATA = 'FIELD_DETAILS' into one {@link Feed} per
 * object type, in the order the types first come: the feed's id is the type, its entries map each
 * returned field to its label (Id first, then the fields as the metadata lists them), its items
 * are the records (field to value, related fields flattened as "Owner.Name"), and its attributes
 * hold the search's query id.
 */
public class SearchContext {

    public static LinkedList<Feed> parseResults(byte[] response, String queryId, ObjectMapper mapper) throws IOException {
        JsonNode root = mapper.readTree(response);
        Map<String, Feed> feeds = new LinkedHashMap<>();
        for (JsonNode entity : root.path("metadata").path("entityMetadata")) {
            Feed feed = feedOf(feeds, entity.path("entityName").asText(), queryId);
            for (JsonNode field : entity.path("fieldMetadata")) {
                String name = field.path("name").asText();
                feed.entries.put(name, field.path("label").asText(name));
            }
        }
        for (JsonNode record : root.path("searchRecords")) {
            Feed feed = feedOf(feeds, record.path("attributes").path("type").asText(), queryId);
            Map<String, Object> item = new LinkedHashMap<>();
            flatten("", record, item);
            for (String field : item.keySet()) {
                if (!feed.entries.containsKey(field)) {
                    feed.entries.put(field, field);
                }
            }
            feed.items.add(item);
        }
        return new LinkedList<>(feeds.values());
    }

    private static Feed feedOf(Map<String, Feed> feeds, String type, String queryId) {
        Feed feed = feeds.get(type);
        if (feed == null) {
            feed = new Feed(type, type);
            feed.entries.put("Id", "Id");
            if (queryId != null) {
                feed.attributes.put("queryId", queryId);
            }
            feeds.put(type, feed);
        }
        return feed;
    }

    private static void flatten(String prefix, JsonNode node, Map<String, Object> item) {
        for (Iterator<Map.Entry<String, JsonNode>> fields = node.fields(); fields.hasNext(); ) {
            Map.Entry<String, JsonNode> field = fields.next();
            if ("attributes".equals(field.getKey())) {
                continue;
            }
            JsonNode value = field.getValue();
            if (value.isObject()) {
                flatten(prefix + field.getKey() + ".", value, item);
            } else {
                item.put(prefix + field.getKey(), value.isNull() ? null : value.isValueNode() ? value.asText() : value.toString());
            }
        }
    }
}
