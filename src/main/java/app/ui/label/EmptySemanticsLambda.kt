package app.ui.label

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Object to represent empty semantics lambda function block
 */
internal val EmptySemanticsLambda: (SemanticsPropertyReceiver) -> Unit = {}
