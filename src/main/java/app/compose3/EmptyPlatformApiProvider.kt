/*
 * Supplies a null PlatformAPI on every call, so callers get no platform API.
 */
package app.compose3

import com.salesforce.mobile.extension.sdk.api.PlatformAPI

internal object EmptyPlatformApiProvider : () -> PlatformAPI? {
    override fun invoke(): PlatformAPI? = null
}
