/*
 * Removes the item from the toolbar menu by its id; a null item does nothing.
 */
package app.status

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

object ToolbarMenuHelper {
    fun removeMenuItem(toolbar: Toolbar, item: MenuItem?) {
        val id = item?.itemId
        id?.let { toolbar.menu.removeItem(it) }
    }
}
