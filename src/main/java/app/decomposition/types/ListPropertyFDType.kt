/*
 * Holds an element itemType with its own type and optional definitions, but its constructor takes
 * type first.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.FDType

data class ListPropertyFDType(
    override val type: Type,
    val itemType: Type,
    override val designDefinition: String?,
    override val renditionDefinition: String?
) : FDType
