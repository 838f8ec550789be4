package app.ui.label

import androidx.compose.ui.text.K0_2

/**
 * A no-op text layout receiver.
 */
internal val NoOpTextLayoutReceiver: (K0_2) -> Unit = {}
