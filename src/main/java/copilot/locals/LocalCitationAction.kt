package copilot.locals

import agent.copilot.state.SourceItemData
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * What a tap on a cited source does in the citations sheet; with none provided, nothing.
 */
val LocalCitationAction = staticCompositionLocalOf<((SourceItemData) -> Unit)?> { null }
