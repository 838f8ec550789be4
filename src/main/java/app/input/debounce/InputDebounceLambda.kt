/*
 * Runs as a suspend block. It passes the widget's value flow through FlowBuilders.debounce with
 * 150L and hands each resulting value to the widget's presenter as a user selection.
 */
package app.input.debounce

import com.salesforce.easdk.impl.ui.widgets.input.InputWidgetView
import flows.FlowBuilders
import kotlinx.coroutines.CoroutineScope

class InputDebounceLambda(val widget: InputWidgetView) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Forward the debounced values to the presenter.
        val flow0 = FlowBuilders.debounce(widget.valueFlow, 150L)

        FlowBuilders.collect(flow0) { sliderValue ->
            widget.presenter.onUserSelection(sliderValue)
        }
    }
}
