package com.salesforce.android.lanmera.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.search6.renderSearchResultItem
import com.salesforce.android.lanmera.data.SearchResponse
import com.salesforce.mobilecustomization.framework.data.LoadResult
import com.salesforce.uemservice.models.UVMView

/**
 * The loaded results of a full search as list items, one row per result, or [emptyContent] when
 * the search found nothing. A loaded response of another kind (the agent's card) has no rows here.
 */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.searchResultItems(
    state: LoadResult.Loaded<*>,
    view: UVMView,
    showScopeControls: Boolean,
    emptyContent: (@Composable () -> Unit)?,
) {
    val response = state.data as? SearchResponse ?: return
    val results = response.value.resultsList.results
    if (results.isEmpty()) {
        emptyContent?.let { content -> item { content() } }
    } else {
        items(results) { result -> renderSearchResultItem(result) }
    }
}
