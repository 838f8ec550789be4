package featureflags

import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.featureflagsdk.FFSDKManager

/**
 * The feature flag manager of the search host's content; the platform fragment's content
 * (BridgeCallback) provides it, and with none provided it is null.
 */
val LocalFFSDKManager = staticCompositionLocalOf<FFSDKManager?> { null }
