/*
 * Wraps SheetState.hide as a suspend function value taking a CoroutineScope, which it ignores; it
 * returns once hide returns.
 */
package app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class DismissSuspendLambda(private val state: SheetState) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            state.hide()
        }
    }
