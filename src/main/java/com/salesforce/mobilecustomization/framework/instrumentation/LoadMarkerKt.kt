package com.salesforce.mobilecustomization.framework.instrumentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember

/**
 * This is used to indicate when a page has finished loading. All child components that are responsible for loading data
 *  should capture this using [rememberLoadMarker]. Once the data has been loaded, that component should call
 *  [LoadMarker.loaded] so the parent page knows that this component has finished.
 */
val LocalLoadMarker = compositionLocalOf { PageLoadTracker {} }

/**
 * Gets a [LoadMarker] which indicates that a page has finished loading. The [LoadMarker.loaded] function must be called
 *  when the data in the current component has finished loading.
 */
@Composable
fun rememberLoadMarker(): LoadMarker {
    val pageLoadMarker = LocalLoadMarker.current
    // Remembered so the component is added to the tracker once, not on each recomposition.
    val loadMarker = remember { LoadMarker(pageLoadMarker) }
    // Disposal counts as loaded, so a component that leaves before loading cannot stall the page;
    // one that has already loaded is not counted again.
    DisposableEffect(Unit) {
        onDispose { loadMarker.report(null) }
    }
    return loadMarker
}
