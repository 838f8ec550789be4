package navigation5

import com.salesforce.nitro.interfaces.RestClient

/**
 *  Builds the navigation menu path, scoped to the community when one is set
 */
object NavigationUrl {
    @JvmStatic
    fun getNavigationMenuPath(client: RestClient): String {
        //Set the correct path based on the community context
        var path = ""
        // The community path is used only when the client is initialized and the community id is
        // set and does not start with fifteen zeros. Otherwise the non-community path is used.
        if (client.isInitialized &&
            null != client.clientInfo?.getCommunityId() &&
            !client.clientInfo?.getCommunityId()!!
                .startsWith("000000000000000")
        ) {
            val communityId = client.clientInfo?.getCommunityId()
            // Both branches pin the same API version.
            val apiVersion = "v62.0"
            path =
                "services/data/$apiVersion/connect/communities/$communityId/navigation-menu"
        } else {
            val apiVersion = "v62.0"
            path = "services/data/$apiVersion/connect/navigation-menu"
        }

        return path
    }
}
