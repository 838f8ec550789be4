/*
 * Builds a PopupMenu anchored to a view, lets a subclass fill in its items, and routes each item
 * click to onMenuItemClick by item id.
 */
package app.ui2

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu

abstract class AnchoredMenu {

    fun createPopupMenu(anchor: View) =
        PopupMenu(anchor.context, anchor).apply {
            populateMenu(anchor.context, menu)
            // The Boolean returned by onMenuItemClick becomes the popup's click result.
            setOnMenuItemClickListener { onMenuItemClick(it.itemId) }
        }

    abstract fun populateMenu(context: Context, menu: Menu)

    abstract fun onMenuItemClick(itemId: Int): Boolean
}
