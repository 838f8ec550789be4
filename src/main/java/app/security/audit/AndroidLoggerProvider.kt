/*
 * Routes log calls to Android's Log, picking the priority from the level and using a fixed tag
 * when none is given.
 */
package app.security.audit

import android.util.Log
import app.logging5.LogLevel
import com.salesforce.security.bridge.interfaces.logging.LoggerProvider

class AndroidLoggerProvider : LoggerProvider {
    override fun log(level: LogLevel, message: String, tag: String?, e: Throwable?) {
        val defaultTag = "MsdkLoggerProvider"
        when (level) {
            // DEBUG is written at info priority, not debug.
            LogLevel.DEBUG -> Log.i(tag ?: defaultTag, message, e)
            LogLevel.WARN -> Log.w(tag ?: defaultTag, message, e)
            else -> {
                Log.e(tag ?: defaultTag, message, e)
            }
        }
    }
}
