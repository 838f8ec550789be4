package links

import android.net.Uri
import android.view.View
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import navigation.NavigationRequest

/**
 * The tap on a link in a response: the link goes to the platform's navigation, then onLinkOpened
 * runs (the session closes to show it).
 */
fun openLinkHandler(platformApi: PlatformAPI?, onLinkOpened: (() -> Unit)?): (View, String) -> Unit = { _, link ->
    platformApi?.navigation?.goto(NavigationRequest(Uri.parse(link)))
    onLinkOpened?.invoke()
}
