package app.telemetry

import com.salesforce.android.lanmera.instrumentation.LanmeRaInstrumentation
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2

/**
 * Logs one load of a list component; a load that has an [errorMessage] is logged as failed.
 */
fun LanmeRaInstrumentation.logListLoad(
    query: String?,
    delay: Long,
    listType: String,
    itemCount: Int? = null,
    isFirstLoad: Boolean?,
    isModule: Boolean,
    errorMessage: String? = null,
    cachePolicy: CachePolicy2,
    timerElapsed: Boolean? = null
) {
    logComponentEvent(
        transactionID = query,
        perfStartTime = delay,
        type = listType,
        totalItems = itemCount,
        isFirstLoad = isFirstLoad,
        isSuccess = errorMessage == null,
        statusMessage = errorMessage,
        cachePolicy = cachePolicy,
        isFromCache = timerElapsed,
        isScopedSearch = isModule
    )
}
