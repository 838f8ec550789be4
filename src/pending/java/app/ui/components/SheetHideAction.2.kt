// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
// Kind 1: material3's modal bottom sheet dismiss request (hide only when the sheet's anchored state
// accepts Hidden, over its internals), which nothing builds.
package app.ui.components

import androidx.compose.material3.SheetValue
import androidx.compose.material3.d3_2

class SheetHideAction(val kind: Int, val scope: Any?, val sheetState: Any?, val onDismiss: () -> Unit) {
    fun invoke() {
        when (kind) {
            else -> {
                // Hide only when the sheet accepts moving to the hidden value.
                if (sheetState.b.b.d.invoke(SheetValue.Hidden) as Boolean) {
                    // The handler gets the same onDismiss as kind 0; only its tag (1) and the hide
                    // task differ.
                    Launchers.launch(scope, null, null, d3_2(sheetState, null), 3)
                        .invokeOnCompletion(SheetHiddenHandler(sheetState, onDismiss, 1))
                }
            }
        }
    }
}
