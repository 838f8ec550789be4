package app.listview3

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The copilot modal's top corner size: [Small] by default, reset to it when the modal closes.
 */
object ModalDefaults {
    val Small: Dp = 16.dp
}
