/*
 * Renders a view's child components in up to three groups, each after a small spacer. Each child
 * titled "explanation" gets its own tagged response block. The remaining non-toxicity children
 * then share one block, and toxicity children follow in a last tagged block.
 */
package copilot.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.copilot.ui.ResponseContent
import app.encoders.UvmViewProps
import com.salesforce.uemservice.models.UVMView

@Composable
fun ExplanationsContent(view: UVMView) {
    // A view with no components renders nothing at all.
    val components = view.regions.components ?: return
    // partition keeps source order inside each group, so explanations appear in the order they
    // were listed.
    val (explanations, others) = components.components.partition {
        UvmViewProps.getString(it, "title", "") == "explanation"
    }
    explanations.forEach {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        ResponseContent(tag = "copilot_chat_response_explanation") {
           UvmViewLambda(it)
        }
    }
    // This block is drawn whenever any non-explanation child exists; if every such child is a
    // toxicity child, ViewListContent receives an empty list.
    if (others.isNotEmpty()) {
        val (toxicity, component) = others.partition {
            it.definition == CopilotMessageType.COPILOT_TOXICITY.definition
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
        ResponseContent {
            ViewListContent(component)
        }
        if (toxicity.isNotEmpty()) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_small)))
            ResponseContent(tag = "copilot_chat_response_explanation") {
                UvmViewListContent(toxicity)
            }
        }
    }
}
