package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * The representation of a Page Layout Section.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class LayoutSection(
    val columns: Int,
    val rows: Int,
    val layoutRows: List<LayoutRow>
)
