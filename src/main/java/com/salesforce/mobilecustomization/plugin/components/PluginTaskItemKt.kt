/*
 * Renders one task row from the task data in LocalTaskDataContext. When that data is null it shows
 * a loading stencil and nothing else. Otherwise it shows an icon, the subject and a checkbox that
 * changes the task's status through a TaskListViewModel. The view model is looked up by the view's
 * "componentHash" property or, if that is absent, by a saved random key, so rows with the same
 * hash share one view model. A divider follows every row except the one LocalListPosition reports
 * as last.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.mlkit_entity_extraction.roundedCorners
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.components.base.SalesforceRecordRowStencil
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.plugin.components.viewmodel.TaskListViewModel
import com.salesforce.uemservice.models.UVMView
import app.resources2.DimenIds
import app.resources2.SldsColors
import resources.ColorTokens
import app.resources4.IconTokens
import taskdata.LocalTaskDataContext

@Composable
fun MCFPluginTaskItem(
    modifier: Modifier = Modifier,
    view: UVMView
) {
    // rememberSaveable calls RandomKeyProvider only the first time, then restores the same UUID
    // after recreation, so the fallback view model key stays stable for this row.
    val componentHash = rememberSaveable(init = RandomKeyProvider)
    // A "componentHash" property, when present, takes priority over the random key; toString turns
    // a non-string value into its string form.
    val componentViewModelKey = view.properties.getOrDefault(
        "componentHash",
        componentHash
    ).toString()
    val taskData = LocalTaskDataContext.current
    // Returning here skips the row and the divider too, so a list still waiting for data shows
    // only stencils.
    if (taskData == null) {
        SalesforceRecordRowStencil()
        return
    }
    // The semantics block leaves descendants unmerged and applies TaskRowSemanticsLambda, so the
    // "task_row" test tag is exposed as a resource id.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(DimenIds.slds_card_spacing_medium),
                vertical = dimensionResource(DimenIds.slds_spacing_x_small)
            )
            .testTag("task_row")
            .semantics(mergeDescendants = false, properties = TaskRowSemanticsLambda),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(IconTokens.mcf_task_icon),
            contentDescription = taskData.subject,
            modifier = Modifier
                .size(dimensionResource(DimenIds.slds_square_icon_large_content))
                .roundedCorners(DimenIds.slds_border_radius_medium)
                .background(
                    color = colorResource(ColorTokens.mcf_color_task),
                    shape = RectangleShape
                )
        )
        Spacer(modifier = Modifier.width(dimensionResource(DimenIds.slds_card_spacing_medium)))
        // Closed tasks get the subtitle color and a line-through, and open tasks get the default
        // text color; both branches share one font size and weight.
        if (taskData.isClosed) {
            Text(
                text = taskData.subject,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colorResource(SldsColors.mcf_color_text_record_subtitle),
                    fontSize = dimensionResource(DimenIds.slds_font_size_small).value.sp,
                    textDecoration = TextDecoration.LineThrough,
                )
            )
        } else {
            Text(
                text = taskData.subject,
                modifier = Modifier.weight(1f),
                style = TextStyle(
                    color = colorResource(SldsColors.mcf_color_text_default),
                    fontSize = dimensionResource(DimenIds.slds_font_size_small).value.sp
                )
            )
        }
        // This call is reached only once task data exists, so a row still showing its stencil
        // never creates a view model.
        val vm: TaskListViewModel = componentViewModel(TaskListViewModel::class.java, componentViewModelKey)
        // The new checked value is ignored: the request sends the opposite of taskData.isClosed.
        // The box reflects isClosed, so its look changes only when new task data arrives.
        Checkbox(checked = taskData.isClosed,
            onCheckedChange = { vm.updateStatus(taskData.id, !taskData.isClosed) })
    }
    // Only ItemPosition.LAST suppresses the divider; every other position value gets one.
    if (LocalListPosition.current != ItemPosition.LAST) {
        SalesforceDivider(modifier = Modifier.padding(start = dimensionResource(DimenIds.slds_card_spacing_medium)))
    }
}
