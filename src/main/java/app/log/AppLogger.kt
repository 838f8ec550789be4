/*
 * Routes app logging to SfdcLogger and, once Bugsnag has started, also records error messages as
 * manual "Error" breadcrumbs. init must run first. It fills the lateinit prefs, which throw if
 * read earlier, and sets the log directory, file name, verbose flag and tag. Several overloads
 * forward to logErrorWithCause.
 */
package app.log

import android.content.Context
import android.content.SharedPreferences
import app.logging4.SfdcLogger
import app.util.StringUtils
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag
import com.salesforce.chatter.ChatterApp
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import qq.a_2

object AppLogger {

    lateinit var prefs: SharedPreferences

    /**
     * Logs locally at info level and adds a breadcrumb carrying only the message.
     */
    @JvmStatic
    fun logError(message: String) {

        SfdcLogger.logInfo(message)

        // The check keeps breadcrumbs from being sent before Bugsnag has been started.
        if (Bugsnag.isStarted()) {
            val map = mapOf("message" to message)

            Bugsnag.leaveBreadcrumb(
                "Error",
                map,
                BreadcrumbType.MANUAL
            )
        }
    }

    @JvmStatic
    fun logErrorWithCause(message: String, exception: Throwable) {
        SfdcLogger.logError(message, exception)
        if (Bugsnag.isStarted()) {
            // The "exception" value is null when the throwable has no message.
            val metaData = mapOf("message" to message, "exception" to exception.message)
            Bugsnag.leaveBreadcrumb(
                "Error",
                metaData,
                BreadcrumbType.MANUAL,
            )
        }
    }

    /** The two-argument form its callers use; same as logErrorWithCause. */
    @JvmStatic
    fun logError(message: String, exception: Throwable) = logErrorWithCause(message, exception)

    /** The one-argument form its callers use; info level, as logError keeps its messages locally. */
    @JvmStatic
    fun log(message: String) {
        SfdcLogger.logInfo(message)
    }

    /** The message-and-cause form its callers use; same as logErrorWithCause. */
    @JvmStatic
    fun log(message: String, exception: Throwable) = logErrorWithCause(message, exception)

    @JvmStatic
    fun logInfo(message: String) {
        SfdcLogger.logInfo(message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        SfdcLogger.logDebugIfVerbose(message)
    }

    @JvmStatic
    fun logExceptionToFile(message: String, exception: Throwable) {
        // With tag "SalesforceApp" and message "x", this gives "SalesforceApp : x". Nothing is
        // written unless verbose is on.
        val errorString: String = StringUtils.concat(SfdcLogger.tag, " : ", message)
        if (SfdcLogger.verbose) {
            a_2.c.e(exception, errorString)
            val sw: StringWriter = StringWriter()
            exception.printStackTrace(PrintWriter(sw))
            val stackTrace: String = sw.toString()
            // The file entry is the prefixed message, a newline, then the full stack trace.
            SfdcLogger.writeToFile("$errorString \n$stackTrace")
        }
    }

    @JvmStatic
    fun init(context: ChatterApp) {
        // The preferences file is named after the class's canonical name, "app.log.AppLogger".
        prefs = context.getSharedPreferences(AppLogger::class.java.canonicalName,
            Context.MODE_PRIVATE)
        // getDir creates the directory if needed, and the file path becomes that directory plus
        // "/app.0.log".
        val logDir: File = context.getDir("logs", Context.MODE_PRIVATE)
        SfdcLogger.logDir = logDir
        SfdcLogger.logFileName = logDir.toString() + "/app.0.log"
        // Verbose logging stays off when the "logging" preference has never been set.
        SfdcLogger.setVerbose(prefs.getBoolean("logging", false))
        SfdcLogger.tag = "SalesforceApp"
    }

    @JvmStatic
    fun logWarning(message: String) {
        // Message-only warnings go through logVerbose, while the form with a cause uses
        // SfdcLogger.logWarning.
        SfdcLogger.logVerbose(message)
    }

    @JvmStatic
    fun logWarningWithCause(message: String, exception: Throwable) {
        SfdcLogger.logWarning(message, exception)
    }

}
