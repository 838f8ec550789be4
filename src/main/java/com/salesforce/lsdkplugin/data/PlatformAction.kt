/*
 * Serializable wrapper for a list of platform action items, empty by default.
 */
package com.salesforce.lsdkplugin.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * A missing records key decodes as empty, yet records can still be null.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class PlatformAction (
    val records: List<PlatformActionItem>? = listOf()
)
