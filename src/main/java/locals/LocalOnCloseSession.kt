package locals

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Closes the assistant session's container; the session client provides the onClose it was given,
 * and with none provided it is null.
 */
val LocalOnCloseSession = staticCompositionLocalOf<(() -> Unit)?> { null }
