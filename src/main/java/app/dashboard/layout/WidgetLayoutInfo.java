/*
 * Wraps one widget's style node from the layout JSON and reads its geometry and border from it;
 * each numeric getter returns 0 for a missing field.
 */
package app.dashboard.layout;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class WidgetLayoutInfo {
    public final String widgetId;
    public final JsonNode style;

    public WidgetLayoutInfo(String widgetId, JsonNode style) {
        this.widgetId = widgetId;
        this.style = style;
    }

    public final int getHeight() {
        return style.path("height").asInt();
    }

    /**
     * Returns twice borderWidth as soon as an "all" edge is seen; otherwise left and right each
     * add borderWidth and other edges add nothing. With borderWidth 3, ["left","top","right"]
     * gives 6 and ["top","all"] gives 6.
     */
    public final int getBorderThickness() {
        // A missing or non-array borderEdges node reads as no edges, giving a thickness of 0.
        JsonNode edgesNode = style.path("borderEdges");
        if (!edgesNode.isArray()) {
            return 0;
        }
        ArrayNode edges = (ArrayNode) edgesNode;
        int width = style.path("borderWidth").asInt();
        int thickness = 0;

        for (JsonNode edge : edges) {
            if (edge.asText().equals("all")) {
                return width * 2;
            } else if (!edge.asText().equals("left") && !edge.asText().equals("right")) {
                continue;
            } else {
                thickness += width;
            }
        }
        return thickness;
    }

    public final int getWidth() {
        return style.path("width").asInt();
    }

    public final int getX() {
        return style.path("x").asInt();
    }

    public final int getY() {
        return style.path("y").asInt();
    }
}
