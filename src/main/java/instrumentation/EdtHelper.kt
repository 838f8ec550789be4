package instrumentation

import app.analytics4.LightningEventLogger
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager

/**
 * Keeps the app's logged events when it terminates: the ones still held in memory are stored for
 * the signed-in user, to be sent later, as the background service does when the app goes to the
 * background.
 */
class EdtHelper private constructor() {

    fun cacheTraceLogs() {
        SelbeDexAbstractSDKManager.getInstance().userAccountManager.cachedCurrentUser?.let { userAccount ->
            LightningEventLogger.storeEventsAsync(userAccount, false)
        }
    }

    companion object {
        private val instance = EdtHelper()

        @JvmStatic
        fun getInstance(): EdtHelper = instance
    }
}
