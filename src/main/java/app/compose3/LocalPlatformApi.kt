package app.compose3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * The platform API of the plugin whose screen is being composed. Outside a plugin screen it is an
 * API with no services, so every service reads as null.
 */
val LocalPlatformAPI: ProvidableCompositionLocal<PlatformAPI> = compositionLocalOf { PlatformAPI() }
