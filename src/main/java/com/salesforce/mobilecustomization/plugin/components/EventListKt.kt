/*
 * Shows a list of events from a view model, drawing the view's template once per event up to a
 * configured count. While no events have arrived, it draws the same template with no record as
 * placeholder rows. The view model is keyed by the component hash or a saved random id, and
 * fetching runs through the refresh hook. Each row gets its record and list position through
 * composition locals around UVMMapper.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.framework.components.MCFViewMoreButton
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.framework.data.InjectedViewBuilder
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.mobilecustomization.framework.models.getLabelProperty
import com.salesforce.mobilecustomization.plugin.components.viewmodel.EventListViewModel
import com.salesforce.uemservice.models.UVMView
import records.LocalRecordRepresentation
import app.encoders.getIntParam
import java.util.UUID

@Composable
fun MCFPluginEventList(modifier: Modifier = Modifier, view: UVMView) {
    // Fallback key for the view model when the view carries no component hash
    val loadingSequence = rememberSaveable { UUID.randomUUID().toString() }
    val viewModel =
        componentViewModel<EventListViewModel>(view.properties.getOrDefault("componentHash", loadingSequence).toString())
    // Stays null until the LiveData emits, and null selects the stencil branch below.
    val events = viewModel.events.observeAsState().value
    val size = view.getIntParam(0, "size")

    // Every refresh passes its value straight to fetchEvents, which updates the observed events.
    MCFPluginRefreshData { viewModel.fetchEvents(it) }

    if (events != null) {
        Column(
            modifier = modifier.fillMaxHeight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Caps the rows at size; with size 3 and 5 events, 3 rows are drawn, and with 2 events
            // both are drawn.
            val subset = events.take(size)
            val totalCount = subset.count()

            subset.forEachIndexed { index, item ->
                val listPosition = getListPosition(totalCount, index)
                CompositionLocalProvider(LocalListPosition provides listPosition) {
                    // Adds the item's record representation for this row alongside the same list
                    // position.
                    CompositionLocalProvider(
                        LocalRecordRepresentation provides item.toRecordRepresentation(),
                        LocalListPosition provides listPosition
                    ) {
                        UVMMapper(view = view)
                    }
                }
            }
        }

        // The decision uses the configured size and the full event count, not the shown subset.
        val isViewMoreVisible = InjectedViewBuilder.showViewMoreButton(size, events.size)

        if (isViewMoreVisible) {
            val labelProperty = view.getLabelProperty(LocalContext.current)
            MCFViewMoreButton(modifier, view, labelProperty)
        }
    } else {
        // Draws size placeholder rows, matching the number of rows the loaded list would show.
        MCFPluginEventListStencil(modifier, size, view)
    }

}

// Placeholder rows shown while the events are not loaded yet
@Composable
private fun MCFPluginEventListStencil(modifier: Modifier, size: Int, view: UVMView) {
    Column(
        modifier = modifier.fillMaxHeight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        repeat(size) {
            // A null record lets each placeholder row render the template without event data.
            CompositionLocalProvider(LocalRecordRepresentation provides null) {
                UVMMapper(view = view)
            }
        }
    }
}
