/*
 * Hosts a Monarch-flavored chart Android view that shows one VisualizationMetadata. Measured sizes
 * flow from onSizeChanged into sizeState. The view factory and the update function both read that
 * state.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import app.plugin.view.PluginListenerCallback
import app.reactive.SwitchingFunction1
import app.search.AllListsAction as SearchStateCallback
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.tesdk.runtime.VisualizationMetadata

@Composable
fun VisualizationView(
    modifier: Modifier,
    vizMetadata: VisualizationMetadata,
    forceBoolean: Boolean = true
) {
    val flavor = ACLChartType.Flavor.Monarch
    val sizeState = remember { mutableStateOf<Any?>(IntSize.Zero) }
    // Remembered once, so the same listener instance writes every size change into sizeState.
    val measurableTracker = remember { PluginListenerCallback(sizeState, 7) }
    val sizedModifier = modifier.onSizeChanged(measurableTracker)
    // Rebuilt only when forceBoolean changes, and it also receives the shared sizeState.
    val factory = remember(forceBoolean) {
        SearchStateCallback(flavor, forceBoolean, sizeState, 2)
    }
    // Keyed on vizMetadata, so new metadata gives AndroidView a new update function to apply to
    // the existing view.
    val update = remember(vizMetadata) { SwitchingFunction1(2, vizMetadata, sizeState) }
    AndroidView(
        factory = factory as (android.content.Context) -> android.view.View,
        modifier = sizedModifier,
        update = update as (android.view.View) -> Unit
    )
}
