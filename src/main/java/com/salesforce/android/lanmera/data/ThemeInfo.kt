/*
 * Serializable theme holding a color string and a nullable icon URL.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class ThemeInfo(
    val color: String,
    val iconUrl: String?
)
