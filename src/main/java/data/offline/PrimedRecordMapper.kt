package data.offline

import app.layoutinfo.PresentationInfo
import app.priming4.RecordEntry
import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord

/** Turns the records fetched for a priming entry into the offline records the briefcase stores. */
object PrimedRecordMapper {

    /**
     * One primed record per fetched record, titled from [titleField] and [subtitleField], with the
     * modstamp the entry gives its id and the object's icon, colour and label. A failed fetch
     * gives no records.
     */
    @JvmStatic
    fun toRecords(
        response: Result<List<UIAPIRecord>>,
        titleField: String,
        subtitleField: String,
        objectType: String,
        entries: List<RecordEntry>,
        presentation: PresentationInfo?
    ): List<OfflineRecord> {
        val records = response.getOrNull() ?: return emptyList()
        val modstamps = entries.associate { it.recordId to it.sysModstamp }
        return records.map { record ->
            OfflineRecord(
                title = record.getDisplayValue(titleField).orEmpty(),
                subtitle = record.getDisplayValue(subtitleField).orEmpty(),
                objectType = objectType,
                recordId = record.id,
                systemModstamp = modstamps[record.id].orEmpty(),
                largeIconUrl = presentation?.largeIconUrl,
                color = presentation?.color,
                isPrimed = true,
                objectLabel = presentation?.label
            )
        }
    }
}
