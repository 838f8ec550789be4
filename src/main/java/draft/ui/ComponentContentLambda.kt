/*
 * Picks which briefcase composable draws a UVMView by matching its definition string, and wraps
 * that choice in a composable function object that holds the modifier and view until composition
 * invokes it.
 */
package draft.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import briefcase.ui.renderColumnContainer
import briefcase.ui.DebugView
import briefcase.ui.ObjectList
import briefcase.ui.ListView
import briefcase.ui.ProtocolView
import briefcase.ui.SummaryList
import briefcase.ui.SearchList
import com.salesforce.uemservice.models.UVMView

internal class ComponentContentLambda(
    private val modifier: Modifier,
    private val view: UVMView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
                // Matching is exact string equality, so any definition not listed, including one
                // that differs only in case, reaches the empty else branch and emits no UI.
                when (view.definition) {
                    "briefcase/columnContainer" -> {
                        renderColumnContainer(modifier, view)
                    }
                    "briefcase/debugStatus" -> {
                        DebugView(view)
                    }
                    "briefcase/objectList" -> {
                        ObjectList(view, Modifier)
                    }
                    "briefcase/recordsList" -> {
                        ListView(view, modifier)
                    }
                    "briefcase/status" -> {
                        ProtocolView(view, Modifier)
                    }
                    "briefcase/summary" -> {
                        SummaryList(view, Modifier)
                    }
                    "briefcase/searchList" -> {
                        // The search list receives the whole view rather than the modifier.
                        SearchList(view, Modifier)
                    }
                    else -> {

                    }
                }

    }

}
