/*
 * Wraps a Navigation and forwards every call except goto to it unchanged. When the destination is
 * a NavigationTarget, goto turns it into a quick-action page reference for the record's view
 * action, navigates there, and then sends a GET query with FOR VIEW so the view is recorded on the
 * server. The query is built only when the object name passes SOQL_IDENTIFIER, and the record id
 * goes through escapeSoqlLiteral first. Navigation always happens before the tracking request. A
 * failed request is only logged.
 */
package app.navigation7

import app.http.HttpMethod
import app.http.NetworkRequest
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.mobile.extension.sdk.common.models.Destination
import navigation.NavigationTarget
import pagereference.PageReference
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Object names may contain only letters, digits and underscores. Any other name skips the tracking
 * query entirely.
 */
private val SOQL_IDENTIFIER = Regex("[A-Za-z0-9_]+")

/**
 * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
 * doubled again. For example, O'B becomes O\'B.
 */
private fun escapeSoqlLiteral(value: String): String =
    value.replace("\\", "\\\\").replace("'", "\\'")

internal class QuickActionNavigator(
    private val navigation: Navigation,
    private val network: Network?,
    private val logger: Logger?
) : Navigation by navigation {

    // The one-argument form always navigates without replacing the current entry.
    override fun goto(destination: Destination) = goto(destination, false)

    override fun goto(destination: Destination, replace: Boolean) {
        val refinedDestination: Destination

        val urlForTracking =
            if (destination is NavigationTarget) {
                // If PageReference.fromJson returns null, navigation falls back to the original
                // target.
                refinedDestination = PageReference.fromJson(JSONObject().apply {
                    put("type", "standard__quickAction")
                    put("attributes", JSONObject().apply {
                        // For an objectType of Account this gives the action name Account.view.
                        put("actionName", "${destination.objectType}.view")
                    })
                    put("state", JSONObject().apply {
                        put("recordId", destination.recordId)
                        put("objectApiName", destination.objectType)
                    })
                }.toString()) ?: destination

                // Query the record FOR VIEW so the server records that it was viewed
                val query = "SELECT Id FROM %s WHERE Id = '%s' FOR VIEW"
                val objectApiName = destination.objectType.toString()

                // The object name is put into the query unquoted, so it must be a plain
                // identifier. The record id is quoted and escaped.
                if (SOQL_IDENTIFIER.matches(objectApiName)) {
                    "services/data/v53.0/query?q=%s".format(
                        URLEncoder.encode(
                            query.format(
                                objectApiName,
                                escapeSoqlLiteral(destination.recordId.toString())
                            ),
                            Charsets.UTF_8.name()
                        )
                    )
                } else {
                    null
                }
            } else {
                refinedDestination = destination
                null
            }

        // Navigation is not held back by the query. The request is sent afterwards and its result
        // is not awaited.
        navigation.goto(refinedDestination, replace)
        // Nothing is sent when there is no tracking URL or no Network instance.
        urlForTracking?.let { url ->
            network?.perform(NetworkRequest(HttpMethod.GET, url)) { _, error ->
                error?.let { logger?.e("Failed to record the view", it) }
            }
        }
    }
}
