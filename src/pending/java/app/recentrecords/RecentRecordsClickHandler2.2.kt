// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.recentrecords

import android.view.View
import android.text.method.PasswordTransformationMethod
import com.google.android.material.datepicker.MaterialDatePicker
import h7.c_2
import h7.h_2
import h7.r_2

/**
 * Click listener whose kind selects how target is cast and handled. Each branch returns right
 * after its work.
 */
class RecentRecordsClickHandler2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> {
                val picker = target as MaterialDatePicker<*>
                picker.A.setEnabled(picker.g().isSelectionComplete())
                picker.y.toggle()
                // Flips n between 1 and 0: 1 becomes 0, while 0 or any other value becomes 1.
                picker.n = if (picker.n != 1) 1 else 0
                picker.k(picker.y)
                picker.j()
                return
            }
            20 -> {
                val viewHolder = target as c_2
                // Kind 20 clears the field's content when both the field and its text exist, then
                // calls q. When there is no field, nothing happens.
                val editText = viewHolder.i
                if (editText != null) {
                    val editable = editText.text
                    if (editable != null) {
                        editable.clear()
                    }
                    viewHolder.q()
                }
                return
            }
            21 -> {
                (target as h_2).u()
                return
            }
            22 -> {
                val repository = target as r_2
                val editText = repository.f
                if (editText != null) {
                    // Kind 22 toggles password masking. The selection end is read first because
                    // swapping the transformation method can move the cursor. It is restored only
                    // when it is 0 or more, since -1 means there is no selection.
                    val selectionEnd = editText.selectionEnd
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    repository.q()
                }
                return
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.filter.ui.BodyViewHolder
import app.filter.ui.HeaderViewHolder
import app.base.FavoritesPlugin
import app.header.FavoritesSummaryView
import com.salesforce.nimbus.plugin.contactsservice.ContactsAdapter
import com.salesforce.security.core.ui.NetworkErrorActivity
import com.salesforce.security.core.ui.data.PolicyDataLoader

/**
 * Same dispatch for a separate set of kinds, each casting target to the holder, view or screen it
 * handles.
 */
class RecentRecordsClickHandler2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                val viewHolder = target as BodyViewHolder
                // The adapter position is read at click time, so the edit callback gets the row's
                // current position.
                viewHolder.listener.onEditClicked(viewHolder.getBindingAdapterPosition())
                return
            }
            4 -> {
                ((target as HeaderViewHolder).listener).onAddClicked()
                return
            }
            11 -> {
                ContactsAdapter.onContactClicked(target as ContactsAdapter.ViewHolder, v)
                return
            }
            14 -> {
                NetworkErrorActivity.onResolveClicked(target as NetworkErrorActivity, v)
                return
            }
            16 -> {
                PolicyDataLoader.onBackButtonClick(target as PolicyDataLoader, v)
                return
            }
            // Kind 24 navigates to the all-favorites page only when the registered plugin has both
            // an api and a navigation. It then logs two click events and records the card action
            // and a new session start, whatever happened with navigation.
            24 -> {
                val viewRegistry = FavoritesPlugin.pluginRegistry
                val view = (target as FavoritesSummaryView)
                val plugin = viewRegistry.get(view.pluginUuid) as FavoritesPlugin?
                val api = plugin?.api
                if (api != null) {
                    val navigation = api.navigation
                    if (navigation != null) {
                        val uri = Uri.parse("s1://nativefavorites/plugin/allfavorites")
                        navigation.goto(NavigationRequest(14, uri, null))
                    }
                }
                val tracker = view.favoritesCache
                if (tracker != null) {
                    // The first event records leaving the mobile home with navigatedTo set, and
                    // the second records the favorites click itself. Both are sent only when the
                    // cache exists.
                    val exitLocator = Locator("mobilehome-action", "mobilehome", mapOf("devNameOrId" to "MobileHomeExited"))
                    tracker.logEvent(InstrumentationEvent2("click", mapOf("navigatedTo" to "All Favorites"), null, null, null, null, exitLocator, 188))
                    val clickLocator = Locator("mobilehome-favorites-action", "mobilehome-favorites", mapOf("devNameOrId" to "All Favorites Clicked"))
                    tracker.logEvent(InstrumentationEvent2("click", null, null, null, null, null, clickLocator, 190))
                }
                view.favoritesCache?.logCardAction(view.hashCode(), "All Favorites")
                // The session start is reset to now, so any timing after this click is measured
                // from the click.
                view.favoritesCache?.sessionStartTime = System.currentTimeMillis()
                return
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import velvevex.ui.SettingsFragment

class RecentRecordsClickHandler2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            27 -> {
                val viewHolder = target as SettingsFragment
                // Kind 27 emits Unit on the view model's click event.
                viewHolder.viewModel.clickEvent.l(Unit)
                return
            }
        }
    }
}
