/*
 * Click listener for a Groupie list that passes a clicked SearchResultItem, together with the
 * response it was created with, to owner.onRecordClicked. Clicks on items of any other type do
 * nothing, whatever kind holds.
 */
package app.search.ui

import android.view.View
import com.salesforce.nitro.data.model.SearchAskResponse
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

class ItemClickHandler(
    val owner: KbsResultsFragment,
    val response: SearchAskResponse,
    val kind: Int
): OnItemClickListener{

    override fun onItemClick(item: Item<*>, view: View) {

        when(kind) {

            0 -> {
                (item as? SearchResultItem)?.apply {

                    owner.onRecordClicked(this, response)
                }
            }
            else -> {
                (item as? SearchResultItem)?.apply {

                    owner.onRecordClicked(this, response)
                }
            }
        }
    }
}
