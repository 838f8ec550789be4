package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** [dp] in whole pixels of the screen's density. */
@Composable
fun dpToPx(dp: Dp): Int = with(LocalDensity.current) { dp.roundToPx() }
