/*
 * Hosts two slots, a badge and a text, in one custom Layout whose sizing and placement come from
 * BadgeMeasurePolicy. Each slot is wrapped in a top-start Box carrying a layout id, and the Layout
 * itself gets a plain Modifier.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId

@Composable
fun badgeLayout(
    badgeContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {

    val modifier: Modifier = Modifier
    // Remembered so that recompositions reuse one policy instance instead of handing Layout a new
    // one each time.
    val measurePolicyState = remember<MeasurePolicy> {
        BadgeMeasurePolicy()
    }

    // Children are tagged so the measure policy can find them by layout id
    Layout(
        content = {
            Box(
                modifier = Modifier.layoutId("badgeContent"),
                contentAlignment = Alignment.TopStart
            ) {
                badgeContent()
            }
            Box(
                modifier = Modifier.layoutId("textContent"),
                contentAlignment = Alignment.TopStart
            ) {
                textContent()
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicyState
    )
}
