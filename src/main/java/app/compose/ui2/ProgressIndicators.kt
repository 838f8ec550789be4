package app.compose.ui2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Material 3's circular progress ring in the form the app's compiled screens call it: colors as
 * packed longs, the stroke width in dp and the stroke cap as its int value.
 */
object ProgressIndicators {

    /** The ring filled to [progress] (0 to 1). */
    @Composable
    @JvmStatic
    fun determinateProgress(progress: Float, modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long) {
        CircularProgressIndicator(
            progress = progress,
            modifier = modifier,
            color = Color(color.toULong()),
            strokeWidth = strokeWidth.dp,
            trackColor = Color(trackColor.toULong())
        )
    }

    /** The spinning ring; the track and the cap (0 butt, 1 round, 2 square) default to Material 3's. */
    @Composable
    @JvmStatic
    fun indeterminateProgress(
        modifier: Modifier,
        color: Long,
        strokeWidth: Float,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = -1
    ) {
        CircularProgressIndicator(
            modifier = modifier,
            color = Color(color.toULong()),
            strokeWidth = strokeWidth.dp,
            trackColor = Color(trackColor.toULong()),
            strokeCap = when (strokeCap) {
                0 -> StrokeCap.Butt
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            }
        )
    }
}
