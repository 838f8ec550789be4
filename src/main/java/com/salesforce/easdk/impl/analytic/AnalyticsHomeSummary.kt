package com.salesforce.easdk.impl.analytic

import app.analytics3.ExplorerPageType as Destination
import app.analytics3.EventHelper
import app.factory.ViewType
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.shared.AssetType

/**
 * Collects Home screen interactions into one "Home Summary" event. Attributes build up across
 * calls and are sent when an asset opens or the session ends.
 */
interface AnalyticsHomeSummary {
    val eventName: String

    /**
     * Return the attributes of this Event. The map is created lazily on first access.
     *
     * @return attribute map
     */
    val attributes: MutableMap<String, String>
    /**
     * Logs an event right away for supported asset types. Types that are not listed are reported
     * and nothing is logged.
     */
    open fun openedAsset(assetType: com.salesforce.easdk.impl.data.shared.AssetType, positionInRecents: kotlin.Int)

    /** Number of favorites this user has on open  */
    open fun hasFavorites(count: kotlin.Int)

    /** Number of pinned collections this user has on open  */
    open fun hasPinnedCollections(count: kotlin.Int)

    /** End the Summary customizer */
    open fun endSession(destination: Destination?)

    /**
     * Keeps one attribute map for the whole Home session, so values set earlier, like counts, go
     * out with each later event.
     */
    class HomeSummaryImpl(val eventManager: InteractionEventManager = InteractionEventManager()) : AnalyticsHomeSummary {

        /**
         * Return the name of this Event
         *
         * @return name of Event
         */
        override val eventName: kotlin.String = "Home Summary"

        /**
         * Return the attributes of this Event. The map is created lazily on first access.
         *
         * @return attribute map
         */
        override val attributes: MutableMap<String, String> by lazy { mutableMapOf<String, String>() }

        /** Opened a specific asset  */
        override fun openedAsset(assetType: com.salesforce.easdk.impl.data.shared.AssetType, positionInRecents: kotlin.Int) {
            // Only positions after the first are recorded, and they are stored one-based, so
            // position 2 is sent as "3".
            if (positionInRecents > 0) {
                attributes.put(ATTR_LAUNCHED_FROM_RECENTS, (positionInRecents + 1).toString())
            } else {
                attributes.remove(ATTR_LAUNCHED_FROM_RECENTS)
            }
            val destination: Destination
            when (assetType) {
                AssetType.DashboardSavedView, AssetType.Dashboard -> destination = Destination.Dashboard
                AssetType.Lens -> destination = Destination.Lens
                AssetType.Dataset -> destination = Destination.Dataset
                AssetType.Report -> destination = Destination.OAReport
                AssetType.LightningDashboard -> destination = Destination.OADashboard
                // All three folder types are reported as the same OAFolder destination.
                AssetType.Folder, AssetType.OAReportFolder, AssetType.OADashboardFolder -> destination = Destination.OAFolder
                else -> {
                    // Reports the unexpected type and returns without logging, so the event never
                    // carries a partial action.
                    m8_2.e(UnsupportedOperationException("Unexpected type $assetType"), this, "openedAsset")
                    return
                }
            }
            attributes.put(ATTR_ACTION, "Opened Asset")
            attributes.put(ATTR_DESTINATION, destination.label)
            EventHelper.logInteraction(eventManager, ViewType.CRMA, eventName, attributes)
        }

        /** Number of favorites this user has on open  */
        override fun hasFavorites(count: kotlin.Int) {
            // Counts are bucketed: 0 or less gives "Empty", 1 to 5 the number itself, and 6 or
            // more gives "5+".
            attributes.put(ATTR_COUNT_FAVORITES, if (count > 5) "5+" else if (count > 0) count.toString() else "Empty")
        }

        /** Number of pinned collections this user has on open  */
        override fun hasPinnedCollections(count: kotlin.Int) {
            attributes.put(ATTR_COUNT_PINNED_COLLECTIONS, if (count > 5) "5+" else if (count > 0) count.toString() else "Empty")
        }

        /** End the Summary customizer  */
        override fun endSession(destination: Destination?) {
            // Without a destination, the event still fires with whatever attributes have built up.
            if (destination != null) {
                attributes.put(ATTR_ACTION, "Navigated")
                attributes.put(ATTR_DESTINATION, destination.label)
                // The "view all" destinations also record which details panel was opened.
                when (destination) {
                    Destination.ViewAllRecents -> attributes.put(ATTR_ACCESSED_DETAILS_PANEL, "Recents")
                    Destination.ViewAllFavorites -> attributes.put(ATTR_ACCESSED_DETAILS_PANEL, "Favorites")
                    Destination.ViewAllPinnedCollections -> attributes.put(ATTR_ACCESSED_DETAILS_PANEL, "Pinned Collections")
                    else -> {}
                }
            }

            // Always fire event
            EventHelper.logInteraction(eventManager, ViewType.CRMA, eventName, attributes)
        }
    }

    /**
     * Attribute keys sent with the Home Summary event.
     */
    companion object {
        /** Did the user's action while on Home facilitate a destination?  */
        const val ATTR_ACTION = "Action"

        /** Was there a destination?  */
        const val ATTR_DESTINATION = "Destination"

        /** Was there a destination of Favorites?  */
        const val ATTR_ACCESSED_DETAILS_PANEL = "Accessed Details Panel"

        /** How many favorites are there in the list on Home?  */
        const val ATTR_COUNT_FAVORITES = "Count: Favorites"

        /** How many pinned collections are there in the list on Home?  */
        const val ATTR_COUNT_PINNED_COLLECTIONS = "Count: Pinned Collection"

        /** If launching an asset from the Recents list, what position was it in?  */
        const val ATTR_LAUNCHED_FROM_RECENTS = "Launched from Recents"
    }
}
