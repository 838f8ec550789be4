/*
 * Composite FDType that maps each property name to its own FDType, with optional design and
 * rendition definitions.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.FDType

data class ComplexFDType(
    val properties: Map<String, FDType>,
    override val type: Type,
    override val designDefinition: String?,
    override val renditionDefinition: String?
) : FDType
