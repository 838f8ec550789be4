/*
 * A serializable theme with a required color and an optional iconUrl that defaults to null.
 */
package com.salesforce.mobilecustomization.components.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ThemeRepresentation(val color: String, val iconUrl: String? = null)
