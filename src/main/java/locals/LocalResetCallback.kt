package locals

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The session client's reset callback; with none provided it is null.
 */
val LocalResetCallback = staticCompositionLocalOf<(() -> Unit)?> { null }
