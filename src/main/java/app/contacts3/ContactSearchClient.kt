/*
 * Searches contacts through the platform's search-suggestions endpoint. searchContacts checks
 * connectivity, builds the path around the URL-encoded query and delegates to fetchSuggestions.
 * fetchSuggestions performs the GET and turns each type-ahead suggestion into a contact record.
 * Failures reach searchContacts callers as null but fetchSuggestions callers as a Result.
 */
package app.contacts3

import app.contacts2.NetworkHelper
import app.platform.PlatformApiImpl
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.model.TypeAhead
import kotlinx.serialization.builtins.ListSerializer
import org.json.JSONObject
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class ContactSearchClient(
    val api: PlatformApiImpl
) {

    suspend fun searchContacts(
        query: String
    ): List<ContactRecord>? {

        // Throws IllegalArgumentException when the API has no context holder, before any network
        // check.
        val context = requireNotNull(api.contextHolder).application

        // When offline, returns null without a request, the same value a failed fetch yields.
        if (!NetworkHelper.isNetworkConnected(context)) {
            return null
        }

        // Form encoding turns "Ann Lee" into "Ann+Lee" and "&" into "%26", keeping the query
        // inside q.
        val path =
            ("/services/data/v53.0/search/suggestions?" +
                    "q=%s" +
                    "&sobject=Contact" +
                    "&fields=Name,Account.Name").format(
                                                            URLEncoder.encode(
                                                            query,
                                                                StandardCharsets.UTF_8.name()
                                                                             )
                                                      )

        return fetchSuggestions(path)
            .getOrNull()
    }

    suspend fun fetchSuggestions(
        path: String
    ): Result<List<ContactRecord>> {

        // A null response becomes a failure with a bare Throwable; malformed JSON below throws
        // from JSONObject instead.
        val response =
            NetworkHelper.fetchGet(
                api,
                path
            ) ?: return Result.failure(Throwable())

        val json =
            JSONObject(
                response.toString(
                    Charsets.UTF_8
                )
            )

        // A missing autoSuggestResults array yields an empty, successful list.
        val arr = json.optJSONArray("autoSuggestResults")
        val suggestions = arr?.let {
            ContactJsonHolder().json.decodeFromString(ListSerializer(TypeAhead.serializer()), it.toString())
        } ?: emptyList()

        val records =
            suggestions.map { ta ->

                ContactRecord(
                    recordId = ta.id,
                    name = ta.name,
                    accountName = ta.accountName
                )
            }

        return Result.success(records)
    }
}
