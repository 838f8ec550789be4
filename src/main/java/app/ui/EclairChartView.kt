/*
 * Hosts a Pulse-flavored chart Android view inside Compose. Size changes of the composable are
 * written into measurableTracker through a PluginListenerCallback. That same state goes both to
 * the factory that creates the view and to the update function, which also receives eclairConfig
 * and the flavor's JS context.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.viewinterop.AndroidView
import app.actions2.SwitchFunction
import app.plugin.view.PluginListenerCallback
import app.reactive.SwitchingFunction1
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.analyticschartingfoundation.ACLChartType
import com.salesforce.tesdk.runtime.EclairConfig

@Composable
fun EclairChart(
    modifier: Modifier,
    eclairConfig: EclairConfig
) {
    val flavor = ACLChartType.Flavor.Pulse
    // Fetched on every recomposition. Because it is a key of the update function below, a
    // different returned object yields a new update function.
    val eclairSdkManager = EclairNGSdkManager.getJSContext(flavor!!)
    // Starts at IntSize.Zero until the first size callback writes the measured size.
    val measurableTracker = remember { mutableStateOf<Any?>(IntSize.Zero) }
    val onSizeChanged = remember { PluginListenerCallback(measurableTracker, 8) }
    val sizedModifier = modifier.onSizeChanged(onSizeChanged)

    // The factory is remembered without keys, so it is built once. The update function is rebuilt
    // whenever the config or SDK manager changes. Both casts fail with ClassCastException if the
    // objects do not implement those function types.
    AndroidView(
        factory = remember {
            SwitchingFunction1(
                3, flavor,
                measurableTracker
            )
        } as (android.content.Context) -> android.view.View,
        modifier = sizedModifier,
        update = remember(eclairConfig, eclairSdkManager) {
            SwitchFunction(
                5, eclairConfig,
                eclairSdkManager,
                flavor,
                measurableTracker
            )
        } as (android.view.View) -> Unit
    )
}
