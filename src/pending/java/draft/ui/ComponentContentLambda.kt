package draft.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import briefcase.ui.renderColumnContainer
import briefcase.ui.BriefcaseDebugStatus
import briefcase.ui.BriefcaseObjectList
import briefcase.ui.BriefcaseRecordsList
import briefcase.ui.BriefcaseStatus
import briefcase.ui.BriefcaseSummary
import com.google.android.gms.internal.mlkit_vision_barcode.m6_2
import com.salesforce.uemservice.models.UVMView
import app.encoders.UvmViewProps
import explanation.ComponentsLambda
import explanation.ExplanationLambda
import locals.LocalExplanationContent

/**
 * Renders one UVM view as a composable by dispatching on its definition string; a definition not
 * listed here renders nothing.
 */
internal class ComponentContentLambda(
    private val modifier: Modifier,
    private val view: UVMView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
                when (view.definition) {
                    "briefcase/columnContainer" -> {
                        renderColumnContainer(modifier, view)
                    }
                    "briefcase/debugStatus" -> {
                        BriefcaseDebugStatus()
                    }
                    "briefcase/objectList" -> {
                        // Object list, status and summary are called with null and do not receive
                        // this modifier.
                        BriefcaseObjectList(null)
                    }
                    "briefcase/recordsList" -> {
                        BriefcaseRecordsList(modifier)
                    }
                    "briefcase/status" -> {
                        BriefcaseStatus(null)
                    }
                    "briefcase/summary" -> {
                        BriefcaseSummary(null)
                    }
                    "briefcase/searchList" -> {
                        // The search list is drawn by m6_2.a, which receives the whole view rather
                        // than the modifier.
                        m6_2.a(view)
                    }
                    else -> {

                    }
                }

    }

}

internal class ExplanationLayoutLambda(
    private val modifier: Modifier,
    private val view: UVMView
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Nothing is rendered when the view has no components region.
        view.regions.components?.let { uvm ->
            // Components titled "explanation" are provided through a local; the rest are rendered as content.
            val (explanation, itemComponent) = uvm.components.partition {
                // Components with no title fall back to the empty string, so they are treated as
                // items.
                UvmViewProps.getStringProp(it, "title", "") == "explanation"
            }
            // If every component is titled "explanation", nothing is rendered, because the
            // explanation is only exposed through the local around the item components.
            if (itemComponent.isNotEmpty()) {
                CompositionLocalProvider(
                    LocalExplanationContent provides ExplanationLambda(modifier, explanation),
                    ComponentsLambda(0, itemComponent, modifier)
                )
            }
        }
    }

}
