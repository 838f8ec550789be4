package app.listview3

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.jvm.JvmName

/**
 * Converts [dp] to whole pixels at the density of the current composition.
 */
@Composable
fun dpToPixels(dp: Dp): Int = with(LocalDensity.current) { dp.roundToPx() }

/**
 * Receiver form of [dpToPixels].
 */
@Composable
@JvmName("dpToPixelsOf")
fun Dp.dpToPixels(): Int = dpToPixels(this)
