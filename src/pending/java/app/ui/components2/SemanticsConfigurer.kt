package app.ui.components2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.ui2.SemanticsHelper

/** Applies the shared semantics properties to the receiver. */
private fun SemanticsPropertyReceiver.SemanticsConfigurer() {
    // Delegates to SemanticsHelper so every caller gets identical semantics properties.
    SemanticsHelper.configure(this)
}
