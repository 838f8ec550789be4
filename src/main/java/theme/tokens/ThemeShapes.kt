/*
 * Holds rounded-corner shapes in four sizes: 4.dp, 8.dp, 16.dp and fully round. Each val is its
 * own instance, so giving card a new radius leaves container and medium, which are also 8.dp,
 * unchanged.
 */
package theme.tokens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * The shapes the app's screens read through AppTheme.
 */
class ThemeShapes {
    val a: RoundedCornerShape = RoundedCornerShape(4.dp)
    val actionIcon: RoundedCornerShape = RoundedCornerShape(4.dp)
    val actionItem: RoundedCornerShape = RoundedCornerShape(4.dp)
    /**
     * The Int form of RoundedCornerShape is a percentage of the shorter side, and 50 percent on
     * every corner turns a square into a circle and a wider box into a pill, as with badge,
     * circle, full and round.
     */
    val avatar: RoundedCornerShape = RoundedCornerShape(50)
    val b: RoundedCornerShape = RoundedCornerShape(4.dp)
    val badge: RoundedCornerShape = RoundedCornerShape(50)
    val button: RoundedCornerShape = RoundedCornerShape(8.dp)
    val card: RoundedCornerShape = RoundedCornerShape(8.dp)
    val circle: RoundedCornerShape = RoundedCornerShape(50)
    val container: RoundedCornerShape = RoundedCornerShape(8.dp)
    val control: RoundedCornerShape = RoundedCornerShape(4.dp)
    val corner: RoundedCornerShape = RoundedCornerShape(4.dp)
    val cornerShape: RoundedCornerShape = RoundedCornerShape(4.dp)
    /**
     * Returns this same object, so AppTheme.shapes.current is the instance AppTheme already holds.
     */
    val current: ThemeShapes get() = this
    val exSmall: RoundedCornerShape = RoundedCornerShape(4.dp)
    val extraLarge: RoundedCornerShape = RoundedCornerShape(16.dp)
    val field: RoundedCornerShape = RoundedCornerShape(4.dp)
    val full: RoundedCornerShape = RoundedCornerShape(50)
    val icon: RoundedCornerShape = RoundedCornerShape(4.dp)
    val input: RoundedCornerShape = RoundedCornerShape(4.dp)
    val large: RoundedCornerShape = RoundedCornerShape(16.dp)
    val medium: RoundedCornerShape = RoundedCornerShape(8.dp)
    val round: RoundedCornerShape = RoundedCornerShape(50)
    val rounded: RoundedCornerShape = RoundedCornerShape(8.dp)
    val sheet: RoundedCornerShape = RoundedCornerShape(16.dp)
    val small: RoundedCornerShape = RoundedCornerShape(4.dp)
}
