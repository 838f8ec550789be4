package briefcase.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.rememberAsyncImagePainter

// Loads an object's remote icon (an SVG url) through the app's image loader.
@Composable
internal fun rememberSVGImagePainter(url: String?): Painter = rememberAsyncImagePainter(url)
