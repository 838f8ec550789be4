package app.ui.label

import androidx.compose.ui.text.TextLayoutResult

/**
 * A no-op text layout receiver.
 */
internal val NoOpTextLayoutReceiver: (TextLayoutResult) -> Unit = {}
