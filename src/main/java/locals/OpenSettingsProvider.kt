package locals

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Opens the assistant's settings from the chat screen's header; with none provided it does nothing.
 */
val openSettingsProvider = staticCompositionLocalOf<() -> Unit> { {} }
