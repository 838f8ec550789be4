package com.salesforce.nimbus.plugin.nfcservice

import kotlinx.serialization.Serializable

/**
 * This is a record class as supported by Kotlin serialization.
 */
@Serializable
data class NFCRecord (
  val typeNameFormat: TypeNameFormat,
  val type: String,
  val identifier: String,
  val payload: String
)
