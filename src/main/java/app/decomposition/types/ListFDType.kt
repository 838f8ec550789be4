/*
 * List FDType that records its element type in itemType, alongside its own type and optional
 * definitions.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.FDType

data class ListFDType(
    val itemType: Type,
    override val type: Type,
    override val designDefinition: String?,
    override val renditionDefinition: String?
) : FDType
