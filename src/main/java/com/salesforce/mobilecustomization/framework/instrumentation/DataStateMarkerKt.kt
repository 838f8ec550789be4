package com.salesforce.mobilecustomization.framework.instrumentation

import androidx.compose.runtime.Composable
import com.salesforce.mobilecustomization.framework.data.LoadResult

/**
 * Notify parent page when a component is finished loading. It will mark a component as loaded if:
 *   * The State is Loaded or Empty
 *   * The state is Error
 */
@Composable
fun DataStateMarker(state: LoadResult<*>, loadMarker: LoadMarker = rememberLoadMarker()) {
    // Loading and any other state report nothing, so the page keeps waiting until a later state
    // arrives.
    when (state) {
        is LoadResult.Loaded<*>,
        is LoadResult.Empty,
            -> loadMarker.loaded()

        is LoadResult.Error -> loadMarker.loaded(state.error?.message)

        else -> {}
    }
}
