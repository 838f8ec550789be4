/*
 * Runs one job for a JSContext, chosen by kind. The jobs are converting a Java value with
 * convertToJS, closing a V8 value, projecting a selection widget's records, or handing the
 * projection util object to a SwitchingFunction1. The last two look up the util object through
 * JSRuntime.rootContext rather than the given context, and use closes it once the job ends.
 */
package app.runtime

import app.reactive.SwitchingFunction1
import app.ui.layout.SelectionWidget
import com.eclipsesource.v8.V8Value
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.impl.bridge.js.jsc.convertToJS
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import kotlin.math.min

class JSWorkTask(private val context: JSContext, private val argument: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {

        return when (kind) {
            0 -> convertToJS(context, argument)
            // A null argument is skipped, and Unit is returned so the task still yields a value.
            1 -> {
                (argument as V8Value?)?.close()
                Unit
            }
            2 -> {
                // Records are projected in order through projectWaveValue: with 450 records only
                // the first 300 reach the list, while with 120 records all of them do.
                val arg = argument as SelectionWidget
                JSRuntime.rootContext.lookupObject("window.MobileExport.DashboardWidgetProjectionUtil").use { x: JSValue ->
                    val localNodes: JsonNode = arg.lastResultMessage.recordsAsNode
                    // At most 300 records are projected.
                    val elements: Iterable<JsonNode> = localNodes.asSequence().take(n = min(localNodes.size(), 300)).asIterable()
                    val destination0: ArrayList<Any?> = arrayListOf()
                    var result: Any? = null
                    for (node in elements) {
                        result = projectWaveValue(arg, node, x)
                        destination0.add(result)
                    }
                    result = destination0
                    result
                }
            }
            else -> {
                // The function's result becomes the task's result, and the util object is closed
                // even if invoke throws.
                JSRuntime.rootContext.lookupObject("window.MobileExport.DashboardWidgetProjectionUtil").use { x: JSValue ->
                    val arg = argument as SwitchingFunction1
                    arg.invoke(x)
                }
            }
        }
    }
}
