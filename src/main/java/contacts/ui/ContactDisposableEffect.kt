/*
 * Cleanup for a contact row's Compose effect. When the row leaves composition, it clears the view
 * model's pending contact if the row's alpha has reached zero, then resets the alpha of the first
 * row.
 */
package contacts.ui

import androidx.compose.runtime.DisposableEffectResult
import app.compose.ui2.AnimatedState
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope

class ContactDisposableEffect(
    private val alphaState: AnimatedState,
    private val viewModel: LeftPaneStateViewModel,
    private val coroutineScope: CoroutineScope,
    private val index: Int
) : DisposableEffectResult {

    override fun dispose() {
        val currentAlpha = alphaState.offset.value as Number
        // the row is fully hidden: drop the pending contact
        if (currentAlpha.toFloat() == 0.0f) {
            val pendingContvHydrated = viewModel.pendingContact
            if (pendingContvHydrated.value != null) {
                pendingContvHydrated.setValue(null)
            }
        }
        // The animation runs in a coroutine on the given scope, so dispose returns before it
        // finishes; only the row at index 0 is animated.
        CoroutineLauncher.launch(coroutineScope) {
            if (index == 0) {
                val j = 0
                alphaState.animateTo(j)
            }
        }
    }
}
