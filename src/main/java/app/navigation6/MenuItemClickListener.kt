/*
 * Forwards a platform menu item click to MenuItem2.onClick and always reports the click as
 * handled.
 */
package app.navigation6

import android.view.MenuItem

class MenuItemClickListener(private val item: MenuItem2) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(it: MenuItem): Boolean {
        item.onClick()
        return true
    }

}
