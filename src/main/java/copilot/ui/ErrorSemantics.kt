package copilot.ui

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

/** Semantics applied to the error message text. */
val ErrorSemantics: SemanticsPropertyReceiver.() -> Unit = {
    liveRegion = LiveRegionMode.Polite
}
