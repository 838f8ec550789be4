package platformapi

import androidx.compose.runtime.ProvidableCompositionLocal
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/** The composition local of [app.compose3.LocalPlatformAPI], under the package these callers import. */
val LocalPlatformAPI: ProvidableCompositionLocal<PlatformAPI>
    get() = app.compose3.LocalPlatformAPI
