/*
 * Builds a compact-form query object in the shared script root context from raw query JSON, then
 * reads its sort orders, row limit and per-source filters through lazily built wrappers. The
 * private constructor leaves create as the only way in: it sets the JSON as a temporary key,
 * evaluates the script constructor, wraps the result and removes the key again.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata

import com.eclipsesource.v8.V8Object
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import app.runtime.JSValue
import app.runtime.JSValues

class JSRuntimeCompactFormQuery private constructor(private val jsValue: JSValue) {
    private val sourceNames: List<String> by lazy {
        jsValue.invokeMethod("getDataSourceNames").asStandardList()
    }
    val orders: List<JSRuntimeCompactFormOrder> by lazy {
        jsValue["orders"].asList().asSequence()
            .map { v8Object -> JSValues.wrap(v8Object, JSRuntime.rootContext) }
            .map { value: JSValue -> JSRuntimeCompactFormOrder(value) }
            .toList()
    }
    val limit: Int? by lazy {
        // Gives null when the value is not numeric, for example when the limit is undefined.
        jsValue["limit"].takeIf { it.value is Number }?.asInt
    }

    /**
     * Not cached: each call asks the script object again for every source name and joins the
     * filter lists in source-name order.
     */
    fun getSourceFilters(): List<JSRuntimeCompactFormFilter> =
        sourceNames.flatMap { sourceName ->
            jsValue.invokeMethod("getSourceFiltersBySourceName", sourceName)["filters"]
                .asList()
                .asSequence()
                .map { v8Object -> JSValues.wrap(v8Object, JSRuntime.rootContext) }
                .map { value: JSValue -> JSRuntimeCompactFormFilter(value) }
                .toList()
        }

    companion object {
        @JvmStatic
        fun create(queryJson: JSValue): JSRuntimeCompactFormQuery =
            JSRuntime.rootContext.let { v8Context ->
                v8Context.setProperties("json" to queryJson)

                JSRuntimeCompactFormQuery(
                        v8Context.evaluate(
                                "new window.MobileExport.CompactFormQuery(json)"
                        )
                ).also {
                    // Clearing the temporary key stops later evaluations in the shared context
                    // from seeing this query's JSON.
                    v8Context.removeKeys("json")
                }
            }
    }
}
