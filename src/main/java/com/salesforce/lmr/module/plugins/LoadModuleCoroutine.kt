/*
 * Loads one module by URL and records the load as a telemetry activity. The URL is made relative
 * and checked against the active cache, a result used only for logging and telemetry, and the
 * module is then fetched through the module manager. On success the code is wrapped in a JSON
 * result with status 200 for onSuccess. Any throwable instead marks the activity as failed and
 * reaches onError.
 */
package com.salesforce.lmr.module.plugins

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.LogComponent
import com.salesforce.devsupport.LogSource
import com.salesforce.lmr.download.UrlUtils
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`ModuleLoadProto$ModuleLoad` as ModuleLoad
import kotlinx.serialization.json.Json as JsonCodec

internal suspend fun LoadModuleCoroutine(
    options: Options?,
    plugin: ModuleManagementPlugin,
    url: String,
    onSuccess: (String) -> Unit,
    onError: (String) -> Unit
) {
    // This is null when options or its context is null, and the same value goes to both the
    // activity and the module fetch.
    val instrumentationContext = options?.instrumentationContext?.instrumentationContext
    val activity = plugin.instrumentation.startActivity("ModuleLoad", instrumentationContext)

    try {
        val relativeUrl = UrlUtils.computeRelativeUrlWithQuery(url)
        // This is checked before getModule, so it tells whether the module was cached before this
        // load.
        val isInCache = plugin.moduleManager.activeCache.hasModule(relativeUrl)
        AppLogger.debug(
            "getModule ${if (isInCache) "" else "NOT "}found in cache for $relativeUrl",
            LogComponent.module,
            LogSource.js
        )
        val module = plugin.moduleManager.getModule(relativeUrl, instrumentationContext)
        val result = JsonCodec.Default.encodeToString(
            ModuleManagementPlugin.ModuleResult.serializer(),
            ModuleManagementPlugin.ModuleResult(200, module.code)
        )
        val telemetry = ModuleLoad.newBuilder()
            .setSpecifier(module.specifier)
            .setIsInCache(isInCache)
            .setVersion(module.version)
            .build()
        activity.stop(telemetry)
        onSuccess(result)
    } catch (cause: Throwable) {
        AppLogger.error("getModule failed for $url: ${cause.message}", LogComponent.module, LogSource.js)
        val error = Error("Module not found for $url", cause)
        activity.error(error)
        activity.stop()
        // Falls back to FAIL when the throwable has no message.
        onError(cause.message ?: "FAIL")
    }
}
