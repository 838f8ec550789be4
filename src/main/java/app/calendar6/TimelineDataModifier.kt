package app.calendar6

import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/**
 * Modifier which stores time of the time item as parent data.
 */
internal data class TimelineDataModifier(val time: LocalTimeHolder): ParentDataModifier {
    /**
     * Replaces any incoming parent data with this time, so the parent can position the child by
     * time.
     */
    override fun Density.modifyParentData(parentData: Any?) = time
}
