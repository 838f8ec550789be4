package copilot.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics applied to the error message text. */
val ErrorSemantics: SemanticsPropertyReceiver.() -> Unit = {
    W0.A_2.j(this, W0.g_2.c)
}
