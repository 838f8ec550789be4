package copilot.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsDefaults
import semantics.SemanticsHelper

/**
 * Applies the default semantics value through SemanticsHelper to whichever receiver uses this
 * block.
 */
val SemanticsBlock: SemanticsPropertyReceiver.() -> Unit = { SemanticsHelper.assign(this, SemanticsDefaults.defaultValue) }
