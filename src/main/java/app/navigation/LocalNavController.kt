package app.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The navigation controller of the search host's routes; the platform fragment's content
 * (BridgeCallback) provides the one it remembers, and with none provided it is null.
 */
val LocalNavController = staticCompositionLocalOf<NavHostController?> { null }
