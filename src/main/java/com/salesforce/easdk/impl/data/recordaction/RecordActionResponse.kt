/*
 * Holds a record query result: completion flag, total count and records.
 */
package com.salesforce.easdk.impl.data.recordaction

data class RecordActionResponse(val done: Boolean, val totalSize: Int, val records: List<RecordAction>)
