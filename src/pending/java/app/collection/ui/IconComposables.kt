package app.collection.ui

import androidx.compose.runtime.Composable

/**
 * Holds the composable lambda that draws the overflow-menu icon.
 */
object IconComposables {

    /**
     * Stored once so the same lambda instance is passed on each use.
     */
    val composableLambda: @Composable () -> Unit = { MoreVertIcon() }
}
