/*
 * Serializable wrapper carrying one UIAPIRecord under the key result.
 */
package com.salesforce.lsdkservice.dataprovider

import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.serialization.Serializable

@Serializable
data class LDSRecordsResult(val result: UIAPIRecord)
