/*
 * Serializable pair of NFCRecord values for one record, kept as parsed and raw forms.
 */
package com.salesforce.nimbus.plugin.nfcservice

import kotlinx.serialization.Serializable

@Serializable
data class NFCMessageRecord (
    val parsed : NFCRecord,
    val raw : NFCRecord
)
