/*
 * Has the same fields as SimpleFDType, but as a separate data class its instances never equal
 * those.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.FDType

data class SimplePropertyFDType(
    override val type: Type,
    override val designDefinition: String?,
    override val renditionDefinition: String?
) : FDType
