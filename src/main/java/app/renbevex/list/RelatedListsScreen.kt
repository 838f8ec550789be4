/*
 * Related lists screen that only names a fixed layout file read from the local data source.
 */
package app.renbevex.list

import app.data.DataSource2

/**
 * Sales Cloud "Related Lists" screen.
 **/
class RelatedListsScreen : BaseSalesScreenFragment() {
    override fun getLayout() = RenbeVexLayout(
        layoutFile = "sales_cloud_related_lists.json",
        layoutSource = DataSource2.LOCAL
    )
}
