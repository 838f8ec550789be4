/*
 * Routes collection destinations for the plugin platform. A NullDestination opens a new
 * CollectionCardSelectionFragment, and summary-view requests build a collection summary chosen by
 * the requested size. canHandle and getRepresentation apply different checks, so canHandle can
 * answer true for a MEDIUM request from a destination that is not a NavigationTarget while
 * getRepresentation still returns null for it. No object types are allowlisted.
 */
package destination

import android.content.Context
import app.collection.card.CollectionCardSummary
import app.collection.card.LifecycleCollectionSummary
import app.nav.presentation.ScreenConfig
import collection.home.card.CollectionCardSelectionFragment
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.BetaPluginNavigation
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import com.salesforce.mobile.extension.sdk.spi.representation.Representation
import com.salesforce.mobile.extension.sdk.spi.representationtype.RepresentationType
import platform.NavigationTarget
import ui.summary.RepresentationSize
import ui.summary.SummaryViewRepresentation2

class CollectionNavigation : PluginNavigation, BetaPluginNavigation {
    override fun objectTypeAllowlist(): List<String> = emptyList()

    override fun canHandle(destination: Destination): Boolean {
        // Only NullDestination is accepted for fragment navigation, the same case
        // destinationFragment turns into a screen.
        return destination is NullDestination
    }

    override fun canHandle(destination: Destination, representationType: RepresentationType): Boolean {
        if (representationType is SummaryViewRepresentation2) {
            // Navigation targets without a record id can't be rendered.
            if (destination is NavigationTarget && destination.recordId.isNullOrBlank()) {
                return false
            }

            // Destinations that are not a NavigationTarget also reach this line, whatever size is
            // requested.
            return true
        }

        return false
    }

    override fun destinationFragment(destination: Destination): ScreenConfig? {
        if (destination is NullDestination) {
            return ScreenConfig(CollectionCardSelectionFragment())
        }

        return null
    }

    override fun getRepresentation(destination: Destination, representationType: RepresentationType, context: Context?): Representation? {
        if (context == null || representationType !is SummaryViewRepresentation2) {
            return null
        }

        // A destination that is not a NavigationTarget, or one with a null recordId, falls back to
        // an empty id, which only the SMALL size goes on to accept.
        val targetRecordId = (destination as? NavigationTarget)?.recordId ?: ""

        // The medium summary needs a record id.
        if (representationType.size == RepresentationSize.MEDIUM && targetRecordId.isBlank()) {
            return null
        }

        return when (representationType.size) {
            RepresentationSize.MEDIUM -> LifecycleCollectionSummary(context, collectionId = targetRecordId)
            // The small summary takes whatever id is present, so a SMALL request from a
            // non-NavigationTarget destination builds a CollectionCardSummary with the empty
            // fallback id.
            RepresentationSize.SMALL -> CollectionCardSummary(context, collectionId = targetRecordId)
            else -> null
        }
    }
}
