/*
 * Gathers attributes describing one loaded collection and logs them as a single "Collection
 * Summary" interaction. The map starts with only the entry point. updateWith fills in the rest and
 * marks the event ready. logEvent sends only after such a successful update, so callers must
 * update before logging.
 */
package app.analytics3

import app.analytics.DDLTSConstants
import com.google.android.gms.internal.mlkit_vision_barcode.ErrorLogger
import com.salesforce.easdk.impl.analytic.CollectionSummary
import com.salesforce.easdk.impl.data.collection.Collection

/**
 * Collects summary attributes of a loaded collection
 */
internal class CollectionSummaryEvent(internal val entryPoint: String) : CollectionSummary {
    override val attributes: MutableMap<String?, String?> by lazy {
        mutableMapOf(
            "Entry Point" to entryPoint
        )
    }

    /**
     * True only after updateWith finished without an IllegalStateException. logEvent checks it but
     * never resets it, so each later logEvent call logs again.
     */
    private var logged = false

    override val eventName = "Collection Summary"

    override fun logEvent() {
        if (logged) {
            app.analytics3.EventLogger2.logInteraction(
                DDLTSConstants.CRMA,
                "Collection Summary",
                attributes as Map<String, String>
            )
        }
    }

    override fun updateWith(collection: Collection) {
        try {
            attributes["Has Description"] = if (collection.description?.isNotBlank() == true) "Yes" else "No"
            val userId = collection.createdBy.userId
            // With no shares at all, all() is true, so the collection counts as personal.
            attributes["Is Personal"] = if (collection.shares.all { it.sharedWithId == userId }) "Yes" else "No"
            attributes["Is Pinned"] = if (collection.isPinned) "Yes" else "No"
            attributes["Number of Items"] = collection.numberOfItems.toString()
            attributes["User Role"] =
                collection.permissions.run {
                    // The strongest permission wins: a user with both manage and view is reported
                    // as Owner.
                    when {
                        manage -> "Owner"
                        modify -> "Collaborator"
                        view -> "Viewer"
                        else -> throw IllegalStateException("Should not have access to view this Collection")
                    }
                }
            logged = true
        } catch (e: IllegalStateException) {
            // Attributes written before the throw stay in the map, but logEvent will not send
            // them.
            logged = false
            ErrorLogger.logError(e, this, "CollectionSummary::updateWith")
        }
    }

}
