/*
 * Writes info and warning messages through the Salesforce SDK logger under the component name
 * SalesforceHybrid.
 */
package util

import com.salesforce.androidsdk.analytics.logger.SalesforceLogger
import com.salesforce.androidsdk.app.SalesforceSDKManager

class SdkLogger {

    companion object {

        @JvmStatic
        fun logInfo(tag: String?, message: String?) {
            val logger = createLogger()
            logger.log(SalesforceLogger.Level.INFO, tag, message)
        }

        @JvmStatic
        fun logWarning(tag: String?, message: String?) {
            val logger = createLogger()
            logger.log(SalesforceLogger.Level.WARN, tag, message)
        }

        /**
         * Looks the logger up again on every call, so SalesforceSDKManager's instance and app
         * context are needed whenever a message is logged.
         */
        fun createLogger(): SalesforceLogger =
            SalesforceLogger.getLogger(SalesforceSDKManager.getInstance().appContext, "SalesforceHybrid")
    }
}
