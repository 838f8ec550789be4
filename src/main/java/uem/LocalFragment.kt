package uem

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.Fragment

/**
 * The fragment that hosts the UEM views being composed, for views that register fragment results
 * or open sheets through it; null where no host hands itself on.
 */
val LocalFragment = staticCompositionLocalOf<Fragment?> { null }
