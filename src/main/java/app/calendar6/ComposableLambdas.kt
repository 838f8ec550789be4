package app.calendar6

import androidx.compose.runtime.Composable

/**
 * Composable lambdas held as singletons.
 */
internal object ComposableLambdas {
    /**
     * Held once in an object so every caller shares the same lambda instance.
     */
    val utilityEventContent: @Composable () -> Unit = {
        UtilityEventContent()
    }
}
