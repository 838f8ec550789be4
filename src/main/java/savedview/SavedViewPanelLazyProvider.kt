/*
 * Supplies lazy values for SavedViewPanelFragment by case: 0 the parent fragment, 1 the browse tab
 * title, anything else the create tab title.
 */
package savedview

import com.salesforce.easdk.R

class SavedViewPanelLazyProvider(val provider: SavedViewPanelFragment, val case: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (case) {
            0 -> provider.requireParentFragment()
            1 -> provider.getString(R.string.tcrm_saved_view_tab_browse)
            else -> provider.getString(R.string.tcrm_saved_view_tab_create)
        }
    }
}
