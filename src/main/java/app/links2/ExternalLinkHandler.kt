/*
 * Holds the context, logger, manager and message handler used for external links, and tells
 * whether a destination uses a special scheme.
 */
package app.links2

import android.content.Context
import app.velvevex.host.ToastMessageHandler
import app.navigation.NavigationRequest
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobile.extension.sdk.common.models.Destination

class ExternalLinkHandler(val context: Context,
						  val logger: Logger?,
						  val selbeDexManager: SelbeDexAbstractSDKManager?,
						  val filterData: ToastMessageHandler?) {
	companion object {
		fun isSpecialScheme(destination: Destination): Boolean {
			// True only for a NavigationRequest whose scheme is exactly mailto, tel or geo.
			return destination is NavigationRequest &&
					listOf("mailto", "tel", "geo").contains(destination.uri.scheme)
		}
	}
}
