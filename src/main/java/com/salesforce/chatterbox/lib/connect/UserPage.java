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
//  "users": [ { "entity": [User object] },
//                { "entity": [User object] }, etc ],
//   ...etc... }
//  Items without an "entity" wrapper are read directly.
public class UserPage extends Page {
    
    public List<UserInfo> users;
    
    @JsonSetter("users")
    public void setUsers(JsonNode node) throws IOException {
        // The list is replaced on every call, so a non-array "users" value leaves an empty list
        // rather than null or the previous contents.
        users = new ArrayList<UserInfo>();
        final ObjectMapper mapper = JsonMapper.mapper;
        if (!node.isArray()) return;
        // Each element is unwrapped from "entity" when present, otherwise read as a bare UserInfo;
        // order follows the JSON array.
        for (final JsonNode n : node)
            if (n.has("entity"))
                users.add(mapper.readValue(mapper.treeAsTokens(n.path("entity")), UserInfo.class));
            else
                users.add(mapper.readValue(mapper.treeAsTokens(n), UserInfo.class));
    };
}
