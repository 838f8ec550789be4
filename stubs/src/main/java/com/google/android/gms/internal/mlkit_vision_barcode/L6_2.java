// Stands in for the shrunk holder L6_2 of the app's Jackson node helpers: a() a new array node,
// b() an array node of the given nodes, c() a new object node; made by Jackson's node factory.
package com.google.android.gms.internal.mlkit_vision_barcode;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Collection;

public final class L6_2 {
    private L6_2() {
    }

    public static ArrayNode a() {
        return JsonNodeFactory.instance.arrayNode();
    }

    public static ArrayNode b(Collection<? extends JsonNode> nodes) {
        return JsonNodeFactory.instance.arrayNode().addAll(nodes);
    }

    public static ObjectNode c() {
        return JsonNodeFactory.instance.objectNode();
    }
}
