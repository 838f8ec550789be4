package copilot.ui

import androidx.compose.ui.semantics.SemanticsPropertyKey
import app.compose.ui2.SheetValue

/**
 * The sheet's own semantics property: the value (hidden, half expanded, expanded) its state is in.
 */
object SheetSemantics {
    val sheetValueKey = SemanticsPropertyKey<SheetValue>("SheetValue")
}
