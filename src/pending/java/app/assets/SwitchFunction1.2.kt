// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.assets

import app.io.RetryState
import java.io.IOException
import app.runtime.JSContext
import app.search.SearchState
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.android.lanmera.components.LanmeRaZeroStateViewModel
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.ui.widgets.chart.ChartWidget

/** Callback whose behaviour is selected by [kind]; [target] is the object it acts on. */
class SwitchFunction1(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // ...
            11 -> {
                p1 as IOException
                (target as RetryState).hasIoError = true
                return Unit
            }
            // ...
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
class SwitchFunction1(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val args = p1 as ArrayNode
                val widget = target as ChartWidget
                // Chart population runs as posted work on the root JS context, not on the calling
                // thread, and the result is null.
                JSContext.postWork(JSRuntime.rootContext) { widget.populateChartWidget(args) }
                return null
            }
            12 -> {
                val state = p1 as SearchState
                val query = state.value.text
                (target as LanmeRaZeroStateViewModel).queryState.value = query
                return Unit
            }
        }
    }
}
