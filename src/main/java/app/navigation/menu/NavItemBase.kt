package app.navigation.menu

import androidx.viewbinding.ViewBinding
import com.salesforce.nitro.interfaces.NavMenuItem
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Base class for navigation menu item rows.
 *
 * This abstract class holds the menu item shared by all navigation menu item row implementations.
 * It extends Groupie's BindableItem to support RecyclerView binding.
 *
 * @param item The NavMenuItem data model to be displayed
 */
abstract class NavItemBase<I : NavMenuItem, T : ViewBinding>(
    /**
     * The underlying data model for this menu item.
     */
    val item: I,
) : BindableItem<T>() {
}
