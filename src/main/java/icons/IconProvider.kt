package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Vector icons that rows draw directly. */
object IconProvider {
    /** The trailing drill-in chevron; it points toward the end edge, so it mirrors in right-to-left layouts. */
    fun chevron(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
