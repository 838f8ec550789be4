package ixnolio.bots

import android.net.Uri
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import navigation.NavigationRequest

/** The link helper the agent's text links open through. */
val LinkUtils.Companion.instance: LinkUtils
    get() = LinkUtils()

/**
 * Opens [link] through the platform's navigation, which hands it to the plug-in or screen that
 * claims its URI; false when the platform has no navigation.
 */
fun LinkUtils.handleDeepLink(api: PlatformAPI, link: String): Boolean {
    val navigation = api.navigation ?: return false
    navigation.goto(NavigationRequest(Uri.parse(link)))
    return true
}
