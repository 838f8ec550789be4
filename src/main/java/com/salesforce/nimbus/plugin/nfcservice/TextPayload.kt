/*
 * Serializable holder for a text string and its language id.
 */
package com.salesforce.nimbus.plugin.nfcservice

import kotlinx.serialization.Serializable

@Serializable
data class TextPayload(val text: String, val langId: String)
