/*
 * Caches one collection in four forms, a standard Kotlin value, a Jackson node, a JSON string and
 * V8 handles per context, all converted through the given converter. The three lazy properties are
 * each computed once and then reused. The node is built from the string form when that is
 * non-empty, otherwise from the standard form. The standard form is read back from the default
 * context's cached V8 value, or is the converter's empty value when no valid handle exists. V8
 * handles stay in v8Cache until releaseV8 closes them.
 */
package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import app.runtime.JSContext
import com.salesforce.easdk.impl.bridge.js.jsc.JSValue
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.Priority

abstract class BaseJSCollection<S, N, V : V8Value>(
    val defaultContext: JSContext,
    val converter: JSConverter<S, N, V>
) : JSCollection<S, V> {
    // Cache types, to avoid running the same thing twice.
    override val standard by lazy { convertStandard() }
    override val node by lazy { convertNode() }
    override val stringify by lazy { convertStringify() }
    val v8Cache: MutableMap<JSContext, V> = HashMap()

    private fun V.isValid(): Boolean = JSValue.isValidV8(this)

    /**
     * Because stringify is lazy, this call forces convertStringify before the standard form is
     * ever consulted.
     */
    open fun convertNode(): JsonNode = if (stringify.isNotEmpty()) {
        converter.toNode(stringify)
    } else {
        converter.toNode(standard)
    }

    /**
     * Since standard is lazy, its value depends on whether a valid default-context handle was
     * cached before the first read.
     */
    open fun convertStandard(): S = if (v8Cache[defaultContext]?.isValid() == true) {
        converter.toStandard(v8Cache[defaultContext]!!, defaultContext)
    } else {
        converter.getEmpty()
    }

    abstract fun convertStringify(): String

    open fun convertV8(context: JSContext) = converter.toV8(standard, context)

    override fun getV8Value(targetContext: JSContext): V {
        // A cached or freshly converted value that is no longer valid gets converted again
        return v8Cache.getOrPut(targetContext) { convertV8(targetContext) }.takeIf { it.isValid() }
            ?: convertV8(targetContext).apply {
                v8Cache[targetContext] = this
            }
    }

    override fun releaseV8() {
        v8Cache.forEach {
            // Each handle is closed on its own context's V8 worker, and the whole cache is emptied
            // afterwards.
            it.key.v8.doWorkWithResult(Priority.NORMAL) { it.value?.close() }
        }
        v8Cache.clear()
    }

    override fun toString(): String = stringify
}
