package app.ui.label

import androidx.compose.ui.text.TextLayoutResult

/**
 * No-op text layout callback
 */
internal val NoOpTextLayoutCallback: (TextLayoutResult) -> Unit = {}
