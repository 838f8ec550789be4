package app.navigation.labels

import com.salesforce.chatter.R
import app.navigation.menu.LexAppItemRow
import com.salesforce.nitro.data.model.LexAppItem

/**
 * Rows of the navigation menu that stand for no app item of the org, built like the menu's offline
 * row: an item of their own type, shown with its label and the row icon.
 */
object NavItemFactory {

    /** The row that opens the internal org, for users who have access to it. */
    fun internalOrgRow(label: String): LexAppItemRow {
        val item = LexAppItem().apply {
            id = "internalOrgRow"
            this.label = label
            itemType = "internalOrgRow"
        }
        return LexAppItemRow(item, label, R.drawable.nav_section_builder_lex_app_row)
    }
}
