package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.mobilecustomization.components.data.DataProvider.CachePolicy2
import app.contacts.LoadState as DataState

/**
 * Loads the data of the Sales Component and restores its collapsed state from cache
 *
 * @param viewModel The component's ViewModel
 * @param cacheKey The component's API name, used to fetch its data and to key its collapsed state
 * @param defaultCollapsed The collapsed state used when none is cached
 */
suspend fun loadCollapsedStateAction(
    viewModel: SalesCardViewModel,
    cacheKey: String,
    defaultCollapsed: Boolean
) {
    // The fetched load state is published before the cached collapsed state is read.
    val dataState: DataState = viewModel.client.getObjectInfo(cacheKey, CachePolicy2.StaleWhileRevalidate)
    viewModel.loadState.value = dataState
    val cached = viewModel.api.cache?.load("CollapsedState_$cacheKey")
        ?.toString(charset = Charsets.UTF_8)
    // Only exact "true" or "false" parse; a missing cache, missing entry or any other text falls
    // back to defaultCollapsed.
    val newState: Boolean = cached?.toBooleanStrictOrNull() ?: defaultCollapsed
    viewModel.selectedCard.value = newState
}
