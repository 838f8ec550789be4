/*
 * An empty semantics block that sets no properties wherever a semantics lambda is expected.
 */
package app.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val EmptySemanticsLambda: SemanticsPropertyReceiver.() -> Unit = {}
