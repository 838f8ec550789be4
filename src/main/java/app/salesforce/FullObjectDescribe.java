/*
 * Builds a describe from a describe JSON object. The name and key prefix go to the parent
 * constructor, a blank label falls back to the name, and a blank plural falls back to the label.
 * The fields and childRelationships nodes are kept unchanged.
 */
package app.salesforce;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

public final class FullObjectDescribe extends ObjectDescribe
{
  public final JsonNode childRelationships;

  public FullObjectDescribe(final JsonNode node)
  {
    super(node.path("name").asText(), node.path("keyPrefix").asText());
    String name = super.name;
    super.label = node.path("label").asText();
    super.labelPlural = node.path("labelPlural").asText();
    String label = super.label;

    if (label == null || label.trim().isEmpty())
    {
      super.label = name;
    }

    String labelPlural = super.labelPlural;

    if (labelPlural == null || labelPlural.trim().isEmpty())
    {
      super.labelPlural = super.label;
    }

    // The cast throws ClassCastException unless node is a JSON object.
    final ObjectNode n = (ObjectNode) node;
    super.rawData = n;
    super.fields = n.path("fields");
    this.childRelationships = n.path("childRelationships");
  }
}
