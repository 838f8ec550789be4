/*
 * Draws a one-dp horizontal divider in the collection's color as a lazy grid item, passing its
 * layout through a remembered PaddedLayoutMeasure built from -8 dp.
 */
package app.collection.ui

import android.graphics.Color
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import com.salesforce.easdk.impl.data.collection.Collection
import androidx.compose.ui.graphics.Color as ComposeColor

class ColorSwatchItem(
    val collection: Collection,
) {

    /**
     * Color.parseColor throws IllegalArgumentException when collection.color is not a format it
     * accepts, such as "#RRGGBB".
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Create color from collection
        val collectionColor = ComposeColor(Color.parseColor(collection.color))
        
        // Create the divider with custom padding
        val dividerModifier = Modifier.layout(
            remember { PaddedLayoutMeasure((-8).dp) }
        )
        
        // Arguments are positional: the modifier, then 1 dp thickness, then the color.
        HorizontalDivider(dividerModifier, 1.dp, collectionColor)
    }
}
