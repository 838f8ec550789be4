package com.salesforce.nimbus.platform

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.enablement.EnablementCheckResult
import app.enablement.LogLevel
import app.enablement.PluginFailureBase
import java.util.HashMap
import java.util.concurrent.CountDownLatch

/**
 * A native service offered to web apps: it names itself for logging, and its host may set the
 * checks that gate its tasks.
 */
interface NimbusNativeService {

    val pluginId: String

    val pluginVersion: String

    var loggerDelegate: NimbusLogger?

    /**
     * Set by the host to decide whether a task may run; it is given the task's payload and
     * reports the result.
     */
    val enablementCheck: ((Map<String, Any>, (EnablementCheckResult) -> Unit) -> Unit)?

    /**
     * Set by the host to ask the user for permissions in its own way: it is given the
     * permissions, the rationale text and a block to call once the user has answered.
     */
    val permissionCheck: ((Array<String>, String, () -> Unit) -> Unit)?

    fun logTaskStart(taskName: String) {
        loggerDelegate?.nimbusTaskStarted(pluginId, pluginVersion, taskName)
    }

    fun startTask(taskName: String) = logTaskStart(taskName)

    fun logStart(taskName: String) = logTaskStart(taskName)

    fun logTaskResult(taskName: String, outcome: HashMap<String, Any>? = null, failure: PluginFailureBase? = null) {
        loggerDelegate?.nimbusTaskEnded(pluginId, pluginVersion, taskName, outcome, failure)
    }

    fun logEnd(taskName: String, outcome: HashMap<String, Any>?, failure: PluginFailureBase?) =
        logTaskResult(taskName, outcome, failure)

    fun trackEvent(taskName: String, outcome: HashMap<String, Any>?, failure: PluginFailureBase?) =
        logTaskResult(taskName, outcome, failure)

    fun logMsg(taskName: String, message: String, level: LogLevel) {
        loggerDelegate?.log(pluginId, pluginVersion, taskName, message, level)
    }

    fun logMessage(taskName: String, message: String, level: LogLevel) = logMsg(taskName, message, level)

    fun log(taskName: String, message: String, level: LogLevel) = logMsg(taskName, message, level)

    companion object
}

/**
 * The outcome of a permission request.
 */
data class PermissionRequestResult(val granted: Boolean)

/**
 * Makes sure [permissions] are granted, asking the user when they are not: through
 * [permissionCheckCallback] when the host set one, else through [permission]. Blocks until the
 * user has answered, so it must not run on the main thread.
 */
fun NimbusNativeService.Companion.checkPermissions(
    context: Context,
    permissions: Array<String>,
    permissionRationaleText: String?,
    permission: (Array<String>, String?, () -> Unit) -> Unit,
    permissionCheckCallback: ((Array<String>, String?, () -> Unit) -> Unit)?
): PermissionRequestResult {
    fun allGranted() = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
    if (allGranted()) {
        return PermissionRequestResult(true)
    }
    val answered = CountDownLatch(1)
    (permissionCheckCallback ?: permission)(permissions, permissionRationaleText) { answered.countDown() }
    answered.await()
    return PermissionRequestResult(allGranted())
}

/**
 * [checkPermissions] with its arguments in order.
 */
operator fun NimbusNativeService.Companion.invoke(
    context: Context,
    permissions: Array<String>,
    permissionRationaleText: String?,
    permission: (Array<String>, String?, () -> Unit) -> Unit,
    permissionCheckCallback: ((Array<String>, String?, () -> Unit) -> Unit)?
): PermissionRequestResult =
    checkPermissions(context, permissions, permissionRationaleText, permission, permissionCheckCallback)
