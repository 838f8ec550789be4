/*
 * Root property whose value is given by an FDType reference, with nullable design and rendition
 * definitions.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.FDType
import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.RootProperty

data class RootRefProperty(
    val ref: FDType,
    override val designDefinition: String?,
    override val renditionDefinition: String?
) : RootProperty
