/*
 * Screen for one related list that overrides only the layout: a fixed file read from the local
 * data source.
 */
package app.renbevex.list

import app.data.DataSource2

/**
 * Sales Cloud single related list screen.
 **/
class SingleRelatedListScreen : BaseSalesScreenFragment() {

    override fun getLayout(): RenbeVexLayout {
        return RenbeVexLayout(
            layoutFile = "sales_cloud_single_related_list.json",
            layoutSource = DataSource2.LOCAL
        )
    }
}
