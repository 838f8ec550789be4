package util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The color as "#RRGGBB", as link colors are written in markdown link parameters. */
fun colorToHex(color: Color): String = String.format("#%06X", color.toArgb() and 0xFFFFFF)
