package app.ui.label

import androidx.compose.ui.text.K0_2

/**
 * No-op text layout callback
 */
internal val NoOpTextLayoutCallback: (K0_2) -> Unit = {}
