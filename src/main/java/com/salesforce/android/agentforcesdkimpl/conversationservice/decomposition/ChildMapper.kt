/*
 * Expands one MapActionNode into its children by switching on the kind of its subject type. Most
 * kinds wrap the same context and data in a new MapActionNode, first converting property types
 * into their plain simple or list types. A reference property instead becomes a
 * CreateUvmViewAction when the context resolves a definition for it. Otherwise its named type is
 * looked up in the context. A node with no subject yields the shared EmptyMapAction.
 */
package com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition

import app.decomposition.types.CreateUvmViewAction
import app.decomposition.types.ListFDType
import app.decomposition.types.ListPropertyFDType
import app.decomposition.types.MapActionNode
import app.decomposition.types.RefPropertyFDType
import app.decomposition.types.SimpleFDType
import app.decomposition.types.SimplePropertyFDType
import app.decomposition.types.ComplexFDType

/**
 * Implements the function type () -> List<Any>, so an instance can be passed wherever such a
 * lambda is expected. The result mixes nodes, view actions and MapAction values, hence Any.
 */
class ChildMapper(private val node: MapActionNode) : () -> List<Any> {
    override fun invoke(): List<Any> {
        val subject = node.subject
            ?: return listOf(MapAction.EmptyMapAction) // Type Dne | Undiscovered Type
        val context = node.context
        val instance = node.data
        // Every branch passes on the same context, so nested nodes share its type table and
        // definitions. The casts check only whether the data is a Map or List at runtime, not the
        // element types.
        val child: Any = when (subject) {
            is ComplexFDType -> MapActionNode(context, subject, instance as Map<String, Any>)
            is ListFDType -> MapActionNode(context, subject, instance as List<Any>)
            is SimplePropertyFDType -> MapActionNode(
                context,
                SimpleFDType(subject.type, subject.designDefinition, subject.renditionDefinition),
                instance,
            )

            is ListPropertyFDType -> {
                // The list property's item type, type and both definitions are copied into a
                // standalone ListFDType.
                MapActionNode(
                    context,
                    ListFDType(subject.itemType, subject.type, subject.designDefinition, subject.renditionDefinition),
                    instance as List<Any>
                )
            }

            is RefPropertyFDType -> {
                // Returns directly instead of reaching listOf(child). A resolved definition
                // produces a view action whose attributes carry the node's data under the key
                // "value".
                return context.resolveDefinition(subject)?.let {
                    listOf(
                        CreateUvmViewAction(
                            it,
                            context.uemComponentDefinition,
                            mapOf("value" to instance),
                        )
                    )
                }
                    ?: run {
                        // When nothing resolves, the referenced type is fetched by name from
                        // context.types and the data is treated as a map.
                        listOf(
                            MapActionNode(
                                context,
                                context.types[subject.type] as FDType?,
                                instance as Map<String, Any>,
                            )
                        )
                    }
            }

            is SimpleFDType -> MapActionNode(
                context,
                subject,
                instance
            )

            else -> throw NoWhenBranchMatchedException()
        }
        // All non-reference branches produce exactly one child.
        return listOf(child)
    }
}
