package locals

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The index of the chat message being drawn, which its readback is keyed by; with none provided
 * it is 0.
 */
val LocalMessageIndex = staticCompositionLocalOf { 0 }
