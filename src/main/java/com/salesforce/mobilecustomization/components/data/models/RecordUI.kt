/*
 * Holds serialized object infos, records and layouts keyed by record id or object name, and joins
 * them into one SingleRecordUi for a requested record, layout type and mode.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import java.util.Locale
import kotlinx.serialization.Serializable
import app.instrumentation2.SingleRecordUi

@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class RecordUI(
    val objectInfos: ObjectInfos = emptyMap(),
    @Serializable(UIAPIRecordMapSerializer::class)
    val records: Records = emptyMap(),
    val layouts: Layouts = emptyMap()
) {
    fun getRecord(recordId: String, layoutType: String, mode: String) =
        records[recordId]?.run {
            val recordTypeId = recordTypeId
            // Normalizes the layout key to one capital, so "FULL" or "full" both become "Full".
            val modifiedLayout = layoutType.lowercase(Locale.ENGLISH).replaceFirstChar { it.titlecase() }
            // The layout argument is null if any nested lookup level has no match.
            SingleRecordUi(
                objectInfos,
                this,
                layouts[apiName]?.get(recordTypeId)?.get(modifiedLayout)?.get(mode)
            )
        }
}
