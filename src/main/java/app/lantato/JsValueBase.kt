package app.lantato

import app.runtime.JSContext
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.analytics.foundation.datatype.JSCollection
import com.salesforce.analytics.foundation.datatype.JSConverter
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.prioritycoroutine.PriorityLevel

/**
 * The shared part of the map and list values: each form is worked out once, from the form the
 * value was made from, and the V8 value is kept per context (made again once released).
 */
internal abstract class JsValueBase(
    val defaultContext: JSContext,
    val converter: JSConverter
) : JSCollection {

    val v8Values: MutableMap<JSContext, V8Value> = HashMap()

    private val nodeValue by lazy { convertNode() }
    private val stringifyValue by lazy { convertStringify() }

    override fun getNode(): JsonNode = nodeValue

    override fun getStringify(): String = stringifyValue

    abstract fun convertNode(): JsonNode

    abstract fun convertStringify(): String

    open fun createV8Value(context: JSContext): V8Value = converter.toV8(standard, context)

    override fun getV8Value(context: JSContext): V8Value {
        val cached = v8Values[context]
        if (cached != null && !cached.isReleased) {
            return cached
        }
        return createV8Value(context).also { v8Values[context] = it }
    }

    override fun releaseV8() {
        // Each handle is closed on its own context's V8 thread.
        v8Values.forEach { (context, value) ->
            context.v8.doWorkWithResult(PriorityLevel.NORMAL) { value.close() }
        }
        v8Values.clear()
    }

    override fun toString(): String = stringify
}

/** A JS array value; its standard form is a list. */
internal abstract class JsListBase(context: JSContext, converter: JSConverter) :
    JsValueBase(context, converter), com.salesforce.analytics.foundation.datatype.JSList<Any?> {

    private val standardValue by lazy { convertStandard() }

    override fun getStandard(): List<*> = standardValue

    abstract fun convertStandard(): List<*>
}

/** A JS object value; its standard form is a map. */
internal abstract class JsMapBase(context: JSContext, converter: JSConverter) :
    JsValueBase(context, converter), com.salesforce.analytics.foundation.datatype.JSMap {

    private val standardValue by lazy { convertStandard() }

    override fun getStandard(): Map<*, *> = standardValue

    abstract fun convertStandard(): Map<*, *>
}
