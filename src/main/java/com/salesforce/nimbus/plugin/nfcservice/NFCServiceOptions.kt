/*
 * Optional instruction and success texts for NFC operations; both default to null when omitted.
 */
package com.salesforce.nimbus.plugin.nfcservice

import kotlinx.serialization.Serializable

@Serializable
data class NFCServiceOptions(val instructionText: String? = null, val successText: String? = null)
