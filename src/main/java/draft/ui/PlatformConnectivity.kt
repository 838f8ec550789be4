package draft.ui

import app.cache.source.RequestCoordinator
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/** Whether the device can reach the network now, as the app's request gate sees it. */
internal val PlatformAPI.isConnected: Boolean
    get() = RequestCoordinator.gate.isNetworkAvailable()
