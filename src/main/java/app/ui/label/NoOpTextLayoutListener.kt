package app.ui.label

import androidx.compose.ui.text.K0_2

/**
 * No-op text layout listener
 */
internal val NoOpTextLayoutListener: (K0_2) -> Unit = {}
