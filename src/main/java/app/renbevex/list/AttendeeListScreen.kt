/*
 * Supplies the attendee list layout, read from a local JSON source, to the shared screen.
 */
package app.renbevex.list

import app.data.DataSource2

internal class AttendeeListScreen : BaseSalesScreenFragment() {
   override fun getLayout(): RenbeVexLayout {
      return RenbeVexLayout("sales_cloud_attendee_list.json", DataSource2.LOCAL)
   }
}
