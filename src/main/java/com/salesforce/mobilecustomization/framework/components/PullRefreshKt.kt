/*
 * Wraps content in a Material pull-to-refresh container: a pull gesture calls refresh, which
 * launches a coroutine in the composition's scope that sets the shared refreshing flag around the
 * caller's callback. That one flag drives both the pull state and the indicator drawn at top
 * center over the content.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.compose.locator
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MCFPullRefresh(
    modifier: Modifier = Modifier,
    ptrEnabled: Boolean = true,
    callback: () -> Unit,
    content: @Composable (modifier: Modifier) -> Unit,
) {
    val refreshScope = rememberCoroutineScope()
    // Set to true while the callback runs and back to false once it returns.
    var refreshing by remember { mutableStateOf(false) }

    // Marks the view as refreshing and runs the callback.
    fun refresh() = refreshScope.launch {
        refreshing = true
        callback()
        refreshing = false
    }

    val pullRefreshState = rememberPullRefreshState(refreshing, ::refresh)

    // Passing ptrEnabled as false turns the pull gesture off but keeps the indicator in the tree;
    // locator tags the box as pullToRefresh.
    Box(modifier = modifier
        .pullRefresh(pullRefreshState, ptrEnabled)
        .locator("pullToRefresh"), contentAlignment = Alignment.Center) {
        // The content gets the caller's modifier as passed in, not the Box's chained one.
        content(modifier)
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
