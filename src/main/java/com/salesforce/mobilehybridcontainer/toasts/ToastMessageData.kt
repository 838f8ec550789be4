/*
 * Serializable toast link entry: a required label, plus a url that defaults to null when omitted.
 */
package com.salesforce.mobilehybridcontainer.toasts

import kotlinx.serialization.Serializable

@Serializable
data class ToastMessageData (
    val url: String? = null,
    val label: String
)
