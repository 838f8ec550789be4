/*
 * Reads JSON-schema-style maps: it pulls "$ref" strings from a node or from its "items" and parses
 * them into Type2 values, and it collects property definitions keyed by bare property name.
 * getTypeProperties flattens the nested renderer map, picks the entry named after the type, and
 * passes it through resolvePropertyRenderers before getPropertyDefinitions.
 */
package app.encoders

import com.salesforce.android.agentforcesdkimpl.data.ViewConfigType
import app.decomposition.types.KeyValueMode
import app.decomposition.types.Type2
import kotlinx.serialization.json.JsonPrimitive

fun Map<String, Map<String, ViewConfigType>>?.getTypeProperties(type: Type2): Map<String, JsonPrimitive>? {
    // When two inner maps share a key, associate keeps the later entry, so only one renderer per
    // type name survives.
    val matchingRenderer = this?.values
        ?.flatMap { it.entries }
        ?.associate { it.key to it.value }
        ?.get(type.name)
        ?.resolvePropertyRenderers()

    return matchingRenderer?.getPropertyDefinitions()?.toMap()
}

fun Map<String, Any?>.getItemsRef(): Type2? {
    return ((this["items"] as? Map<*, *>)?.get("\$ref") as? JsonPrimitive)
        ?.content?.parseReference(KeyValueMode.REF_VALUE)
}

fun Map<String, Any?>.getRef(): Type2? {
    return (this["\$ref"] as? JsonPrimitive)
        ?.content?.parseReference(KeyValueMode.REF_VALUE)
}

fun Map<String, Any?>.getPropertyDefinitions(): List<Pair<String, JsonPrimitive>> {
    return mapNotNull { (key, value) ->
        val defAttr = (value as? Map<*, *>)?.get("definition") as JsonPrimitive? ?: return@mapNotNull null

        // Entries whose value has no "definition" primitive are dropped, and a key such as
        // "$schema/properties/title" becomes "title".
        key.removePrefix("\$schema/properties/") to defAttr
    }
}

// Reference format: [@package--]name
fun String.parseReference(source: KeyValueMode): Type2? {
    if (this.isBlank()) {
        return null
    }
    // For example, "#/$defs/@pkg--Account" with REF_VALUE loses its prefix and splits on the first
    // "--" into "@pkg" and "Account", giving name Account and classifier pkg, while "Account"
    // alone gives a null classifier.
    val split = when (source) {
        KeyValueMode.DEF_KEY -> this.split("--", limit = 2)
        KeyValueMode.REF_VALUE -> this.removePrefix("#/\$defs/").split("--", limit = 2)
    }
    if (split.count() == 1) {
        return Type2(
            name = split[0],
            classifier = null
        )
    }
    if (split.count() == 2) {
        return Type2(
            name = split[1],
            classifier = split[0].removePrefix("@")
        )
    }
    // We should never be in this state.
    // For now, just fallthrough to null.
    return null
}
