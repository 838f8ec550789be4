// Stands in for the shrunk holder A2_2 of Material 3's theme (MaterialThemeKt), as the app's code
// calls it: a(colorScheme, shapes, typography, content) is MaterialTheme, where a null shapes or
// typography keeps the enclosing theme's (the compiled default), and content is the app's composable
// block object; it hands on to the real MaterialTheme.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object A2_2 {
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(colorScheme: ColorScheme, shapes: Shapes?, typography: Typography?, content: (Composer, Int) -> Any?) {
        MaterialTheme(
            colorScheme = colorScheme,
            shapes = shapes ?: MaterialTheme.shapes,
            typography = typography ?: MaterialTheme.typography,
            content = content as @Composable () -> Unit
        )
    }
}
