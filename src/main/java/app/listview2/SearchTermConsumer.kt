/*
 * A function object that takes the received value as a String. It passes the stored search term
 * and that value to loadSummary for kind 0, or to refreshSummary for any other kind.
 */
package app.listview2

import com.salesforce.listView.viewmodel.ListViewSummaryViewModel

class SearchTermConsumer(
    val viewModel: ListViewSummaryViewModel,
    val searchTerm: String,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(searchTerm: Any) {
        // Throws ClassCastException if the received value is not a String.
        searchTerm as String
        when (kind) {
            0 -> {
                // this.searchTerm is the value given at construction; the bare name is the invoke
                // argument, which shadows it.
                viewModel.loadSummary(this.searchTerm, searchTerm)
            }
            else -> {
                viewModel.refreshSummary(this.searchTerm, searchTerm)
            }
        }
    }
}
