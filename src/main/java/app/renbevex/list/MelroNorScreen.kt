/*
 * Record picker screen that only supplies a fixed layout file read from the local data source.
 */
package app.renbevex.list

import app.data.DataSource2

/**
 * Sales Cloud "Record Picker" screen.
 */
class MelroNorScreen : BaseSalesScreenFragment() {
    override fun getLayout() =
        RenbeVexLayout(
            layoutFile = "sales_cloud_record_picker.json",
            layoutSource = DataSource2.LOCAL
        )
}
