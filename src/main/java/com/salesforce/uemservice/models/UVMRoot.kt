/*
 * Serializable top-level record that ties a view to its target, apiName and id, all of which must
 * be present.
 */
package com.salesforce.uemservice.models

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
data class UVMRoot(
    val view: UVMView,
    val target: String,
    val apiName: String,
    val id: String,
)
