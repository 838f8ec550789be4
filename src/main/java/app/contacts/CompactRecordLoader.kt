/*
 * Looks up the compact View layout of one fixed record id from a RecordUI and throws when nothing
 * comes back.
 */
package app.contacts

import app.instrumentation2.SingleRecordUi
import com.salesforce.mobilecustomization.components.data.models.RecordUI

internal class CompactRecordLoader (
    private val recordId: String
) : Function1<RecordUI, SingleRecordUi> {
    override fun invoke(ui: RecordUI): SingleRecordUi {
        return ui.getRecord(recordId, "COMPACT", "View") ?: throw Exception("No data available")
    }
}
