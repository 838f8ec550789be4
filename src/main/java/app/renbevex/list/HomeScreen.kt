/*
 * Supplies the home layout, read from a local JSON source, to the shared screen.
 */
package app.renbevex.list

import app.data.DataSource2

internal class HomeScreen : BaseSalesScreenFragment() {
   override fun getLayout(): RenbeVexLayout {
      return RenbeVexLayout("sales_cloud_home.json", DataSource2.LOCAL)
   }
}
