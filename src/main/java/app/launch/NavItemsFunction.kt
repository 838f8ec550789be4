/*
 * Picks a nav items page and stamps a page number on it, or runs a numeric item-count update on a
 * SQLite connection, depending on kind.
 */
package app.launch

import androidx.sqlite.SQLiteConnection
import com.salesforce.easdk.impl.room.CollectionDao_Impl
import com.salesforce.nitro.data.model.NavItemsPage

class NavItemsFunction(val field: Int, val kind: Int, val value : Any?) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Fixes kind at 2, so instances built this way always take the update branch, and value must
     * be a String.
     */
    constructor(field: Int, value: String) : this(field, 2, value)

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val navItemTypePage = p1 as List<*>
                // An empty list falls back to value, which must then be a NavItemsPage.
                val navItemsPage = if (navItemTypePage.isEmpty()) {
                    value as NavItemsPage
                } else {
                    navItemTypePage.first() as NavItemsPage
                }
                // The chosen page is changed in place and the same object is returned.
                navItemsPage.page = field
                return navItemsPage
            }
            else-> {
                val connection = p1 as SQLiteConnection
                val update = CollectionDao_Impl.runUpdateNumberOfItem(field, this.value as String,connection)
                return update
            }
        }
    }
}
