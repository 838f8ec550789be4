package app.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class CancellationCallback(
        private val state: SheetState,
        private val onDismiss: () -> Unit,
        kind: Int,
    ) : (Throwable?) -> Unit {
        /**
         * Called when the hide job completes or is cancelled; the throwable is ignored.
         */
        override operator fun invoke(e: Throwable?) {
            // Notify the caller once the sheet is no longer visible.
            if (!state.isVisible) {
                onDismiss()
            }
        }
    }
