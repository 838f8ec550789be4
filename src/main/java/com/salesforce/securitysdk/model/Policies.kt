/*
 * Stored policy document kept as raw JSON text with its row id.
 */
package com.salesforce.securitysdk.model

internal data class Policies(
  val id: Long,
  val json: String,
) {
  override fun toString(): String = """
  |Policies [
  |  id: $id
  |  json: $json
  |]
  """.trimMargin()
}
