/*
 * Stores OfflineRecord objects in an "offlineRecords" soup of the SelbeDexService taken from the
 * platform's service provider. Registration indexes recordId, objectType and systemModstamp, and
 * upserts match on recordId. Queries walk every cursor page and decode each entry with lenient
 * JSON settings. Without the service, registration and upserts store nothing and queries return an
 * empty list.
 */
package data.offline

import app.adapter.IndexType
import app.adapter.SortOrder
import app.selbedex.StoreIndexSpec
import com.salesforce.androidsdk.selbedex.store.QuerySpec
import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.msdkabstraction.selbedex.SalesforceQuerySpec
import com.salesforce.smartstoreservice.SelbeDexService
import org.json.JSONObject
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import kotlinx.serialization.json.Json

internal class OfflineRecordStore(
    platformApi: PlatformAPI
) {
    /**
     * This is null when there is no provider or the returned service is not a SelbeDexService.
     */
    val selbeDex: SelbeDexService? = (platformApi.serviceProvider
        ?.getService(serviceIdentifier) as? SelbeDexService)

    /**
     * Ignores unknown keys, so stored entries with extra fields still decode.
     */
    private val json: Json = Json(builderAction = JsonSettings.instance)

    fun registerOfflineRecordsSoup() {
        val selbeDex = selbeDex ?: return

        val offlineRecordsIndexSpecs = arrayOf(
                StoreIndexSpec("recordId", IndexType.string),
                StoreIndexSpec("objectType", IndexType.string),
                StoreIndexSpec("systemModstamp", IndexType.string)
        )

        selbeDex.registerSoup("offlineRecords", offlineRecordsIndexSpecs)
    }

    fun queryRecords(objectType: String?): ArrayList<OfflineRecord> {
        val selbeDex = selbeDex ?: return arrayListOf()

        // A null type lists all records in a range query, while a non-null type matches objectType
        // exactly; both order by descending systemModstamp, 100 per page.
        val querySpec = if (objectType == null) {
            val order = when (SortOrder.descending) {
                SortOrder.ascending -> QuerySpec.Order.ascending
                SortOrder.descending -> QuerySpec.Order.descending
            }
            SalesforceQuerySpec(QuerySpec("offlineRecords", null, QuerySpec.QueryType.range, null, null, null, null, "systemModstamp", order, 100, null))
        } else {
            SalesforceQuerySpec(QuerySpec("offlineRecords", null, QuerySpec.QueryType.exact, objectType, null, null, null, "systemModstamp", QuerySpec.Order.descending, 100, "objectType"))
        }

        val results = ArrayList<OfflineRecord>()
        var page = 0
        var cursorId: Int? = null

        // For example, 250 matches give 3 pages: the first pass opens the cursor at page 0, pages
        // 1 and 2 follow through the cursor id, and the loop ends when page reaches 3.
        do {
            val queryResult = if (cursorId == null) {
                selbeDex.querySoup(querySpec)
            } else {
                selbeDex.moveCursorToPageIndex(cursorId, page)
            }

            val queryResultJson = JSONObject(queryResult.toString())

            // The cursor id from the first result is used for every later page and closed after
            // the loop.
            cursorId = queryResultJson.getInt("cursorId")
            val totalPages = queryResultJson.getInt("totalPages")

            val currentPageOrderedEntries = queryResultJson.getJSONArray("currentPageOrderedEntries")

            for (i in 0 until currentPageOrderedEntries.length()) {
                val jsonObject = currentPageOrderedEntries.getJSONObject(i).toString()
                val offlineRecord = json.decodeFromString(OfflineRecord.serializer(), jsonObject)
                results.add(offlineRecord)
            }

        } while (++page < totalPages)

        // The loop body runs at least once, so cursorId is set here unless a call above threw.
        selbeDex.closeCursor(cursorId!!)

        return results
    }

    fun upsertRecords(offlineRecords: List<OfflineRecord>) {
        val offlineRecordsJson = offlineRecords.map {
            // Each record is serialized into the JSONObject form that upsertSoupEntries takes, and
            // recordId decides between insert and update.
            JSONObject(Json.encodeToString(OfflineRecord.serializer(), it))
        }

        selbeDex?.upsertSoupEntries("offlineRecords", offlineRecordsJson, "recordId")
    }

    companion object {
        private val serviceIdentifier = ServiceIdentifier(
            SelbeDexService::class.java.name,
            1
        )
    }
}
