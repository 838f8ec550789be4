/*
 * A null input becomes the root context's JS null value, so isNull is true and recordCount is 0.
 * The error flag, extended metadata and final query are read lazily. The last two share one cached
 * getQueryInfo result.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.message

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import app.runtime.JSNullValue
import app.runtime.JSValue

class JSRuntimeResultMessage(jsValue: JSValue?) : JSRuntimeDataMessage(jsValue
        ?: JSNullValue.factory.getNullValue(JSRuntime.rootContext)) {

    val isError: Boolean by lazy { readIsError(this) }

    private val queryInfo: JSValue by lazy { readQueryInfo(this) }

    val extendedMetadata: JSValue by lazy { readExtendedMetadata(this) }

    val finalQuery: JSValue by lazy { readFinalQuery(this) }

    companion object {
        /**
         * Returns only the first entry of extendedMetadatas.
         */
        @JvmStatic fun readExtendedMetadata(message: JSRuntimeResultMessage): JSValue =
                message.queryInfo["extendedMetadatas"].getElement(0)

        @JvmStatic fun readIsError(message: JSRuntimeResultMessage): Boolean =
                message.jsValue.invokeMethod("isError").asBoolean

        @JvmStatic fun readFinalQuery(message: JSRuntimeResultMessage): JSValue =
                message.queryInfo["finalQuery"]

        @JvmStatic fun readQueryInfo(message: JSRuntimeResultMessage): JSValue =
                message.jsValue.invokeMethod("getQueryInfo")
    }
}
