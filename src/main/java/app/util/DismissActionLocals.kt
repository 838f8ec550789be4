package app.util

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The action that dismisses the screen a platform fragment hosts: the fragment provides it to its
 * content (its own back-stack pop), and content that closes itself calls it.
 */
object DismissActionLocals {
    val localDismissAction = staticCompositionLocalOf<Function0<*>> { {} }
}
