package com.salesforce.nimbus

import java.util.concurrent.ExecutorService

/**
 * A JavaScript runtime that plugins are bound to: a WebView or a V8 engine.
 */
interface Runtime<JavascriptEngine, EncodedType> {

    /**
     * The engine the plugins are bound to; null once the runtime is detached.
     */
    val javascriptEngine: JavascriptEngine?

    /**
     * Where calls from JavaScript into the plugins are run.
     */
    val executorService: ExecutorService

    /**
     * Calls the JavaScript function [functionName] with [args]. [callback] receives the error (null
     * on success) and the function's result.
     */
    fun invoke(
        functionName: String,
        args: Array<out JSEncodable<*>?> = emptyArray(),
        callback: ((String?, Any?) -> Unit)?
    )

    /**
     * Unbinds every plugin and releases the engine.
     */
    fun detach()
}
