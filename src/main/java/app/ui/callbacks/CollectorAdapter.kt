/*
 * Adapts one FlowCollector to several unrelated consumers, with the mode fixed at construction
 * deciding how target is cast and how each emitted value is used. Mode 0 shows or hides a
 * selection fragment's empty state from paging load states, 1 drains pending settings callbacks, 2
 * appends statuses to a list, 9 forwards to a channel and 11 scrolls a Refresher. A target or
 * value of the wrong type for the mode throws a ClassCastException on the first emission.
 */
package app.ui.callbacks

import android.view.View
import app.bridge.SettingsBundle
import app.priming2.PrefetchFlowStatus
import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment
import com.salesforce.security.core.app.PromonExtendedObserverImpl
import androidx.paging.CombinedLoadStates as CheckboxModeMapping
import androidx.paging.LoadState.NotLoading as IdleLoadState
import java.util.ArrayList
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import app.compose.lazy.Refresher

/**
 * Flow collector whose handling of each emitted value depends on [mode].
 */
class CollectorAdapter(private val target: Any, private val mode: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                val state = value as CheckboxModeMapping
                val fragment = this.target as SelectCollectionFragment
                val itemCount = fragment.adapter.itemCount
                val emptyStateContainer = fragment.binding.emptyState
                // Both refresh and append must be NotLoading, and the adapter must be empty:
                // refresh NotLoading, append NotLoading and 0 items give VISIBLE, while a Loading
                // refresh keeps it GONE.
                val isEmptyState = state.refresh is IdleLoadState && state.append is IdleLoadState
                emptyStateContainer.setVisibility(if (itemCount == 0 && isEmptyState) View.VISIBLE else View.GONE)
            }
            1 -> {
                // False does nothing; true dispatches queued callbacks until the queue is empty.
                if (value as Boolean) {
                    val observerImpl = this.target as PromonExtendedObserverImpl
                    while (!observerImpl.pendingCallbacks.isEmpty()) {
                        // A null from poll is skipped, not dispatched.
                        val callback = observerImpl.pendingCallbacks.poll() as SettingsBundle?
                        if (callback != null) {
                            observerImpl.dispatchCallback(callback)
                        }
                    }
                }
            }
            2 -> (this.target as ArrayList<Any?>).add(value as PrefetchFlowStatus)
            // trySend never suspends, and its result is not checked.
            9 -> (this.target as SendChannel<Unit>).trySend(value as Unit)
            11 -> {
                val targetPair = value as Pair<*, *>
                // Any Number is accepted: (2L, 0.5) becomes page 2 and 0.5f, and (3.7, 1) becomes
                // 3 and 1.0f because toInt truncates.
                val intValue = (targetPair.component1() as Number).toInt()
                val floatValue2 = (targetPair.component2() as Number).toFloat()
                val refresher = this.target as Refresher
                refresher.scrollToPage(intValue, floatValue2)
            }
            // The last kind (a window layout collector handing folding features on) is
            // androidx.window's code and stands in the record; nothing builds it.
            else -> Unit
        }
    }
}
