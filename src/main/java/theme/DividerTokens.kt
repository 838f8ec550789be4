package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The dividers' tokens: a divider line is one dp thick, as the drawn dividers beside its users are.
 */
object DividerTokens {
    val thickness: Dp = 1.dp
}
