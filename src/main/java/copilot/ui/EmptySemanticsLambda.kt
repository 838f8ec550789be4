/*
 * Holds a semantics block that sets no properties, for use as a no-op.
 */
package copilot.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val EmptySemanticsLambda: SemanticsPropertyReceiver.() -> Unit = { }
