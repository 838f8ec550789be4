/*
 * Holds a serializable batch of wrapped UIAPIRecord results and unwraps them into a plain record
 * list.
 */
package com.salesforce.lsdkservice.dataprovider

import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.serialization.Serializable

@Serializable
data class LDSRecordsRepresentation(val results: List<LDSRecordsResult>) :
    LDSResponse<List<UIAPIRecord>> {
    /**
     * Keeps input order; empty results give an empty list.
     */
    override fun toMCFData(): List<UIAPIRecord> = results.map { it.result }
}
