/*
 * Supplies the content of an AnimatedVisibility as a function object with the composable's raw
 * (scope, composer, changed) signature. Each call reads the utterances state, maps it to strings
 * and runs a composable lambda with the given composer. That lambda shows a two-row grid that
 * scrolls horizontally.
 */
package copilot.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.copilot.ui.Spacing
import app.encoders.getStringOrDefault
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.uemservice.models.UVMView

/**
 * The recommended utterances row (the content of its animated visibility): the utterances in a
 * horizontally scrolling grid of two rows, each tap sending its utterance.
 */
class LazyHorizontalGridComponent(
    private val utterances: MutableState<*>,
    private val onClick: (String) -> Unit,
    private val description: String
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // A value that isn't a list gives an empty grid. UVMView items give their utterance
        // property, or an empty text when it is absent, and other items give their string form.
        val items = (utterances.value as? List<*>).orEmpty().map { item ->
            if (item is UVMView) item.getStringOrDefault("utterance", "") else item.toString()
        }
        (@Composable {
            // The 120dp height cap keeps the two fixed rows from growing taller than that.
            LazyHorizontalGrid(
                rows = GridCells.Fixed(2),
                modifier = Modifier.heightIn(max = 120.dp).locator("copilot_recommended_utterances"),
                horizontalArrangement = Arrangement.spacedBy(Spacing.small),
                verticalArrangement = Arrangement.spacedBy(Spacing.small)
            ) {
                // Each tap sends exactly the text its item shows.
                itemsIndexed(items) { _, utterance ->
                    CopilotComposables.UtteranceItem(utterance, description, { onClick(utterance) }, null)
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
