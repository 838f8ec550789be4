/*
 * Serves snackbar semantics in two ways: kind 0 makes the snackbar a polite live region with an
 * accessibility dismiss action, and any other kind returns whether a notice's message is this
 * snackbar's data.
 */
package app.compose.ui2

import androidx.compose.material.SnackbarData
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

class SnackbarSemantics(
    val data: SnackbarData,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver

                receiver.liveRegion = LiveRegionMode.Polite

                val dismissAction: () -> Boolean = {
                    data.dismiss()
                    true
                }
                // The action has no label and reports success after dismissing.
                receiver[SemanticsActions.Dismiss] = AccessibilityAction(null, dismissAction)
            }
            else -> return (p1 as NoticeType).message == data
        }
        return Unit
    }
}
