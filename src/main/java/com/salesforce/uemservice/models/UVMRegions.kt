/*
 * Serializable holder for optional components; when they are missing from the input, they decode
 * as null.
 */
package com.salesforce.uemservice.models

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
data class UVMRegions(val components: UVMComponents? = null)
