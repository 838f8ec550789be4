package destination

import com.salesforce.mobile.extension.sdk.common.models.Destination
import platform.UserProfile

/**
 * A navigation target to a specific collection
 *
 * @property collectionId id of the collection for this destination target
 */
data class EaCollectionDestination(val collectionId: String) : Destination {

    /**
     * This destination never wraps another destination and carries no org, so both stay null.
     */
    override val original: Destination? = null
    override val org: UserProfile? = null
}
