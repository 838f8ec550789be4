package com.salesforce.android.salescloudmobile.model

import actions2.SoqlRecord
import com.salesforce.android.sharedui.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * A SOQL query result: the number of matching records and the records returned. Both default, so
 * a count-only answer still decodes.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class SoqlRecordList(
    val totalSize: Int? = null,
    val records: List<SoqlRecord> = emptyList(),
) {
    /** The records, for the extractors that call it as a function. */
    fun records(): List<SoqlRecord> = records
}
