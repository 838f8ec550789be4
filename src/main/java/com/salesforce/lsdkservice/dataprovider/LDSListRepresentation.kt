package com.salesforce.lsdkservice.dataprovider

import com.salesforce.mobilecustomization.components.data.models.ListInfo
import com.salesforce.mobilecustomization.components.data.models.ListRecords
import com.salesforce.mobilecustomization.components.data.models.ListRepresentation
import kotlinx.serialization.Serializable

/**
 * Represents a response from an API providing data describing a list of records.
 */
@Serializable data class LDSListRepresentation(
    val info: ListInfo,
    val records: ListRecords,
): LDSResponse<ListRepresentation> {
    /**
     * Passes the parsed info and records through unchanged into the customization model.
     */
    override fun toMCFData() = ListRepresentation(info, records)
}
