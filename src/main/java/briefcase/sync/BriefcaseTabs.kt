package briefcase.sync

import android.net.Uri
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import destinations.NavigationRequest

/**
 * Switches the briefcase to its tab [tabId]. The dashboard tab is the briefcase page itself: once
 * the first sync has stored records, the page opens on the synced records instead of the sync.
 */
fun PlatformAPI.switchTabs(tabId: Int) {
    if (tabId == app.R.id.dashboard) {
        navigation?.goto(NavigationRequest(Uri.parse("s1://briefcase/plugin")))
    }
}
