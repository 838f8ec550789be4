/*
 * Lays out a text slot and a badge slot side by side, finding each child by the layout ids
 * "textContent" and "badgeContent". Both the intrinsic-height query and measure size the badge
 * first and give the text the width the badge leaves. Either slot may be missing, and a missing
 * slot counts as zero width and height. The layout's height is the taller of the two children.
 */
package app.ui.components2

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * Measurement policy for badge layout
 */
class BadgeMeasurePolicy : MeasurePolicy {
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val badgeMeasurable = measurables.firstOrNull { 
            (it.parentData as? LayoutIdParentData)?.layoutId == "badgeContent" 
        }
        // With width 300 and a badge whose max intrinsic width is 80, the text is asked for its
        // height at 220.
        val remainingWidth = if (badgeMeasurable != null) {
            val badgeWidth = badgeMeasurable.maxIntrinsicWidth(Int.MAX_VALUE)
            // An unbounded width stays unbounded
            if (width == Int.MAX_VALUE) width else width - badgeWidth
        } else {
            width
        }
        val badgeHeight = badgeMeasurable?.maxIntrinsicHeight(width) ?: 0
        
        val textMeasurable = measurables.firstOrNull { 
            (it.parentData as? LayoutIdParentData)?.layoutId == "textContent" 
        }
        val textHeight = textMeasurable?.maxIntrinsicHeight(remainingWidth) ?: 0
        
        return maxOf(badgeHeight, textHeight)
    }
    
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val badgeMeasurable = measurables.firstOrNull { 
            it.layoutId == "badgeContent" 
        }
        // The badge may take at most half the incoming max width, for example 150 of 300.
        val badgePlaceable = badgeMeasurable?.measure(
            constraints.copy(maxWidth = constraints.maxWidth / 2)
        )
        val badgeWidth = badgePlaceable?.width ?: 0
        
        val textMeasurable = measurables.firstOrNull { 
            it.layoutId == "textContent" 
        }
        // The text gets the width the badge left: with max width 300 and a badge 80 wide, 220.
        val textPlaceable = textMeasurable?.measure(
            constraints.copy(maxWidth = constraints.maxWidth - badgeWidth)
        )
        val textWidth = textPlaceable?.width ?: 0
        val textHeight = textPlaceable?.height ?: 0
        
        // The layout reports the full max width, even when the children together are narrower.
        val width = constraints.maxWidth
        val height = maxOf(badgePlaceable?.height ?: 0, textHeight)
        
        return layout(width, height) {
            textPlaceable?.placeRelative(0, 0)
            // The badge starts right after the text's measured width, not at the right edge of the
            // layout.
            badgePlaceable?.placeRelative(textWidth, 0)
        }
    }
}
