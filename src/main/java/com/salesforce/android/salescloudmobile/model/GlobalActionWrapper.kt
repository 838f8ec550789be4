/*
 * Serializable holder pairing a list of global actions with a URL string.
 */
package com.salesforce.android.salescloudmobile.model

import kotlinx.serialization.Serializable

@Serializable
data class GlobalActionWrapper(val actions: List<GlobalAction>, val url: String)
