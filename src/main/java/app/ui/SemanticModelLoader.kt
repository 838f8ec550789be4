package app.ui

import androidx.compose.runtime.MutableState
import app.json.JsonUtils
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.tesdk.data.model.InsightsSpec
import com.salesforce.tesdk.network.metrics.SemanticModelResponse
import com.salesforce.tesdk.runtime.TableauRuntime
import com.salesforce.tesdk.runtime.VisualizationDataSourceType
import com.salesforce.tesdk.runtime.VisualizationMetadata
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Parses the visualization JSON into [metadataState]; when the data source is a semantic model,
 * swaps in the inline model fetched with [getSemanticModel] before publishing the metadata.
 */
internal class SemanticModelLoader(
    private val vizJson: String,
    private val metadataState: MutableState<VisualizationMetadata?>,
    private val getSemanticModel: suspend (String) -> SemanticModelResponse?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = JsonUtils.readJsonSafe(vizJson)
        // Only valid metadata counts as a visualization; anything else goes to the insights-spec
        // path.
        val vizMetadata = VisualizationMetadata(json).takeIf { it.isValid }

        if (vizMetadata == null) {
            // Not a visualization; fall back to an insights spec, if there is one.
            val insightsSpec = InsightsSpec(json).takeIf { it.isValid }
            // Null is published when the JSON is neither valid visualization metadata nor a valid
            // insights spec, so no chart is shown.
            metadataState.value = insightsSpec
                ?.let { TableauRuntime.get().metricUtils.formattedVizMetadata(it) }
            return@invoke
        }
        // Not a semantic model; publish the metadata as it is.
        if (vizMetadata.dataSourceType != VisualizationDataSourceType.SemanticModel) {
            metadataState.value = vizMetadata
            return@invoke
        }

        // A failed fetch is logged and treated as having no model, so the loader does not throw on it
        // and still publishes the original metadata.
        val semanticModelResponse = try {
            // Without a semantic model id the metadata is published as it is.
            vizMetadata.semanticModalId?.let { getSemanticModel(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            m8_2.g(scope, "getSemanticModel", e.message, e)
            null
        }
        // The metadata is published only once, after the fetch ends, so the view never first shows
        // the metadata without the inline model.
        metadataState.value = if (semanticModelResponse != null) {
            vizMetadata.replaceWithInlineSemanticModel(semanticModelResponse)
        } else {
            vizMetadata
        }
    }
}
