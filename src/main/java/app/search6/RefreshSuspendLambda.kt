package app.search6

import androidx.compose.material3.SheetState

class RefreshSuspendLambda(private val state: SheetState) {
    /**
     * Each call forwards once to state.hide() and adds no guard of its own.
     */
    suspend operator fun invoke() {
        state.hide()
    }
}
