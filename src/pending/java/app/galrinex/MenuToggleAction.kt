package app.galrinex

import app.navigation6.MenuItem2

class MenuToggleAction(private val owner: GalriNexFragment) : suspend (Boolean) -> Unit {
  // 9090 is the toolbar item id shared by the add and remove calls
  override suspend fun invoke(hidden: Boolean) {
    // Both calls go through toolbarMenu.value?, so with no menu attached the toggle does nothing.
    if (hidden) owner.toolbarMenu.value?.removeMenuItem(9090)
    else owner.toolbarMenu.value?.addMenuItem(
      MenuItem2(9090, R.drawable.ic_invert, owner.requireContext().getString(R.string.metric_icon_invert), MenuActionListener(owner, 0)))
  }
}
