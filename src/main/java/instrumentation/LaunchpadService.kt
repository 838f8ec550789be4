package instrumentation

import deeplink.DeepLinkLifecycle
import launch.ChatterDeepLinkHandler

/**
 * The app's deep link service: the app's controller registers the deep link lifecycle and the
 * app's deep link handler with it when it starts its services.
 */
object LaunchpadService {
    @JvmStatic
    var lifecycle: DeepLinkLifecycle? = null
        private set

    @JvmStatic
    var handler: ChatterDeepLinkHandler? = null
        private set

    @JvmStatic
    fun init(lifecycle: DeepLinkLifecycle) {
        this.lifecycle = lifecycle
    }

    @JvmStatic
    fun init(handler: ChatterDeepLinkHandler) {
        this.handler = handler
    }
}
