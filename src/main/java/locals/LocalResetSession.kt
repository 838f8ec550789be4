package locals

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Resets the assistant session (the flag asks for a clear or reload as the session client reads
 * it); session clients provide their resetSession here, and with none provided it is null.
 */
val LocalResetSession = staticCompositionLocalOf<((Boolean) -> Unit)?> { null }
