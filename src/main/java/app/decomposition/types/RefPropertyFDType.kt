/*
 * Data-class FDType with only a type and two optional definition strings; equality compares all
 * three.
 */
package app.decomposition.types

import com.salesforce.android.agentforcesdkimpl.conversationservice.decomposition.FDType

data class RefPropertyFDType(
    override val type: Type,
    override val designDefinition: String?,
    override val renditionDefinition: String?
) : FDType
