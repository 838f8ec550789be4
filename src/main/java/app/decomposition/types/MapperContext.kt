/*
 * Holds per-mapping settings and a mutable decomposed flag that node resolvers set during the
 * walk. resolveDefinition picks the design or rendition definition by mode and runs it through the
 * resolver, giving null when that definition is null.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.FDType

data class MapperContext(
        val definitionMode: RenderMode,
        val types: Map<Type2, Any>,
        val uemComponentDefinition: String,
        val definitionMassager: ViewDefinitionResolver = ViewDefinitionResolver()
) {

    var decomposed = false

    fun resolveDefinition(fdType: FDType) =
            when (definitionMode) {
                RenderMode.DESIGN -> fdType.designDefinition
                RenderMode.RENDITION -> fdType.renditionDefinition
            }?.let { definitionMassager.resolveDefinition(it) }
}
