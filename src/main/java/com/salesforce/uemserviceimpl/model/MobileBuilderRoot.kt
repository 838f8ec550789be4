/*
 * Serializable top-level object whose appTypeDetails field leads, through AppTypeDetails.body, to
 * the UVMRoot.
 */
package com.salesforce.uemserviceimpl.model

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class MobileBuilderRoot(
    val appTypeDetails: AppTypeDetails,
)
