package navigation5

import app.navigation.menu.LexAppItemRow
import app.navigation.menu.LexAppMenuItem
import com.salesforce.nitro.data.model.BaseLexAppItem
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.LexAppItem

/**
 * Maps LexApp items to navigation rows.
 */
object ListMapper {

    /**
     * To convert a list of LexAppMenuItem to a list of BaseLexAppItem.
     *
     * @param lexNavItemList The list of LexAppMenuItem to be converted.
     * @return The list of BaseLexAppItem.
     */
    @JvmStatic
    fun toAppItems(
        lexNavItemList: MutableList<LexAppMenuItem>
    ): ArrayList<Any> {
        // Only the wrapped items are kept, in the same order. Titles are dropped.
        return lexNavItemList.map { it.item as Any }.toCollection(arrayListOf())
    }

    /**
     * Returns an AllItemRow with MoreMenu type for layout association.
     */
    @JvmStatic
    fun createMoreMenuRow(lbl: String): LexAppItemRow {
        // The id and item type share one fixed string so the adapter can map this row to its
        // layout.
        val baseItem = LexAppItem().apply {
            id =
                "allItemRowMoreMenuRow"
            label = lbl
            itemType = "allItemRowMoreMenuRow"
        }

        // The title mirrors the label passed in, with fixed icon and background drawables.
        return LexAppItemRow(
            item = baseItem,
            label = baseItem.label,
            iconResId = R.drawable.ai_stars_nav,
            background = R.drawable.all_item_hyperlink_background
        )
    }

    /** The nav rows of the app, under the name the add-to-nav rule calls. */
    @JvmStatic
    fun toItems(lexApp: LexApp) = toNavRows(lexApp)

    /**
     * To convert LexApp to a list of LexAppMenuItem.
     *
     * @param lexApp The LexApp object to be converted.
     * @return The list of LexAppMenuItem converted from LexApp.
     */
    @JvmStatic
    fun toNavRows(
        lexApp: LexApp,
    ) = ArrayList<LexAppMenuItem>().also { navList ->

        /**
         * Filter out the standard Mobile Home item that has no developer name
         */
        lexApp.items.filterNot {
            "MobileHome" == it.standardType && "Standard" == it.itemType && null == it.developerName
        }.forEach { baseLexAppItem: BaseLexAppItem ->

            //Use Custom title from the Item if available
            val title = baseLexAppItem.label ?: ""
            // A null label becomes an empty title.
            navList.add(LexAppMenuItem(baseLexAppItem, (title)))


        }
    }
}
