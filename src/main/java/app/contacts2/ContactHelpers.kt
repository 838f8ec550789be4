package app.contacts2

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.telephony.PhoneNumberUtils
import app.contacts3.ContactLayoutRepository
import app.contacts3.ContactListRepository
import app.contacts3.FieldItemMapper
import app.contacts3.LayoutLoadHandler
import usercontext.ContextHolder
import app.extension.NavigationRequest
import app.home3.ContinuationResumer
import app.sort.CompactField
import app.sort.SortOrder2
import com.salesforce.contacts.model.ContactListview
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.ops.service.ObjectPresentationService
import lorrorel.plugin.LorroRelPlugin
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.coroutines.suspendCoroutine

/**
 * Stateless helpers shared by the contact list, detail and export screens.
 */
object ContactHelpers {

    /**
     * Builds the set of field names to query, starting from the repository's contact fields,
     * adding compact layout fields and finally the search fields. The union drops duplicates, so a
     * field present in several sources appears once.
     */
    fun buildSearchFieldSet(compactFields: List<CompactField>, searchFields: List<String>): Set<String> {
        val compactLayoutAndContactFields = ContactListRepository.contactFields.toMutableList()
        for (field  in compactFields) {
            // An address field's apiName holds several component names joined by dots, so each
            // part is added as its own field; for example "Street.City" adds "Street" and "City".
            if ("address" == field.type) {
                val addressFields = field.apiName.split(".")
                compactLayoutAndContactFields.addAll(addressFields)
            }
            else {
                compactLayoutAndContactFields.add(field.apiName)
            }
        }

        return compactLayoutAndContactFields.union(searchFields)
    }


    /**
     * Loads the compact layout, suspending until it is available
     */
    suspend fun loadCompactLayout(platformAPI: PlatformAPI) : List<CompactField> = suspendCoroutine { c ->
        // load the fields
        ContactLayoutRepository(platformAPI).let { repo: ContactLayoutRepository ->
            val completion = FieldItemMapper(repo, ContinuationResumer(c, 2))

            // Verify if there is valid cache, otherwise get from network for latest data
            val validCache = repo.cache?.loadNonExpired(repo.cacheKey("%s_Compact_Layout_Key"))
            // A cache hit completes without any network check or request.
            if (validCache != null) {
                // we have valid cache
                completion.invoke(Result.success(repo.parseLayout(validCache)))
                // Logged after the completion has already been invoked.
                platformAPI.logger?.i("Returning compact layout from valid cache.")
            } else {
                // no valid cache, load from network

                // we require the application context to check the network state
                val contactContext = requireNotNull(platformAPI.contextHolder).application
                // The network state picks between a fresh fetch and the expired-cache fallback;
                // when offline no request is attempted.
                val networkStatus = NetworkHelper.isNetworkConnected(contactContext)
                if (networkStatus) {
                    // if network is online fetch latest data and store it into cache for future
                    val path = java.lang.String.format("/services/data/v53.0/compactLayouts?q=%s", URLEncoder.encode("Contact", StandardCharsets.UTF_8.name()))
                    // LayoutLoadHandler receives the response before the completion, so the result
                    // can be parsed and stored in cache for the next call.
                    NetworkHelper.performGet(platformAPI, path, completion = LayoutLoadHandler(completion, repo))
                    // Logged when the request is issued, not when the response arrives.
                    platformAPI.logger?.i("Returning compact layout from network.")
                } else {
                    // fall back on searching again including expired cache. if there is expired cache, it is parsed and returned.
                    // otherwise, the completion will return a failure
                    repo.cache?.load(repo.cacheKey("%s_Compact_Layout_Key"))?.let {
                        // Expired cache is better than nothing while offline, so it is returned as
                        // a success.
                        completion.invoke(Result.success(repo.parseLayout(it)))
                    } ?: kotlin.run{
                        // With no cache at all and no network, the caller receives a failure
                        // carrying an empty Throwable.
                        completion.invoke(Result.failure(Throwable()))
                    }
                    // Logged on both offline paths, including when no expired cache was found.
                    platformAPI.logger?.i("Returning compact layout from expired cache.")
                }
            }
        }
    }

    /**
     * Returns a string with name. Leading and trailing blanks are stripped from the resulting string.
     */

    fun joinNonBlank(firstName: String?, lastName: String?): String {
        // Either name may be null or blank. For example ("Ann", null) gives "Ann", (null, "Lee")
        // gives "Lee" and (null, " ") gives "".
        val builder = StringBuilder()
        if (!firstName.isNullOrBlank())
            builder.append("$firstName ")
        if (!lastName.isNullOrBlank())
            builder.append(lastName)
        // trim removes the trailing space left when only the first name was appended.
        return builder.toString().trim()
    }

    /**
     * Returns an instance of ContactListview configured for Recently Imported
     */
    fun getRecentlyImportedList(context: Context): ContactListview {
        // The list name serves as a fixed identifier, while the label shown to the user comes from
        // resources.
        val name = "RecentlyImportedSuccessfulList"
        return ContactListview(name, context.getString(R.string.recently_imported))
    }

    /**
     * Returns an instance of ContactListview configured for the recently viewed contacts (the
     * "mru" list that the contacts home shows first)
     */
    fun getcontactListView(context: Context): ContactListview =
        ContactListview("mru", context.getString(R.string.recently_viewed_label))

    /**
     * Wraps the callback based objectPresentationService call in a coroutine
     */
    internal suspend fun fetchObjectLayoutInfo(platformApi: PlatformAPI): List<String> = suspendCoroutine { continuation ->
        val registryService = platformApi.serviceProvider?.getService(LorroRelPlugin.objectPresentationService)
        (registryService as? ObjectPresentationService)?.let {
            // If the service is missing or of another type, the coroutine resumes at once with an
            // empty list, so callers never suspend forever.
            it.objectLayoutInfoAsync(listOf("Contact"), ContinuationResumer(continuation, 3))
        } ?: continuation.resumeWith(Result.success(listOf()))
    }

    /**
     * Converts the string sort order to SortOrder
     */
    fun parseSortOrder(sortOrder: String?) : SortOrder2 {
        // A leading "-" marks descending order. Null or any unknown value falls back to DEFAULT.
        return when (sortOrder) {
            "FirstName" -> SortOrder2.FIRST_NAME_ASC
            "-FirstName" -> SortOrder2.FIRST_NAME_DES
            "LastName" -> SortOrder2.LAST_NAME_ASC
            "-LastName" -> SortOrder2.LAST_NAME_DES
            "LastModifiedDate" -> SortOrder2.LAST_MODIFIED_ASC
            "-LastModifiedDate" -> SortOrder2.LAST_MODIFIED_DES
            else -> SortOrder2.DEFAULT
        }
    }


    /**
     * Returns true if string is null, empty or the literal "null"
     */
    @JvmStatic
    fun isNullOrEmpty(arg: String?): Boolean  {
        // The literal "null" counts as empty because that text can arrive from string conversion
        // of a null value.
        return arg == null || arg == "null" || arg.isEmpty()
    }


    /**
     * Returns true if the recordId begins with "failed-"; otherwise false
     */
    @JvmStatic
    fun isFailedRecordId(recordId: String): Boolean = recordId.startsWith("failed-")

    /**
     * Returns true if the device has landscape two window mode enabled
     */
    @JvmStatic
    fun isLandscapeTablet(contextHolder: ContextHolder?): Boolean =
        contextHolder?.context?.let {
            // Requires both the tablet resource flag and landscape orientation. A null holder or
            // context yields false.
            return (it.resources.getBoolean(R.bool.isTablet) && it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
        } ?: false

    /**
     * Normalizes the number and keeps only the part after the last "+"; for example "+1 (555) 123"
     * becomes "1555123".
     */
    @JvmStatic
    fun extractPhoneNumber(rawPhoneNumber: String?) : String {
        // trim the phone number
        val normalizedPhoneNumber = PhoneNumberUtils.normalizeNumber(rawPhoneNumber)

        // remove down the + in the phone number
        val normalizedPhoneNumbers = normalizedPhoneNumber.split("+")

        // take the last value of the normalized phone number
        return normalizedPhoneNumbers.last()
    }

    /**
     * A null platformAPI or navigation makes this a no-op.
     */
    @JvmStatic
    fun openUri(platformAPI: PlatformAPI?, destinationPath: String) {
        platformAPI?.navigation?.goto(NavigationRequest(Uri.parse(destinationPath)))
    }

    // Endpoint: s1://search/plugin
    /** Opens contact search results for the given value. */
    @JvmStatic
    fun openSearch(platformAPI: PlatformAPI?, searchValue: String?) {
        // A null or empty value does not navigate. A blank value still passes this check.
        if (!searchValue.isNullOrEmpty()) {

            // The value is URL-encoded so that characters like "&" or spaces cannot break the
            // query string.
            val encodedValue = URLEncoder.encode(searchValue, StandardCharsets.UTF_8.name())
            val encodedDisplay = URLEncoder.encode("Contact", StandardCharsets.UTF_8.name())

            val url = "s1://search/plugin?q=$encodedValue&objectType=$encodedDisplay".trim()
            platformAPI?.navigation?.goto(NavigationRequest(Uri.parse(url)))
        }
    }

}
