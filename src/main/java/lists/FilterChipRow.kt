/*
 * Puts Compose's LazyColumn behind an object, with two ways to call it. Content takes each layout
 * argument as nullable and fills any null with a default. invoke lets a caller write
 * FilterChipRow(modifier) { ... } and leave everything else unset. Both paths end in the same
 * LazyColumn call, and the object keeps no state of its own.
 */
package lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compose's lazy column under the name the app's screens call it (the search suggestion sections,
 * the typeahead list, the followed metrics list): [content] builds the rows. Unset arguments take
 * LazyColumn's own defaults.
 */
object FilterChipRow {

    @Composable
    @JvmStatic
    fun Content(
        modifier: Modifier = Modifier,
        state: LazyListState? = null,
        contentPadding: PaddingValues? = null,
        verticalArrangement: Arrangement.Vertical? = null,
        horizontalAlignment: Alignment.Horizontal? = null,
        flingBehavior: FlingBehavior? = null,
        userScrollEnabled: Boolean = true,
        content: LazyListScope.() -> Unit
    ) {
        // Each null is swapped for a default: a list state remembered at this call site, zero
        // padding, Top arrangement, Start alignment and the scrollable default fling. Passing null
        // and leaving an argument out therefore give the same list.
        LazyColumn(
            modifier = modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = userScrollEnabled,
            content = content
        )
    }

    /**
     * Shorthand for callers that set only the modifier; every other argument reaches Content as
     * its default.
     */
    @Composable
    operator fun invoke(modifier: Modifier = Modifier, content: LazyListScope.() -> Unit) {
        Content(modifier = modifier, content = content)
    }
}
