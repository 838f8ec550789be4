package app.chat

import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * Holds a [PlatformAPI] instance.
 */
class PlatformApiHolder(val api: PlatformAPI)
