/*
 * Optionally named list of UVMView components.
 */
package com.salesforce.uemservice.models

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Name defaults to null and may be omitted; components is required.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class UVMComponents(
    val name: String? = null,
    val components: List<UVMView>
)
