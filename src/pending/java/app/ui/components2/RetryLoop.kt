package app.ui.components2

import kotlinx.coroutines.CoroutineScope
import scroll.ComposableWrapper

// Scrolls back by one step: to the start of a partly scrolled first item, otherwise to the item before it.
class RetryLoop(private val state: ComposableWrapper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // At the first item the list scrolls to its start, whatever the offset.
        if (state.firstVisibleIndex == 0) {
            state.scrollTo(0)
        } else if (state.firstVisibleOffset == 0) {
            // With no partial offset the first item is fully shown, so the step back is the item
            // before it.
            state.scrollTo(state.firstVisibleIndex - 1)
        } else {
            state.scrollTo(state.firstVisibleIndex)
        }
    }
}
