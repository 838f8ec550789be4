/*
 * Routes java.util.logging calls into the platform SDK logger, so SDK code holding a standard
 * Logger writes to the host's log.
 */
package analytics

import java.util.logging.Level
import java.util.logging.Logger

class PlatformLogHandler(
    private val sdkLogger: com.salesforce.mobile.extension.sdk.api.logging.Logger
) : Logger(CLASSNAME, null) {

    override fun logp(
        level: Level,
        sourceClass: String?,
        sourceMethod: String?,
        msg: String?,
        thrown: Throwable?
    ) {
        // Null messages are dropped, even when a throwable is attached.
        if (msg == null) {
            return
        }

        // A message such as "load failed" is forwarded as "EASdkPlugin: load failed".
        val newMessage = "$CLASSNAME: $msg"
        // SEVERE goes to e, WARNING to w, and INFO plus every other level such as FINE to i; the
        // throwable is passed only when it is non-null.
        when (level) {
            Level.SEVERE -> if (thrown == null) {
                sdkLogger.e(newMessage)
            } else {
                sdkLogger.e(newMessage, thrown)
            }
            Level.INFO -> if (thrown == null) {
                sdkLogger.i(newMessage)
            } else {
                sdkLogger.i(newMessage, thrown)
            }
            Level.WARNING -> if (thrown == null) {
                sdkLogger.w(newMessage)
            } else {
                sdkLogger.w(newMessage, thrown)
            }

            else -> when (thrown) {
                null -> sdkLogger.i(newMessage)
                else -> sdkLogger.i(newMessage, thrown)
            }
        }
    }

    companion object {
        private const val CLASSNAME = "EASdkPlugin"
    }
}
