/*
 * Implements ToolbarMenu on top of the ToolBarService right menu and uses each MenuItem2's icon
 * value as the menu item id.
 */
package app.navigation6

import android.view.Menu
import android.view.MenuItem
import com.salesforce.android.toolbarservice.ToolBarService
import com.salesforce.tesdk.plugin.ToolbarMenu

class ToolbarMenuAdapter(private val toolBarService: ToolBarService) : ToolbarMenu {

    override fun addMenuItem(item: MenuItem2) {
        // Both methods do nothing while rightMenu is null.
        val menu = toolBarService.rightMenu ?: return
        // An item with the same id is removed first, so adding again replaces it rather than
        // duplicating it.
        menu.findItem(item.icon)?.apply {
            menu.removeItem(item.icon)
        }
        toolBarService.addMenuItem(
                item.icon,
                Menu.CATEGORY_SECONDARY,
                item.title
        )
        // The new item is looked up again so it can be shown as an always-visible action, given
        // item.order as its icon and wired to MenuItemClickListener.
        menu.findItem(item.icon)?.apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setIcon(item.order)
            setOnMenuItemClickListener(MenuItemClickListener(item))
        }
    }

    override fun removeMenuItem(i: Int) {
        val menu = toolBarService.rightMenu ?: return
        menu.removeItem(i)
    }
}
