/*
 * Stands in for Compose's Path() factory (androidx.compose.ui.graphics.AndroidPath_androidKt) under
 * the shrunk holder name that compiled drawing code calls.
 */
package encoders

import androidx.compose.ui.graphics.Path

object PathFactory {
    @JvmStatic
    fun create(): Path = Path()
}
