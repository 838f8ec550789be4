package com.salesforce.uemserviceimpl.model

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.uemservice.models.UVMRoot
import kotlinx.serialization.Serializable

/**
 * The sales cloud builder's application payload: like the mobile builder's (MobileBuilderRoot),
 * under "appTypeDetails", but its body holds one view root per feature, by feature key.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class RenbeVexBuilderRoot(
    val appTypeDetails: RenbeVexAppTypeDetails,
)

@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class RenbeVexAppTypeDetails(
    val body: Map<String, UVMRoot>,
)
