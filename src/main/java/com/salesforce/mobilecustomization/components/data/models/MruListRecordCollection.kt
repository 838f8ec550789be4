/*
 * Serializable wrapper that holds a list of UIAPIRecord entries under a single records key.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
public data class MruListRecordCollection(
    val records: List<UIAPIRecord>,
)
