package com.salesforce.uemservice.models

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Serializable app route with its label, icon, id and page reference.
 */

@IgnoreForGeneratedCodeCoverage
@Serializable
data class URMAppRoute(
    val label: String?,
    val iconColor: String?,
    val iconURL: String?,
    val id: String,
    val pageRef: URMPageRef?
)
