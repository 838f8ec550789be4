package app.ui.label

import androidx.compose.ui.text.TextLayoutResult

/**
 * No-op text layout listener
 */
internal val NoOpTextLayoutListener: (TextLayoutResult) -> Unit = {}
