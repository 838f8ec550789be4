package app.contacts

import com.salesforce.android.salescloudmobile.model.SoqlRecordList
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

/**
 * Maps a record-list response to its records, as the UI API records that its readers take.
 */
object RecordListExtractor : Function1<SoqlRecordList, List<UIAPIRecord>> {
    override fun invoke(response: SoqlRecordList): List<UIAPIRecord> = response.records().mapNotNull { it.toUIAPIRecord() }
}
