/*
 * Describes one view-creation step as a leaf MapAction holding a definition, a component
 * definition and a property map.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.MapAction

data class CreateUvmViewAction(
        val definition: String,
        val uemComponentDefinition: String,
        val properties: Map<*, *>
) : MapAction {
    /**
     * A view creation is a leaf, so it never has child actions.
     */
    override val children: List<MapAction>
        get() = listOf()

    override fun toString(): String =
            "CreateUvmView(definition=" + definition + ", uemComponentDefinition=" + uemComponentDefinition +
                    ", properties=" + properties + ")"
}
