package locals

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The key under which a chat response's view model is stored, so that each response gets its own;
 * with none provided, screens use the default view model of their owner.
 */
val LocalViewModelKey = staticCompositionLocalOf<String?> { null }
