package app.ui.label

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Object to represent empty semantics block function
 */
internal val EmptySemanticsBlock: (SemanticsPropertyReceiver) -> Unit = {}
