package com.salesforce.mobilecustomization.components.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2 as CachePolicy
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh

/**
 * Composable function to call a callback with a specific CachePolicy. This function reads the data refresh flag
 * from the current composition context and calls the callback with the matching CachePolicy.
 *
 * The callback is only called once, even if the refresh flag from LocalDataRefresh changes during the lifetime of
 * the enclosing composable.
 *
 * @param callback called with NetworkOnly when a refresh is requested, otherwise with StaleWhileRevalidate
 */
@Composable
fun CallDataProviderWithCachePolicy(callback: (CachePolicy) -> Unit) {
    // Saved with rememberSaveable so the flag survives recreation and saved-state restore, keeping
    // the callback from firing a second time.
    val hasCalled = rememberSaveable { mutableStateOf(false) }
    val refresh = LocalDataRefresh.current
    // Keyed on the refresh flag, so the effect restarts when it changes, but the hasCalled check
    // still limits the callback to one call.
    LaunchedEffect(refresh) {
        if (!hasCalled.value) {
            // Set before invoking the callback, so a callback that changes the refresh flag cannot
            // cause a second call.
            hasCalled.value = true
            callback(
                if (refresh) {
                    // A requested refresh skips the cache and goes to the network.
                    CachePolicy.NetworkOnly
                } else {
                    // Otherwise cached data may be served while it is revalidated.
                    CachePolicy.StaleWhileRevalidate
                }
            )
        }
    }
}
