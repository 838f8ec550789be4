package app.search6

import androidx.compose.material3.l4_2

class RefreshSuspendLambda(private val state: l4_2) {
    /**
     * Each call forwards once to state.b() and adds no guard of its own.
     */
    suspend operator fun invoke() {
        state.b()
    }
}
