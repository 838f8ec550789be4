/*
 * Renders a list of recently used records for a view, drawing its state from a view model keyed by
 * the component hash. Recents are fetched through the refresh callback. While they are null,
 * placeholder stencil rows are shown. An empty result shows a no-data message. Otherwise the
 * object infos for the distinct record types are requested, with stencils shown until they arrive.
 * Each kept record is then rendered through UVMMapper, inside composition locals that carry its
 * position and record representation.
 */
package com.salesforce.mobilecustomization.plugin.components

import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.salesforce.mobilecustomization.components.base.LocalUseRecordDataNode
import com.salesforce.mobilecustomization.components.base.SalesforceText
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.framework.components.MCFViewMoreButton
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.framework.data.InjectedViewBuilder
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.mobilecustomization.framework.models.getLabelProperty
import com.salesforce.mobilecustomization.plugin.components.viewmodel.RecentListViewModel
import com.salesforce.uemservice.models.UVMView
import records.LocalRecordRepresentation
import app.resources2.SldsColors as ColorIds
import app.resources4.DesignTokens
import app.resources4.StringIds
import app.resources2.DimenIds
import java.util.UUID

@Composable
fun MCFPluginRecentList(
    modifier: Modifier = Modifier,
    view: UVMView,
) {
    // Falls back to a random key kept across recreation when the view has no hash of its own
    val componentHash =
        view.properties.getOrDefault("componentHash", rememberSaveable { UUID.randomUUID().toString() }).toString()
    // The view model is looked up by componentHash, so the same hash yields the same model across
    // recompositions.
    val pluginVM = componentViewModel(RecentListViewModel::class.java, componentHash)

    // A null value is treated as still loading, which is distinct from an empty list with no
    // recents.
    val record = pluginVM.records.observeAsState().value
    // The cast throws ClassCastException if the stored "size" property is not an Int; the default
    // of 5 applies only when the key is absent.
    val size = view.properties.getOrDefault("size", 5) as Int
    val objects = view.properties.getOrDefault("objects", listOf<String>()) as List<String>
    // The fromRefresh flag from the refresh wrapper is passed straight to fetchRecents along with
    // the configured object types.
    MCFPluginRefreshData { fromRefresh ->
        pluginVM.fetchRecents(objects, fromRefresh)
    }
    if (record == null) {
        MCFPluginRecentListStencil(modifier = modifier, size = size, view = view)
    } else if (record.isEmpty()) {
        SalesforceText(
            Modifier.padding(
                horizontal = dimensionResource(id = DesignTokens.slds_card_spacing_medium)
            ),
            stringResource(id = StringIds.mcf_no_data),
            TextStyle(
                color = colorResource(id = ColorIds.mcf_color_text_no_data),
                fontSize = dimensionResource(id = DesignTokens.slds_font_size_medium).value.sp,
            )
        )
        Spacer(
            modifier = Modifier.size(
                dimensionResource(id = DimenIds.slds_spacing_small)
            )
        )
    } else {
        val objectInfos = pluginVM.objectInfos.observeAsState().value
        if (objectInfos == null) {
            // The stencil count is capped to the records actually returned: with size 5 and 3
            // records, 3 placeholders are drawn.
            MCFPluginRecentListStencil(
                modifier = modifier,
                size = size.coerceAtMost(record.size),
                view = view
            )
            // groupBy keys give the distinct object types, e.g. types [Account, Contact, Account]
            // request {Account, Contact}.
            pluginVM.fetchObjects(record.groupBy { it.objectType }.keys)
        } else {
            Column(
                modifier = modifier.fillMaxWidth(1f)
                    .testTag("recent_list")
                    .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            ) {
                // Records whose type has no object info are dropped before truncating. For
                // example, with size 5, 8 records and 2 of an unknown type, 6 remain and 5 are
                // shown.
                val records =
                    record.filter { it.objectType in objectInfos.map { repr -> repr.apiName } }.take(size)
                val total = records.count()
                records.forEachIndexed { i, entry ->
                    val listPosition = getListPosition(total, i)
                    CompositionLocalProvider(LocalListPosition provides listPosition) {
                        // first cannot throw here, because the filter above kept only records
                        // whose type matches some apiName.
                        val representation = objectInfos.first { it.apiName == entry.objectType }
                        CompositionLocalProvider(
                            LocalRecordRepresentation provides entry.toRecordRepresentation(representation),
                            LocalListPosition provides listPosition,
                            LocalUseRecordDataNode provides false,
                        ) {
                            // Every row maps the same view; only the provided record
                            // representation and position differ.
                            UVMMapper(view = view)
                        }
                    }
                }
            }
            // The decision uses the unfiltered record count, so dropped records still count toward
            // it.
            if (InjectedViewBuilder.showViewMoreButton(size, record.size)) {
                MCFViewMoreButton(
                    modifier,
                    view,
                    view.getLabelProperty(LocalContext.current)
                )
            }
        }
    }
}

@Composable
private fun MCFPluginRecentListStencil(
    modifier: Modifier,
    size: Int,
    view: UVMView
) {
    Column(
        modifier = modifier.fillMaxWidth(1f),
    ) {
        // A size of zero or less draws no placeholders.
        repeat(size) {
            // Each placeholder row gets a null record representation, so UVMMapper has no record
            // data to bind.
            CompositionLocalProvider(
                LocalRecordRepresentation provides null,
            ) {
                UVMMapper(view = view)
            }
        }
    }
}
