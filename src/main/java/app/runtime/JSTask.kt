/*
 * Packs one job into a function object, with kind choosing the job and arg1 and arg2 cast to the
 * types that job needs. The jobs are calling a function with arguments, reading a property,
 * building V8 arrays and objects from Jackson nodes or Java collections, comparing two values by
 * their stringify text, and filtering and projecting a list widget's records. A wrong argument
 * type for a kind fails with ClassCastException, except where as? is used.
 */
package app.runtime

import app.json.V8JsonConverter
import app.lantato.V8ArrayValue
import app.lantato.V8ObjectValue
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Function
import com.eclipsesource.v8.utils.V8ObjectUtils
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.salesforce.easdk.impl.bridge.js.jsc.convertToJS
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.ui.widgets.list.ListWidgetPresenter
import com.salesforce.j2v8inspector.extensions.exceptionHandler

class JSTask(private val context: JSContext, private val arg1: Any?, private val arg2: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {

        return when (kind) {
            0 -> {
                val self = arg1 as JSValue
                val arg = self.ifDefined
                val maybeFunction: Any? = arg?.value
                val arg1 = maybeFunction as? V8Function

                run {

                    // With no V8Function behind the value, m8_2.c gets the message and the call
                    // yields null without touching the runtime.
                    if (arg1 == null) {
                        m8_2.c(self, "call", "Invoking invalid V8Function", null)
                        return@run null
                    }

                    try {
                        // The parameters array becomes a V8Array through convertToJS, and use
                        // closes it after the call; the function runs with the runtime's global
                        // object as its receiver.
                        val arg3 = arg2 as Array<*>
                        val assignment = listOf(*arg3)
                        val generalized: Collection<*> = assignment
                        (convertToJS(context, generalized) as V8Array).use { param2: V8Array -> arg1.call(context.v8Runtime, param2) }
                    } catch (err: Throwable) {
                        // Any throwable, whether from the conversion or from the script, goes to
                        // the runtime's exceptionHandler when one is set, and the call then yields
                        // null.
                        context.v8Runtime.exceptionHandler?.onV8Exception(err)
                        null
                    }
                }
            }
            1 -> {
                val self = arg1 as JSValue
                val arg3 = arg2 as String
                // Null when the value is not an object; otherwise whatever V8Object.get returns
                // for the key, which may be undefined.
                self.asV8Object?.get(arg3)
            }
            // Kinds 2 to 5 create new V8 values in this context's runtime, from Jackson array or
            // object nodes or from a Java list or map.
            2 -> {
                V8JsonConverter.toV8Array((arg1 as JSContext).v8Runtime, arg2 as ArrayNode)
            }
            3 -> {
                V8ObjectUtils.toV8Array((arg1 as JSContext).v8Runtime, arg2 as List<*>)
            }
            4 -> V8JsonConverter.toV8Object((arg1 as JSContext).v8Runtime, arg2 as ObjectNode)
            5 ->  V8ObjectUtils.toV8Object((arg1 as JSContext).v8Runtime, arg2 as Map<String, *>)
            // Compares by stringify text. If arg1 is not a V8ArrayValue, the left side is null, so
            // the result is false unless arg2's text is null as well.
            6 -> {
                ((((arg1 as? V8ArrayValue)?.stringify) == (arg2 as V8ArrayValue).stringify))
            }
            7 -> {
                ((((arg1 as? V8ObjectValue)?.stringify) == (arg2 as V8ObjectValue).stringify))
            }
            else -> {
                // Keeps the presenter's last records whose dimension field text contains arg2,
                // then projects each one through projectWaveValue with the looked-up util object;
                // use closes that object afterwards.
                val self = arg1 as ListWidgetPresenter
                JSRuntime.rootContext.lookupObject("window.MobileExport.DashboardWidgetProjectionUtil").use { x: JSValue ->
                    val maybeMember: Any? = self.dimensionName.get()
                    val maybeInstance0 = maybeMember as String?
                    val localNodes: JsonNode = self.lastResultMessage.recordsAsNode
                    val receiver0: Iterable<JsonNode> = localNodes
                    // Keeps records whose dimension text contains the search term.
                    val maybeFilter: (JsonNode) -> Boolean = { it: JsonNode ->
                        val receiver: JsonNode = it
                        val arg2 = arg2 as String
                        receiver.path(maybeInstance0).asText().contains(other = arg2)
                    }
                    // Matching is case sensitive: with the search term "ab", a record whose
                    // dimension reads "Abc" is dropped, while an empty term keeps every record.
                    val destination0: ArrayList<JsonNode> = arrayListOf()
                    for (element in receiver0) {
                        if (maybeFilter(element)) {
                            destination0.add(element)
                        }
                    }
                    val elements: Iterable<JsonNode> = destination0
                    val destination1: ArrayList<Any?> = arrayListOf()
                    var result: Any? = null
                    // Projections keep the filtered order, and the whole list, which may be empty,
                    // is the task's result.
                    for (item in elements) {
                        result = projectWaveValue(self, item, x)
                        destination1.add(result)
                    }
                    result = destination1
                    result
                }
            }
        }
    }
}
