/*
 * Renders two kinds of chat message content: a copilot answer as cited markdown text, and a chart
 * built from visualization JSON. VisualizationMessage keeps the parsed metadata in remembered
 * state. A SemanticModelLoader, started from a LaunchedEffect, fills that state in, and
 * VisualizationView is drawn only once it is non-null.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import com.salesforce.tesdk.runtime.VisualizationMetadata
import copilot.ui.TextStyles
import copilot.ui.citedMarkdownText
import theme.tokens.AppTheme

@Composable
fun CopilotMessage(answer: String, needBorder: Boolean) {
    val style = TextStyles.titleStyle
    // The locator tag joins a fixed prefix with PageSource.AGENT_FORCE.definition.
    val modifier = Modifier
        .padding(AppTheme.dimensions.spacing.contentPadding)
        .locator("copilot_message_" + PageSource.AGENT_FORCE.definition)
    // needBorder is passed on unchanged as the isPartial argument.
    citedMarkdownText(
        message = answer,
        modifier = modifier,
        isPartial = needBorder,
        textStyle = style,
    )
}

@Composable
fun VisualizationMessage(
    strVizMetadata: String,
    getSemanticModel: suspend (String) -> SemanticModelResponse?
) {
    // Starts at null, so nothing is drawn until the loader publishes. The loader can also publish
    // null when the JSON holds neither a valid visualization nor an insights spec.
    val vizMetadataState = remember { mutableStateOf<VisualizationMetadata?>(null) }
    // A new loader is built when either the JSON or the fetch function changes. The effect below
    // is keyed only on the JSON, so a new fetch function alone does not start a new load.
    val loader = remember(strVizMetadata, getSemanticModel) {
        SemanticModelLoader(strVizMetadata, vizMetadataState, getSemanticModel)
    }
    // The effect's own scope is passed to the loader. A changed JSON string cancels the running
    // load and starts a new one.
    LaunchedEffect(strVizMetadata) { loader(this) }
    val value = vizMetadataState.value
    if (value != null) {
        // The chart spans the full width at a fixed 200dp height, with forceBoolean set to false.
        VisualizationView(Modifier.fillMaxWidth(1.0f).height(200.dp), value, false)
    }
}
