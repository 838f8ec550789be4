/*
 * Placement block that measures the wrapped child with the stored constraints and places it at the
 * origin; MeasureAndPlace creates one on each call.
 */
package app.renbevex.list

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal class PlaceMeasurable(
   private val measurable: Measurable,
   private val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {
   override fun invoke(scope: Placeable.PlacementScope) {
      with(scope) { measurable.measure(constraints).place(0, 0) }
   }
}
