package com.salesforce.mobile.extension.sdk.spi.capability

import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * Capabilities shared by summary representations; refresher and configure are null when a summary
 * lacks that capability.
 */
interface Summary {
    val refresher: Refreshable?
    val configure: Configurable?

    /**
     * Invoked when the [PlatformAPI] has been initialized and can be reused
     * for all remote API requests. Use this hook to store platformAPI  and
     * to initialize any services that should use it.
     *
     * @param platformApi the instance of the PlatformAPI that is ready for
     * use.
     */
    fun updatePlatformAPI(platformApi: PlatformAPI)
}
