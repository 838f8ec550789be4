package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh

/**
 * Invokes [callback] once with the current data refresh flag.
 */
@Composable
fun MCFPluginRefreshData(callback: (Boolean) -> Unit) {
    // Trigger an initial callback once. This callback is only triggered for the first component
    // instantiation.
    val hasRefreshed = rememberSaveable(init = RefreshStateFactory)
    // Read on every recomposition, but the effect below restarts only when this value changes.
    val refresh = LocalDataRefresh.current
    // Keyed on refresh, so a changed flag restarts the effect, yet the saved guard stops any
    // second callback.
    LaunchedEffect(refresh) {
        if (!hasRefreshed.value) {
            // Set before the callback so a recomposition it triggers cannot invoke it again.
            hasRefreshed.value = true
            callback(refresh)
        }
    }
}
