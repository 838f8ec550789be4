/*
 * Flattens a grouped actions response into one list of ActionBarItem2. Each element of the
 * top-level "actions" array holds its own "actions" array. Every entry in those inner arrays is
 * deserialized by Jackson and added in response order, group by group.
 */
package app.objectinfo

import actionbar.ActionBarItem2
import app.log.Diagnostics
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import java.io.IOException

object ListViewActionsConverter : Converter<ActionBarItem2>() {

    override fun convertList(mapper: ObjectMapper, node: JsonNode): List<ActionBarItem2> {
        var actions: MutableList<ActionBarItem2>? = arrayListOf()

        try {
            node.get("actions").forEach { group ->
                group.get("actions").forEach { action ->
                    val tree = mapper.treeAsTokens(action)
                    // The action node is turned back into a token stream so the mapper can bind it
                    // to ActionBarItem2 through the TypeReference.
                    val actionItem = mapper.readValue<ActionBarItem2>(tree, object : TypeReference<ActionBarItem2>() {})

                    // A null deserialization result is skipped rather than added.
                    actionItem?.let {
                        actions?.add(it)
                    }
                }
            }
        } catch (e: IOException) {
            Diagnostics.logErrorWithCause("Failed to parse", e)
            actions = null
        }

        return actions!!
    }
}
