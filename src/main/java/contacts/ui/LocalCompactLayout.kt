package contacts.ui

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the contacts screen shows a single pane (a phone, or a tablet in portrait), where a row
 * swiped open keeps its actions shown; the two-pane landscape tablet provides false, and there a
 * row swiped left is pushed back (runSwipeEffects).
 */
val LocalCompactLayout = staticCompositionLocalOf { true }
