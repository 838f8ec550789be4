/*
 * Decides whether a navigation request can be followed as a link. URIs with a scheme and authority
 * pass; any other URI needs both analytics and dashboard path segments.
 */
package app.links3

import android.net.Uri
import app.log.AppLogger
import navigation.NavigationRequest

object LinkDestinationValidator {
    fun isValidDestination(destination :NavigationRequest): Boolean {
        if (destination != null) {
            val uri :Uri = destination.uri
            // A URI with both scheme and authority is accepted as is
            if (!uri.scheme.isNullOrEmpty() && !uri.authority.isNullOrEmpty()) {
                return true
            }
            // containsAll ignores order and position, so /x/dashboard/analytics also passes.
            if (!uri.pathSegments.containsAll(listOf("analytics", "dashboard"))) {
                AppLogger.logWarning("Link Destination URI is not well formed " + uri)
                return false
            }
            return true
        }
        AppLogger.logDebug("Not a Link Destination")
        return false
    }

}
