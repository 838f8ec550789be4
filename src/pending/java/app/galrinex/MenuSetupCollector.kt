/*
 * Each run refreshes the view model, adds the refresh toolbar item, then hands the view model's
 * menu state, wrapped in a cached flow, to MenuToggleAction.
 */
package app.galrinex

import app.navigation6.MenuItem2
import flows.CachedActionsFlow
import flows.collectLatestWith
import flows.toCachedFlow
import kotlinx.coroutines.CoroutineScope

class MenuSetupCollector(private val owner: GalriNexFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.viewModel.refresh()
    // Adding the item is skipped when toolbarMenu holds null.
    owner.toolbarMenu.value?.addMenuItem(MenuItem2(9091, R.drawable.ic_refresh, owner.requireContext().getString(R.string.metric_icon_refresh), MenuActionListener(owner, 1)))
    val state = owner.viewModel.menuState
    collectLatestWith(toCachedFlow(CachedActionsFlow(state, 7)), MenuToggleAction(owner))
  }
}
