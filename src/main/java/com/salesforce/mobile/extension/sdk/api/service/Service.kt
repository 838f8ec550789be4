/*
 * A service is handed a PlatformAPI through its one configure method.
 */
package com.salesforce.mobile.extension.sdk.api.service

import com.salesforce.mobile.extension.sdk.api.PlatformAPI

interface Service {
    fun configure(platformAPI: PlatformAPI)
}
