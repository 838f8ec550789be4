/*
 * Maps a load result onto one of the view model's two live data fields, chosen by type. Types 0
 * and 2 turn a LexApp into rows and post them with status 1, to navigationUiModel and
 * desktopNavItems respectively. Type 1 posts null rows with status 0 to navigationUiModel, and
 * every other type does the same to desktopNavItems.
 */
package app.navedit

import navigation5.ListMapper
import app.navigation.menu.LexAppMenuItem
import com.salesforce.navigationedit.ui.NavigationEditListViewModel
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.LexAppItem

/**
 * Result callbacks of the view model's loads; [type] selects the load and its outcome.
 */
class NavigationEditCallback(
    val model: NavigationEditListViewModel,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Here value must be a non-null LexApp, since the !! below throws otherwise.
                val app = value as LexApp?
                val rows = ListMapper.toNavRows(app!!)
                val context = model.appContext()
                // An empty app still shows a single error row.
                if (rows.isEmpty()) {
                    val item = LexAppItem()
                    item.itemType = "errorLexNavItem"
                    rows.add(LexAppMenuItem(item, context.getString(R.string.navigationEdit_emptyItems)))
                }
                // Status 1 is always paired with a row list here, and status 0 with null.
                model.navigationUiModel.postValue(NavItemsResult(rows, 1))
            }
            1 -> {
                model.navigationUiModel.postValue(NavItemsResult(null, 0))
            }
            2 -> {
                val app = value as LexApp?
                val rows = ListMapper.toNavRows(app!!)
                model.desktopNavItems.postValue(NavItemsResult(rows, 1))
            }
            else -> {
                model.desktopNavItems.postValue(NavItemsResult(null, 0))
            }
        }
    }
}
