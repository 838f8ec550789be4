/*
 * Serializable result of one import that pairs a UIAPIRecord with the imported contact and any
 * record-creation errors.
 */
package com.salesforce.android.salescloudmobile.model

import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import kotlinx.serialization.Serializable

@Serializable
data class RecentImport(
  val record: UIAPIRecord,
  val importedRecord: ImportedContact = ImportedContact(),
  val errors: List<CreateRecordError>,
) {
  /**
   * Read-only alias for importedRecord, which is a default ImportedContact() when input omits that
   * field.
   */
  val contact: ImportedContact get() = importedRecord
}
