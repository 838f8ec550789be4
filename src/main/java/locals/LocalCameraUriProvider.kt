package locals

import androidx.compose.runtime.staticCompositionLocalOf
import com.salesforce.android.agentforceservice.IxnolioCameraUriProvider

/**
 * Gives the uri a camera capture is written to; the session client provides its provider here,
 * and with none provided it is null.
 */
val LocalCameraUriProvider = staticCompositionLocalOf<IxnolioCameraUriProvider?> { null }
