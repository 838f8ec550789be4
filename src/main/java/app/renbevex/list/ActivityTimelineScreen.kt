/*
 * Supplies the activity timeline layout, read from a local JSON source, to the shared screen.
 */
package app.renbevex.list

import app.data.DataSource2

internal class ActivityTimelineScreen : BaseSalesScreenFragment() {
   override fun getLayout(): RenbeVexLayout {
      return RenbeVexLayout("sales_cloud_activity_timeline.json", DataSource2.LOCAL)
   }
}
