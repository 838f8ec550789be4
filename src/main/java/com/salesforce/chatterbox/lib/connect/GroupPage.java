package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.chatterbox.lib.json.JsonMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties (ignoreUnknown = true)
//JSON looks like this:
//{ "nextPageUrl": null,
//  "groups": [ { "entity": [Group object] },
//                { "entity": [Group object] }, etc ],
//   ...etc... }
//  Items without an "entity" wrapper are read directly.
public class GroupPage extends Page {
    
    public List<GroupInfo> groups;
    
    @JsonSetter("groups")
    public void setGroups(JsonNode node) throws IOException {
        // The list is replaced on every call, so a non-array "groups" value leaves an empty list
        // rather than null or the previous contents.
        groups = new ArrayList<GroupInfo>();
        final ObjectMapper mapper = JsonMapper.mapper;
        if (!node.isArray()) return;
        // Each element is unwrapped from "entity" when present, otherwise read as a bare
        // GroupInfo; order follows the JSON array.
        for (final JsonNode n : node)
            if (n.has("entity"))
                groups.add(mapper.readValue(mapper.treeAsTokens(n.path("entity")), GroupInfo.class));
            else
                groups.add(mapper.readValue(mapper.treeAsTokens(n), GroupInfo.class));
    };
}
