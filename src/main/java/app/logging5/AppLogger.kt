/*
 * Forwards each log call to the settable sink, tagged with a stack location. While no sink is set,
 * calls are dropped.
 */
package app.logging5

import android.app.Application
import app.security.audit.AndroidLoggerProvider

object AppLogger {
    @JvmField
    var application: Application? = null

    @JvmField
    var sink: AndroidLoggerProvider? = null

    @JvmStatic
    fun log(
        message: String,
        logLevel: LogLevel,
        throwable: Throwable?,
    ) {
        sink?.log(
            level = logLevel,
            message = message,
            tag = try {
                Throwable().stackTrace.takeIf { it.size > 4 }?.let {
                    val s = it[3]
                    s.className.substringAfterLast(".") + "." + s.methodName + "." + s.lineNumber
                }
            } catch (t: Throwable) {
                null
            },
            e = throwable,
        )
    }
}
