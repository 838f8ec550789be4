/*
 * Watches the fragment adapter's load states, debounced with 200L and with repeats dropped, and
 * hands them to CollectorAdapter mode 0 to toggle the empty state.
 */
package app.ui.callbacks

import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment
import flows.FlowBuilders

class DebouncedFragmentLambda(private val fragment: SelectCollectionFragment) {
    suspend operator fun invoke() {
        val fragment = this.fragment
        val flowFromEvents = FlowBuilders.debounce(fragment.adapter.loadStates, 200L)
        FlowBuilders.distinctUntilChanged(flowFromEvents).collect(CollectorAdapter(fragment, 0))
    }
}
