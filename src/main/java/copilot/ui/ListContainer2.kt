package copilot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.uemservice.models.UVMView

/**
 * The container of a response's list: the first numberOfItemsToShow components, one under the
 * other, each drawn by container with its position in the shown rows (first, middle or last).
 */
object ListContainer2 {
    @Composable
    operator fun invoke(
        modifier: Modifier,
        components: List<UVMView>,
        numberOfItemsToShow: Int,
        container: @Composable (ItemPosition, UVMView) -> Unit
    ) {
        val shown = components.take(numberOfItemsToShow)
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            shown.forEachIndexed { index, childView ->
                val position = when (index) {
                    0 -> ItemPosition.FIRST
                    shown.size - 1 -> ItemPosition.LAST
                    else -> ItemPosition.MIDDLE
                }
                container(position, childView)
            }
        }
    }
}
