/*
 * Puts an always-visible add button in the activity toolbar, but only after the fragment's
 * objectsState holds a loaded value. It reuses the menu item with id action_contact_list if there
 * is one, or adds it. It stores the item in the fragment's actionMenuItem so the fragment's
 * onPause can remove it. It then sets the item's action view to an inflated button whose clicks go
 * to a DispatchingClickListener carrying the objectApiName argument.
 */
package app.renbevex.list

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.salesforce.lmr.console.DispatchingClickListener

/**
 * Adds the toolbar action once the objects are loaded.
 */
internal class AddToolbarActionTask(
    private val fragment: ObjectListFragment
) {
    operator fun invoke() {
        if (fragment.objectListService
                .objectsState
                .value
                .valueOrNull() != null
        ) {
            val objectApiName = fragment.arguments?.getString("objectApiName")
            val toolbar = fragment.requireActivity().findViewById<Toolbar>(R.id.salesforce_toolbar)
            if (toolbar != null) {
                // Looking up the item first keeps repeated resumes from adding a second menu entry
                // with the same id.
                if (toolbar.menu.findItem(R.id.action_contact_list) != null) {
                    fragment.actionMenuItem = toolbar.menu.findItem(R.id.action_contact_list)
                } else {
                    fragment.actionMenuItem = toolbar.menu.add(
                        Menu.NONE, R.id.action_contact_list, 1, R.string.add
                    )
                }
                fragment.actionMenuItem?.let {
                    // The button is inflated with a null parent because it becomes the menu item's
                    // action view, not a child of a layout.
                    val button = LayoutInflater.from(fragment.requireContext()).inflate(
                        R.layout.menu_add_button, null
                    )

                    button.setOnClickListener(
                        DispatchingClickListener(
                            18, fragment,
                            objectApiName
                        )
                    )
                    it.actionView = button
                    it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                }
            }
        }
    }
}
