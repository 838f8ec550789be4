/*
 * Bundles a record with a primary field string and a nullable secondary one.
 */
package app.home3

import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

data class SearchRecord(
    val record: UIAPIRecord,
    val primaryField: String,
    val secondaryField: String?
)
