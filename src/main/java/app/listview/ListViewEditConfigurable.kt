package app.listview

import android.net.Uri
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.capability.Configurable
import destinations.NavigationRequest

/**
 * The list view card's configure capability: it hands back the plug-in's select-list screen
 * (s1://nativelistview/plugin/selectlist, which ListViewNavigation serves), where the user picks
 * the card's list.
 */
class ListViewEditConfigurable(private val summary: ListViewSummary, private val listId: String) : Configurable {
    override fun configure(completion: (destination: Destination) -> Unit) {
        completion(NavigationRequest(Uri.parse("s1://nativelistview/plugin/selectlist")))
    }
}
