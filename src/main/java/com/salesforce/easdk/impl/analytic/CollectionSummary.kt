/*
 * Declares a collection's summary event: a name, a read-only attribute map filled from a
 * Collection through updateWith, and logEvent to send it. The companion holds the attribute keys
 * and the values they take.
 */
package com.salesforce.easdk.impl.analytic

import com.salesforce.easdk.impl.data.collection.Collection

interface CollectionSummary {
    val eventName: String

    val attributes: kotlin.collections.Map<String?, String?>

    fun updateWith(collection: com.salesforce.easdk.impl.data.collection.Collection)

    fun logEvent()

    companion object {
        const val ATTR_ENTRY_POINT = "Entry Point"
        const val ATTR_USER_ROLE = "User Role"
        const val ATTR_IS_PERSONAL = "Is Personal"
        const val ATTR_IS_PINNED = "Is Pinned"
        const val ATTR_NUMBER_OF_ITEMS = "Number of Items"
        const val ATTR_HAS_DESCRIPTION = "Has Description"
        // These three are the values for the User Role key.
        const val USER_ROLE_OWNER = "Owner"
        const val USER_ROLE_COLLABORATOR = "Collaborator"
        const val USER_ROLE_VIEWER = "Viewer"
        // These are the values for the Entry Point key; unlike the keys above, they are plain
        // vals, not const.
        val ENTRY_POINT_BACKGROUND = "Background"
        val ENTRY_POINT_RETURN_FROM_ASSET = "Return from Asset"
        val ENTRY_POINT_COLLECTIONS_TAB = "Collections Tab"
        val ENTRY_POINT_CREATION_FLOW = "Creation Flow"
        val ENTRY_POINT_HOME_PINNED_COLLECTION = "Home - Pinned Collection"
        val ENTRY_POINT_SF_MOBILE_HOME = "SF Mobile Home"
    }
}
