// Kinds of another version that nothing in this tree builds; kept out of the build.
// The explanation layout: nothing builds it, and its local and lambdas stand nowhere in this
// version (copilot.ui.ExplanationsContent lays out a view's explanation components).
package draft.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.salesforce.uemservice.models.UVMView
import app.encoders.UvmViewProps
import explanation.ComponentsLambda
import explanation.ExplanationLambda
import locals.LocalExplanationContent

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
