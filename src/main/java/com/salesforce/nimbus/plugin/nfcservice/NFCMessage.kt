/*
 * Serializable holder that pairs a message's total byte length with its array of records.
 */
package com.salesforce.nimbus.plugin.nfcservice

import kotlinx.serialization.Serializable

@Serializable
 data class NFCMessage (
    val totalByteLength: Int,
    val records : Array<NFCMessageRecord>
)
