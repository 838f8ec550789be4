/*
 * Minimal FDType holding a type plus nullable design and rendition definitions, compared field by
 * field.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.FDType

data class SimpleFDType(
    override val type: Type,
    override val designDefinition: String?,
    override val renditionDefinition: String?
) : FDType
