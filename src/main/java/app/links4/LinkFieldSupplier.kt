/*
 * Reads one link setting out of a widget's JSON definition each time it is invoked, with the kind
 * number choosing the setting. Kind 0 gives the link target, 1 the page name, 2 the destination
 * type, 3 the include-state flag, and any other kind the display text. Every branch reads the
 * JsonNode in values.first again, so nothing is cached between calls.
 */
package app.links4

import androidx.camera.camera2.internal.c1_2
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.TextNode
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition

class LinkFieldSupplier(private val values: c1_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val destinationSubtree = (values.first as JsonNode).path("destination")
                val destinationText = destinationSubtree.asText("")
                // When destination is missing or is an object, asText("") returns an empty string,
                // so the blank check sends control on to destinationLink.
                if (destinationText.isNotBlank()) {
                    // Destination is pure text containing a web URL or page name
                    return destinationText
                }
                // If we are here, we expect an object

                val actionSubtree = (values.first as JsonNode).path("destinationLink")
                val urlText = actionSubtree.path("url").asText("")
                if (urlText.isNotBlank()) {
                    // If we have a URL, return it
                    return urlText
                }
                val namespace = actionSubtree.path("namespace").asText("")
                val name = actionSubtree.path("name").asText("")
                // A namespace makes the name qualified through getFullyQualifiedName; without one
                // the bare name is returned, and it is empty if name is missing too.
                if (namespace.isNotBlank()) {
                     return RuntimeWidgetDefinition.getFullyQualifiedName(namespace, name)
                }
                return name
            }
            // A missing pageName gives an empty string, because asText on a missing node returns
            // "".
            1 -> (values.first as JsonNode).path("destinationLink").path("pageName").asText()
            2 -> LinkDestinationType.getLinkDestinationType((values.first as JsonNode).path("destinationType").asText())
            // A missing or non-boolean includeState reads as false.
            3 -> (values.first as JsonNode).path("includeState").asBoolean()
            else -> {
                val value = (values.first as JsonNode).path("text")
                // The text may be a string or an array, and for an array only the first element
                // counts, so ["Hi", "There"] gives "Hi"; any other node gives its text form, or
                // empty.
                when (value) {
                    is TextNode -> value.asText("")
                    is ArrayNode -> value.path(0).asText("")
                    else -> value.asText("")
                }
            }
        }
    }
}
