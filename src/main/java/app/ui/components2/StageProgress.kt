/*
 * Renders a stage path as a lazy row that the user cannot drag, and maps each stage status to a
 * background and text colour pair. StageProgressBar wraps its row in a restart group. This lets
 * Compose rerun it alone with the same arguments. stageColors reads the current theme colours and
 * brackets every branch in its own replace group, so the composer stays balanced whichever status
 * is passed.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyRow
import app.encoders.BackgroundKt as ClipModifier
import app.graphics.ColorTokens
import androidx.compose.foundation.lazy.LazyListState as ListScrollState
import theme.tokens.AppTheme

/**
 * Draws the stages as a row clipped to the rounded theme shape, with extra-small spacing
 * between items.
 */
fun StageProgressBar(
    stages: List<*>,
    selectedIndex: Int,
    listState: ListScrollState,
    completed: Boolean,
    composer: Composer,
    changed: Int
) {
    // Everything the body reads goes into this restart group. The group has to be closed by
    // endRestartGroup before a recompose lambda can be attached to it.
    val restartComposer = composer.startRestartGroup(317412549)
    val modifier = ClipModifier.clip(Modifier, AppTheme.shapes(restartComposer).rounded)
    val spacing = AppTheme.dimensions(restartComposer).spacing.extraSmall
    // The stages sit in a row the user scrolls with the path's buttons; LazyRowBuilderLambda lays
    // out each stage.
    (@Composable {
        LazyRow(modifier, state = listState, horizontalArrangement = Arrangement.spacedBy(spacing), userScrollEnabled = false) {
            // stages must hold only PathItem elements. The cast is unchecked, so a wrong element
            // type throws only when the builder reads that element.
            LazyRowBuilderLambda(stages as List<PathItem>, completed, selectedIndex)
        }
    } as (Composer, Int) -> Unit)(restartComposer, 0)
    // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise the scope
    // gets a lambda that calls this function again with the same stages, index, list state and
    // completed flag. The lowest bit of changed is set on that call.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> StageProgressBar(stages, selectedIndex, listState, completed, c, changed or 1) }
    }
}

/**
 * Returns the (background, text) pair. LOST gives the error colours and WON the success colours.
 * NORMAL gives the inverse colours when isDone is true and the neutral colours otherwise, so a
 * finished normal stage is drawn inverted. Each branch has its own group key, so a change of
 * status swaps whole slot groups.
 */
fun stageColors(status: StageStatus, isDone: Boolean, composer: Composer): Pair<ColorTokens, ColorTokens> {
    composer.startReplaceGroup(-728416881)
    val token = when (status) {
        StageStatus.NORMAL -> {
            composer.startReplaceGroup(-2037333858)
            val normalColors = if (isDone) {
                composer.startReplaceGroup(-2037333825)
                val doneColors = ColorTokens(AppTheme.colors(composer).inverseBackground) to ColorTokens(AppTheme.colors(composer).inverseText)
                composer.endReplaceGroup()
                doneColors
            } else {
                composer.startReplaceGroup(-2037333712)
                val openColors = ColorTokens(AppTheme.colors(composer).neutralBackground) to ColorTokens(AppTheme.colors(composer).neutralText)
                composer.endReplaceGroup()
                openColors
            }
            composer.endReplaceGroup()
            normalColors
        }
        StageStatus.WON -> {
            composer.startReplaceGroup(-2037333609)
            val wonColors = ColorTokens(AppTheme.colors(composer).successBackground) to ColorTokens(AppTheme.colors(composer).successText)
            composer.endReplaceGroup()
            wonColors
        }
        StageStatus.LOST -> {
            composer.startReplaceGroup(-2037333519)
            val lostColors = ColorTokens(AppTheme.colors(composer).errorBackground) to ColorTokens(AppTheme.colors(composer).errorText)
            composer.endReplaceGroup()
            lostColors
        }
    }
    // The outer group closes only after the branch has closed its own groups, which leaves every
    // path balanced.
    composer.endReplaceGroup()
    return token
}
