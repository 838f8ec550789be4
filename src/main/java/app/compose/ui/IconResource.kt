package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Painters for the app's drawable resources, as the image composables draw them.
 */
object IconResource {
    @Composable
    fun painter(id: Int): Painter = painterResource(id)
}
