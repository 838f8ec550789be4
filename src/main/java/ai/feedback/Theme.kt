package ai.feedback

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

/**
 * Theme reads for the AI feedback screens. FeedbackFragment reads [rememberIsInDarkTheme] to pick
 * the dark or light form of [SalesforceAIComposeTheme].
 */
object Theme {

    /** Whether the system is in dark theme, as state that follows the current configuration. */
    @Composable
    fun rememberIsInDarkTheme(): State<Boolean> = rememberUpdatedState(isSystemInDarkTheme())
}
