package shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * A corner size given as a percent (0 to 100) of the shape's shorter side; 50 or more makes a full
 * half-circle end.
 */
class PercentCornerSize(private val percent: Float) : CornerSize {

    init {
        require(percent >= 0 && percent <= 100) { "The percent should be in the range of [0, 100]" }
    }

    override fun toPx(shapeSize: Size, density: Density): Float = shapeSize.minDimension * (percent / 100f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is PercentCornerSize && percent == other.percent
    }

    override fun hashCode(): Int = percent.hashCode()

    override fun toString(): String = "CornerSize(size = $percent%)"
}
