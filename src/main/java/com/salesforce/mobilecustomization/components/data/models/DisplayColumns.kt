package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Describes a display column.
 *
 * @param fieldApiName The field api name.
 * @param label column label
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
public data class DisplayColumns(
    public val fieldApiName: String,
    public val label: String,
)
