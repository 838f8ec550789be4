/*
 * Holds a reusable semantics block that sets no properties.
 */
package app.copilot.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val EmptySemanticsBlock: SemanticsPropertyReceiver.() -> Unit = {}
