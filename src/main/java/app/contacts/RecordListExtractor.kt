package app.contacts

import actions2.SoqlRecord
import com.salesforce.android.salescloudmobile.model.SoqlRecordList

/**
 * Maps a record-list response to its records.
 */
object RecordListExtractor : Function1<SoqlRecordList, List<SoqlRecord>> {
    override fun invoke(response: SoqlRecordList): List<SoqlRecord> = response.records()
}
