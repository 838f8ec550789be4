package app.ui.components2

import androidx.compose.ui.graphics.Color

/**
 * A theme colour string such as "#FF538A" as a Compose colour.
 */
fun String.toComposeColor(): Color = Color(android.graphics.Color.parseColor(this))
