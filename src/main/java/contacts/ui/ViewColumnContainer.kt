/*
 * Renders a full-width column whose children are the view's nested components, each drawn through
 * UVMMap. The "verticalSpacing" parameter and the "backgroundColor" property are read from the
 * view to style the column.
 */
package contacts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView
import app.encoders.UVMViewParams

@Composable
fun ViewColumnContainer(view: UVMView) {
    // This one value sets both the column's vertical padding and the gap between its children.
    val verticalSpacing =
        UVMViewParams.getIntParam(12, view, "verticalSpacing")
    // A missing property leaves the column transparent. A string that
    // android.graphics.Color.parseColor cannot read makes it throw IllegalArgumentException during
    // composition.
    val backgroundColor =
        view.properties["backgroundColor"]
            ?.let { colorString ->
                ComposeColor(android.graphics.Color.parseColor(colorString.toString()))
            } ?: ComposeColor.Transparent
    val columnModifier =
        Modifier
            .background(backgroundColor, RectangleShape)
            .padding(vertical = verticalSpacing.dp)
            .fillMaxWidth()

    // If either the regions' components or their list is null, the column is drawn empty.
    val components = view.regions.components?.components
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.spacedBy(verticalSpacing.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        components?.forEach {
            UVMMap(
                view = it,
            )
        }
    }
}
