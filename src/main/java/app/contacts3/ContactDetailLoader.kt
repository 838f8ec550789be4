/*
 * Fetches full Contact records for a list of ids from the UI API batch endpoint and turns them
 * into ContactRecord objects. loadContactDetails gathers the compact layout and search fields,
 * builds one batch URL, decodes the "results" array, maps it through ContactRecordMapper, and
 * saves the records to ContactListviewStore along with the caller-id service.
 * loadContactDetailsOrNull checks that store first, goes to the network only when it returns
 * nothing, and maps any failure to null.
 */
package app.contacts3

import com.salesforce.calleridservice.CallerIdService
import com.salesforce.contacts.model.ContactDetail
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import platform.PlatformApiImpl
import kotlinx.serialization.builtins.ListSerializer
import org.json.JSONObject
import app.contacts2.ContactHelpers
import app.contacts2.NetworkHelper
import lorrorel.plugin.LorroRelPlugin
import app.contacts3.ContactListviewStore as ListRecordListViewRepo

class ContactDetailLoader(val api: PlatformApiImpl) {

    suspend fun loadContactDetails(recordIds: List<String>): Result<List<ContactRecord>> {
        val compactResponse = ContactHelpers.loadCompactLayout(api)
        val searchFields = ContactHelpers.fetchObjectLayoutInfo(api as BetaPlatformAPI)
        val platformContext = requireNotNull(api.contextHolder)
        // Layout and search fields are fetched before this check. With no connection the call
        // fails with a bare Throwable.
        if (!NetworkHelper.isNetworkConnected(platformContext.application)) return Result.failure(Throwable())

        val layoutFields = ContactHelpers.buildSearchFieldSet(compactResponse, searchFields)
        val format = "/services/data/v53.0/ui-api/records/batch/%s?layoutTypes=compact&optionalFields="
        // For ids a,b and layout fields Email,Phone, the URL ends
        // batch/a,b?layoutTypes=compact&optionalFields=Contact.Email,Contact.Phone.
        val complexUrl = String.format(format, recordIds.joinToString(separator = ","))
            .plus(layoutFields.joinToString(separator = ",") { "Contact.$it" })
        val rawDetailResponse = NetworkHelper.fetchGet(api, complexUrl) ?: return Result.failure(Throwable())

        val jsonPayload = rawDetailResponse.toString(Charsets.UTF_8)
        val jsonArray = JSONObject(jsonPayload).optJSONArray("results")
        val results = if (jsonArray != null) {
            ContactRecordMapper.json.decodeFromString(
                ListSerializer(ContactDetail.serializer()),
                jsonArray.toString()
            )
        } else {
            // A response without "results" yields no records, and that still counts as success.
            emptyList()
        }

        val resultList = results.map { it.result }
        val listRecords = ContactRecordMapper.toContactRecords(resultList, compactResponse, searchFields)
        val service = api.serviceProvider?.getService(LorroRelPlugin.callerIdService) as? CallerIdService
        ListRecordListViewRepo.saveRecords(listRecords, service)
        return Result.success(listRecords)
    }

    suspend fun loadContactDetailsOrNull(recordIds: List<String>): Result<List<ContactRecord>>? {
        val cachedContacts = ListRecordListViewRepo.getRecordsById(recordIds)
        // Any non-empty cached set is returned as it is, with no network call.
        if (cachedContacts.isNotEmpty()) {
            return Result.success(cachedContacts)
        }
        val result = loadContactDetails(recordIds)
        if (result.isFailure) return null
        return result
    }

    companion object
}
