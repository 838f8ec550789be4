package debugsupport

import android.content.Context
import com.salesforce.easdk.api.EaSdkManager

/**
 * What a debuggable JS runtime of the SDK is inspected through.
 */
object DebugSupport {

    /** The context the runtime's debugger is enabled with: the SDK's application context. */
    fun debugTarget(): Context = EaSdkManager.context
}
