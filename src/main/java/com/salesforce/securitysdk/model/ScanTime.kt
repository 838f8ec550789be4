/*
 * Row type for one stored scan time, with a toString that prints each field on its own labeled
 * line.
 */
package com.salesforce.securitysdk.model

data class ScanTime (
    val id: Long,
    val scanType: String,
    val scanTime: Long
) {
  override fun toString(): String = """
  |ScanTime [
  |  id: $id
  |  scanType: $scanType
  |  scanTime: $scanTime
  |]
  """.trimMargin()
}
