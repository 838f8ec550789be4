/*
 * Converts device contacts into import payloads, uploads them in one POST request, and caches the
 * outcome locally. importContacts first loads compact and search layout fields into the instance.
 * It then maps each device contact's names, phones, email and addresses into an ImportedContact
 * and hands the batch to uploadContacts. The upload suspends until the network callback returns,
 * pairs each returned status with its contact by position, and rewrites the contacts' ids.
 * cachePage turns the successful and failed groups into ContactRecord pages, filling layout maps
 * from the fields loaded earlier, while the raw statuses and a timestamp go into the platform
 * cache.
 */
package app.contacts3

import app.contacts2.ContactHelpers
import app.contacts2.NetworkHelper
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.platform.PlatformApiImpl
import app.sort.CompactField
import com.salesforce.calleridservice.CallerIdService
import com.salesforce.contacts.model.ContactPage
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.model.ImportContactStatus
import com.salesforce.contacts.model.ImportedContact
import com.salesforce.contacts.model.ImportedContactAPI
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.Contact
import lorrorel.plugin.LorroRelPlugin
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Holds the platform API handle and the layout field lists, which importContacts sets and
 * cachePage reads.
 */
class ContactImporter (val api : PlatformApiImpl) {
    /**
     * Null when there is no service provider or the service returned is not a CallerIdService; it
     * is passed to ContactListviewStore.saveRecords either way.
     */
    private val callerIdService = api.serviceProvider?.getService(LorroRelPlugin.callerIdService) as? CallerIdService

    /**
     * Set by importContacts; cachePage treats null as an empty list, so no compact layout values
     * are filled if it was never set.
     */
    var compactFields : List<CompactField>? = null
    /**
     * Same lifecycle as compactFields, but feeds the search layout map.
     */
    var searchFields: List<String>? = null

    /**
     * Builds one ContactRecord per contact that has an id, stores them as page 0 under
     * importListType, and saves the records individually. importStatus is read by position among
     * the contacts that have ids, so it must list their statuses in that same order.
     */
    fun cachePage(importListType:String, importList: ArrayList<ImportedContact>, importStatus : ArrayList<ImportContactStatus>) {
        val parser = ContactImportParser()
        val compactFields = compactFields ?: emptyList()
        val searchFields = searchFields ?: emptyList()

        val ids = importList.mapNotNull { it.id }
        // Contacts without an id are dropped here and from ids above, so both lists keep the same
        // order and length.
        val records = importList.filter { it.id!=null }
            .mapIndexed { index, importedContact ->
                val record = ContactRecord(
                    recordId = importedContact.id ?: "",
                    name = ContactHelpers.joinNonBlank(importedContact.firstName, importedContact.lastName),
                    firstName = importedContact.firstName,
                    lastName = importedContact.lastName,
                    phone = importedContact.phone,
                    mobilePhone = importedContact.mobilePhone,
                    homePhone = importedContact.homePhone,
                    otherPhone = importedContact.otherPhone,
                    assistantPhone = importedContact.assistantPhone,
                    email = importedContact.email,
                    title = importedContact.title,
                    status = importStatus[index],
                )

                // Address fields are assembled from the mailing or other address parts, and every
                // other compact field is read through ContactImportParser.getFieldValue.
                compactFields.forEach { fieldName ->
                    if ("address" == fieldName.type) {
                        val apiName = fieldName.apiName
                        // An apiName containing "Mailing" takes precedence over "Other", and an
                        // address apiName with neither gets an empty string.
                        val value = if (apiName.contains("Mailing")) {
                            // Based on ->  recordName.Mailing(Street/City/Country).value
                            val compositeValue = StringBuilder()
                            // Parts are appended in the order the dot-separated segments name
                            // them, and null or empty parts are skipped. For segments naming
                            // Street, City, State, PostalCode and Country in that order, with
                            // values "1 Main St", "Springfield", "IL", "62701" and "USA", the
                            // result is "1 Main St\nSpringfield, IL 62701\nUSA".
                            apiName.split(".").forEach { name ->
                                if (
                                    name.contains("Street") &&
                                    importedContact.mailingStreet != null &&
                                    importedContact.mailingStreet?.length != 0
                                ) {
                                    compositeValue.append(importedContact.mailingStreet)
                                } else if (
                                    name.contains("City") &&
                                    importedContact.mailingCity != null &&
                                    importedContact.mailingCity?.length != 0
                                ) {
                                    // Only Street is appended without a leading separator, so if
                                    // the street is absent the value begins with a newline.
                                    compositeValue.append("\n").append(importedContact.mailingCity)
                                } else if (
                                    name.contains("Country") &&
                                    importedContact.mailingCountry != null &&
                                    importedContact.mailingCountry?.length != 0
                                ) {
                                    compositeValue.append("\n").append(importedContact.mailingCountry)
                                }else if (
                                    name.contains("State") &&
                                    importedContact.mailingState != null &&
                                    importedContact.mailingState?.length != 0
                                ) {
                                    compositeValue.append(", ${importedContact.mailingState}")
                                }else if (
                                    name.contains("PostalCode") &&
                                    importedContact.mailingPostalCode != null &&
                                    importedContact.mailingPostalCode?.length != 0
                                ) {
                                    compositeValue.append(" ${importedContact.mailingPostalCode}")
                                }
                            }
                            compositeValue.toString()
                        } else if (apiName.contains("Other")) {
                            // Based on ->  recordName.Other(Street/City/Country).value
                            val compositeValue = StringBuilder()
                            // Same assembly as the mailing branch, reading the other address parts
                            // instead.
                            apiName.split(".").forEach { name ->
                                if (
                                    name.contains("Street") &&
                                    importedContact.otherStreet != null &&
                                    importedContact.otherStreet?.length != 0
                                ) {
                                    compositeValue.append(importedContact.otherStreet)
                                } else if (
                                    name.contains("City") &&
                                    importedContact.otherCity != null &&
                                    importedContact.otherCity?.length != 0
                                ) {
                                    compositeValue.append("\n").append(importedContact.otherCity)
                                } else if (
                                    name.contains("Country") &&
                                    importedContact.otherCountry != null &&
                                    importedContact.otherCountry?.length != 0
                                ) {
                                    compositeValue.append("\n").append(importedContact.otherCountry)
                                }else if (
                                    name.contains("State") &&
                                    importedContact.otherState != null &&
                                    importedContact.otherState?.length != 0
                                ) {
                                    compositeValue.append(", ${importedContact.otherState}")
                                }else if (
                                    name.contains("PostalCode") &&
                                    importedContact.otherPostalCode != null &&
                                    importedContact.otherPostalCode?.length != 0
                                ) {
                                    compositeValue.append(" ${importedContact.otherPostalCode}")
                                }
                            }
                            compositeValue.toString()
                        } else {
                            ""
                        }
                        (record.fieldsInCompactLayout as MutableMap<String, String?>)[fieldName.apiName] = value
                    } else {
                        (record.fieldsInCompactLayout as MutableMap<String, String?>)[fieldName.apiName] =
                            parser.getFieldValue(fieldName.apiName, importedContact)
                    }
                }

                // Search layout values always go through the parser, with no address assembly.
                searchFields.forEach { fieldName ->
                    (record.fieldsInSearchLayout as MutableMap<String, String?>)[fieldName] = parser.getFieldValue(fieldName, importedContact)
                }
                record
            }

        // recordIds and records come from the same filtered contacts, so they line up by position.
        val page = ContactPage(recordIds = ids, records = records.toMutableList<Any>())
        api.logger?.i("Creating $importListType for ${page.records?.size} items")
        // Always saved as page 0, so a later call with the same importListType writes to the same
        // page.
        ContactListviewStore.savePage(importListType, 0, page)

        // records holds only ContactRecord instances built above, which is what the cast relies
        // on.
        page.records?.let { ContactListviewStore.saveRecords(it as List<ContactRecord>, callerIdService) }
    }
    /**
     * Returns null when there is no network connection or the upload yields no response body;
     * otherwise it returns the parsed statuses. requireNotNull throws IllegalArgumentException if
     * api.contextHolder is null.
     */
    suspend fun importContacts(contactList: List<Contact>) : List<ImportContactStatus>? {
        val application = requireNotNull(api.contextHolder).application
        // These fields must be set before uploadContacts calls cachePage, and they are refreshed
        // even when the call then returns null for lack of network.
        compactFields = ContactHelpers.loadCompactLayout(api)
        // The cast throws ClassCastException if api is not a BetaPlatformAPI.
        searchFields = ContactHelpers.fetchObjectLayoutInfo(api as BetaPlatformAPI)

        if (!NetworkHelper.isNetworkConnected(application)) {
            return null
        }

        val importedContactList = ArrayList<ImportedContact>()
        contactList.forEach { contact ->
            val importedContact = ImportedContact().apply {
                id = contact.id
                firstName = contact.name?.givenName
                lastName = contact.name?.familyName
                salutation = contact.name?.namePrefix
                title = contact.organizations?.getOrNull(0)?.title

                // Each phone number goes into one slot chosen by its lowercased label, tested in
                // this order, and a later number of the same kind replaces an earlier one. For
                // example, "Home Fax" lands in fax because fax is tested before home, and "Work"
                // falls through to phone.
                contact.phoneNumbers?.forEach { phone ->
                    when {
                        phone.label.lowercase().let {
                            it.contains("mobile") || it.contains("cell")
                        } -> mobilePhone = phone.value
                        phone.label.lowercase().contains("fax") -> fax = phone.value
                        phone.label.lowercase().contains("home") -> homePhone = phone.value
                        phone.label.lowercase().contains("other") -> otherPhone = phone.value
                        phone.label.lowercase().contains("assistant") -> assistantPhone = phone.value
                        else -> this.phone = phone.value
                    }
                }

                // Only the first email and the first organization's title are kept.
                email = contact.emails?.getOrNull(0)?.value

                // If the contact has no addresses list, every mailing and other field keeps its
                // default.
                contact.addresses?.let { addresses ->
                    // The first home or work address becomes the mailing address.
                    val primaryAddress =
                        addresses.firstOrNull {
                            it.type.equals("home", ignoreCase = true) || it.type.equals("work", ignoreCase = true)
                        }
                    mailingStreet = primaryAddress?.streetAddress
                    mailingCity = primaryAddress?.locality
                    mailingState = primaryAddress?.region
                    mailingPostalCode = primaryAddress?.postalCode
                    mailingCountry = primaryAddress?.country

                    // The first address of a different type becomes the other address.
                    val type = primaryAddress?.type
                    // The type comparison is exact and case-sensitive. With no home or work
                    // address, type is null, the mailing fields stay null, and the first address
                    // whose type is not null becomes the other address.
                    val secondaryAddress = addresses.firstOrNull { it.type != type }
                    otherStreet = secondaryAddress?.streetAddress
                    otherCity = secondaryAddress?.locality
                    otherState = secondaryAddress?.region
                    otherPostalCode = secondaryAddress?.postalCode
                    otherCountry = secondaryAddress?.country
                }
            }
            importedContactList.add(importedContact)
        }
        // getOrNull turns a failed upload into a null result.
        return uploadContacts(ImportedContactAPI(importedContactList)).getOrNull()
    }
    /**
     * Posts the batch as JSON, then uses the response to rewrite each contact's id from its status
     * and caches the results. A missing network, a failed request or a null body yields a failure
     * wrapping an empty Throwable.
     */
    private suspend fun uploadContacts(contacts: ImportedContactAPI,
    ) : Result<List<ImportContactStatus>> {
        // encodeDefaults makes properties left at their default values appear in the payload; the
        // same instance later encodes the cached status list.
        val json = Json { isLenient = true; encodeDefaults = true }
        val bytes = json.encodeToString(ImportedContactAPI.serializer(), contacts)
            .toByteArray(Charsets.UTF_8)

        // suspendCoroutine adapts the callback-based network.perform, and the continuation must be
        // resumed exactly once, which the null-network branch and the callback each do.
        val responseBody = suspendCoroutine<ByteArray?> { continuation ->
            val request = NetworkRequest2(
                method = HttpMethod.POST,
                path = "/services/data/v53.0/composite/sobjects",
                body = bytes,
                contentType = "application/json; charset=utf-8"
            )

            // If api.network is null the coroutine resumes with no body.
            val network = api.network
            if (network == null) {
                continuation.resume(null)
                // Ends the block right after resuming, so perform is never reached without a
                // network.
                return@suspendCoroutine
            }
            network.perform(request) { networkResult, error ->
                // A failed request resumes with no body.
                continuation.resume(if (error == null) networkResult?.body else null)
            }
        }

        if (responseBody != null) {
            val statusList = ContactImportParser().parseStatuses(responseBody)

            val importedSuccessfulList = ArrayList<ImportedContact>()
            val importedFailedList = ArrayList<ImportedContact>()

            // Statuses are paired with contacts by position, so the n-th status describes the n-th
            // uploaded contact, whose id is rewritten in place.
            statusList.forEachIndexed {index, it ->
                contacts.contacts[index].apply {
                    if (it.success) {
                        // On success, the device id is replaced by the id from the status.
                        this.id = it.id
                        importedSuccessfulList.add(this)
                    } else {
                        // A failed contact keeps its device id behind a prefix, so "42" becomes
                        // "failed-42", and the status gets the same id so cached records and
                        // statuses match.
                        this.id = "failed-" + this.id
                        importedFailedList.add(this)
                        it.id = this@apply.id
                    }
                }

            }

            // Cache successful records
            api.logger?.i("Caching successfully imported contacts")
            // filter keeps the original order, so these statuses line up by position with
            // importedSuccessfulList, as cachePage requires.
            val importStatusList =
                statusList.filter { it.success } as ArrayList<ImportContactStatus>
            cachePage("RecentlyImportedSuccessfulList", importedSuccessfulList, importStatusList)

            // Cache failed import records
            api.logger?.i("Caching failed imported contacts")
            // Lines up with importedFailedList by position, as for the successful list.
            val failedStatusList =
                statusList.filter { !it.success } as ArrayList<ImportContactStatus>
            cachePage("RecentlyImportedFailedList", importedFailedList,failedStatusList)

            // Cache the import status
            val cache = api.cache
            // The full list, successes and failures together, is cached as one JSON array.
            val importStatuses = json.encodeToString(
                ListSerializer(ImportContactStatus.serializer()), statusList
            )
            val statusByte =
                importStatuses.toByteArray(Charsets.UTF_8)

            // Save current status and timestamp
            val timestampInMilliSeconds = System.currentTimeMillis()

            // The timestamp is stored as decimal text of epoch milliseconds, and both saves are
            // skipped when api.cache is null.
            cache?.save(timestampInMilliSeconds.toString().toByteArray(Charsets.UTF_8) , "ImportTimestamp_Key")
            cache?.save(statusByte , "ImportStatus_Key")

            return Result.success(statusList)
        }
        return Result.failure(Throwable())
    }

    companion object
}
