/*
 * Records whether the user opened a collection or an asset, and how long passed since the object
 * was built, in one attribute map. That map is sent as a single interaction event when logEvent is
 * called.
 */
package com.salesforce.easdk.impl.analytic

import app.analytics3.DurationBuckets
import app.analytics3.EventHelper
import app.factory.ViewType

/**
 * Tracks user interactions with a possible collection shown in the Home screen.
 */
interface CRMAComponentSummary {
    fun hasAccessedCollection()

    fun hasAccessedAsset()

    fun logEvent()

    class CRMAComponentSummaryImpl(val eventManager: InteractionEventDispatcher = InteractionEventDispatcher()) : CRMAComponentSummary {

        val eventName: String = "CRMA Component Summary"

        val startTime: Long

        // Both flags start as No, so the event carries them even when neither has* method is
        // called; once set to Yes they cannot go back to No.
        val attributes: MutableMap<String, String> = mutableMapOf(ATTR_ACCESSED_ASSET to "No", ATTR_ACCESSED_COLLECTION to "No")

        override fun hasAccessedCollection() {
            attributes[ATTR_ACCESSED_COLLECTION] = "Yes"
        }

        override fun hasAccessedAsset() {
            attributes[ATTR_ACCESSED_ASSET] = "Yes"
        }

        override fun logEvent() {
            // The milliseconds elapsed since init, for example 90000 after a minute and a half,
            // become a bucket label from DurationBuckets; each later call overwrites Time Spent
            // and sends the map again.
            attributes[ATTR_TIME_SPENT] = DurationBuckets.durationBucket(java.lang.System.currentTimeMillis() - startTime)
            EventHelper.logInteraction(eventManager, ViewType.HomeCollection, eventName, attributes)
        }

        companion object {
            // Attributes
            private val ATTR_ACCESSED_COLLECTION = "Accessed collection"
            private val ATTR_ACCESSED_ASSET = "Accessed asset"
            private val ATTR_TIME_SPENT = "Time Spent"
        }

        // startTime is fixed at construction, so the time spent is measured from object creation,
        // not from any later call.
        init {
            startTime = java.lang.System.currentTimeMillis()
        }
    }
}
