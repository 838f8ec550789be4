/*
 * Serializable list of Application records under the key apps, which must be present because it
 * has no default.
 */
package com.salesforce.uemserviceimpl.model

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class Applications(
    val apps: List<Application>,
)
