package com.salesforce.mobilecustomization.framework.instrumentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

class LoadMarker(private val pageLoadMarker: PageLoadTracker) {
    // Set by the first report, so a component that loads and later leaves is counted once.
    private var reported = false

    /**
     * Registering in the constructor means the tracker counts this component before any loaded
     * call can bring the count to zero.
     */
    init {
        pageLoadMarker.addComponent()
    }

    /**
     * Notify the parent page that this component has finished loading.
     */
    @Composable
    fun loaded(error: String? = null) {
        // Keyed on Unit, so the report runs once per composition entry, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            report(error)
        }
    }

    internal fun report(error: String?) {
        if (!reported) {
            reported = true
            pageLoadMarker.componentLoaded(error)
        }
    }
}
