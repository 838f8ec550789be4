/*
 * Layout policy that makes a node take the full maximum width and height of its constraints and
 * places its child at the top-left.
 */
package app.renbevex.list

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal object MeasureAndPlace : (MeasureScope, Measurable, Constraints) -> MeasureResult {
   override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
      // For constraints of 0..1080 by 0..1920, the node reports 1080x1920 whatever size the child
      // measures.
      return scope.layout(
         constraints.maxWidth,
         constraints.maxHeight,
         placementBlock = PlaceMeasurable(measurable, constraints)
      )
   }
}
