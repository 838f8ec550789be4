package app.crash

import com.bugsnag.android.Event
import com.bugsnag.android.OnErrorCallback
import lightning.AppLabelProvider

/**
 * Adds the user and the Lightning app details to each Bugsnag event and reports ANRs as handled errors.
 */
class CrashEventHandler(private val owner: CrashReportHandler) : OnErrorCallback {
    override fun onError(event: Event): Boolean {
        event.apply {
            // The email and name are passed as empty strings, so only the user id comes from the
            // crash manager.
            setUser(owner.crashReporter?.getUserInfo(), "", "")
            addMetadata("metadata", "lightning_app_id", AppLabelProvider.getLightningAppId())
            addMetadata("metadata", "lightning_app_name", AppLabelProvider.getLightningAppName())
            errors.apply {
                // Only the first error with class "ANR" is checked, and the event is marked
                // handled if there is one.
                firstOrNull { it.errorClass == "ANR" }?.let {
                    // Report ANRs as handled errors
                    isUnhandled = false
                }
            }
        }
        // Returning true keeps the event, so every event is still sent.
        return true
    }
}
