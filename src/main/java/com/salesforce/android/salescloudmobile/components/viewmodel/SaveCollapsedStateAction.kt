package com.salesforce.android.salescloudmobile.components.viewmodel

/**
 * Persists the collapsed state of the Sales Component into cache
 *
 * @param viewModel The component's ViewModel
 */
suspend fun saveCollapsedStateAction(
    viewModel: SalesCardViewModel
) {
    // Stored as "true" or "false" text; restored only where cardId equals the load's cacheKey.
    viewModel.api.cache?.save(viewModel.selectedCard.value.toString().toByteArray(), "CollapsedState_${viewModel.cardId}")
}
