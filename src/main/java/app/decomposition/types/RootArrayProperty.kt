/*
 * Root property holding a list type, plus optional design and rendition definition strings.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.RootProperty

data class RootArrayProperty(
    val listFdType: ListFDType,
    override val designDefinition: String?,
    override val renditionDefinition: String?
) : RootProperty
