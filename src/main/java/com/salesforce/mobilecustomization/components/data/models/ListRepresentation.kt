/*
 * Serializable pairing of list metadata with its records, plus a fallback instance whose label and
 * list reference fields all hold the same placeholder text.
 */
package com.salesforce.mobilecustomization.components.data.models

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
public data class ListRepresentation(
    val info: ListInfo,
    val records: ListRecords,
) {
    public companion object {
        public const val NO_DATA: String = "No Data"

        /**
         * Built once with the companion and shared; records come from the ListRecords default
         * constructor, so callers get a placeholder without building nested objects.
         */
        public val DEFAULT: ListRepresentation = ListRepresentation(
            info = ListInfo(
                label = NO_DATA,
                listReference = ListReference(
                    id = NO_DATA,
                    listViewApiName = NO_DATA,
                    objectApiName = NO_DATA,
                    type = NO_DATA,
                )
            ),
            records = ListRecords(),
        )
    }
}
