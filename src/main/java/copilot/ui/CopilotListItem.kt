/*
 * Renders one child of a Copilot list. It adds position and list-size properties to a copy of the
 * child's properties, renders the result through UVMMap, and draws a divider below every item but
 * the last. When the full list is shown, the first item also writes the object's apiName into a
 * MutableState shared with CopilotListView.
 */
package copilot.ui

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView
import app.copilot.ui.ChatColors
import app.chat.MapUtils

internal class CopilotListItem(
    private val components: List<UVMView>,
    private val numberOfItemsToShow: Int,
    private val showFullList: Boolean,
    private val apiName: MutableState<String>
) {
    @Composable
    operator fun invoke(position: ItemPosition, childView: UVMView) {
        // With five components and three to show, items holds three; its size is only used to test
        // for exactly one visible item.
        val items = components.take(numberOfItemsToShow)
        // This is a mutable copy, so the child view's own properties stay unchanged.
        val properties = childView.properties.toMutableMap()
        // A list with a single visible item carries no position information
        if (items.size != 1) {
            properties["copilot_list_position"] = position
            if (position == ItemPosition.FIRST) {
                // This is the total count, not the visible one: five components shown as three
                // give a size of five.
                properties["copilot_list_size"] = components.size
                if (this.showFullList) {
                    val sObjectInfo = MapUtils.getMapOrDefault(
                        "sObjectInfo",
                        properties, emptyMap()
                    )
                    // A missing sObjectInfo or apiName yields an empty string, which
                    // CopilotListView treats as no name yet.
                    val objectApiName = sObjectInfo.getOrDefault("apiName", "").toString()
                    apiName.value = objectApiName
                }
            }
        }

        val modifiedComponent = UVMView(
            childView.definition,
            childView.name,
            properties,
            childView.regions
        )

        UVMMap(view = modifiedComponent)
        if (position != ItemPosition.LAST) {
            Divider(
                modifier = Modifier.locator("copilot_list_divider"),
                color = ChatColors.dividerColor
            )
        }
    }
}
