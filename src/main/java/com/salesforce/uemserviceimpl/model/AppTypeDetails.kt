/*
 * Serializable wrapper that holds a UVMRoot under the JSON key body and sits inside
 * MobileBuilderRoot.
 */
package com.salesforce.uemserviceimpl.model

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import com.salesforce.uemservice.models.UVMRoot
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class AppTypeDetails(
    val body: UVMRoot,
)
