/*
 * Renders the offline records list for the object type in LocalObjectType, along with its empty
 * and error screens. showRecordsList reads records from a view model keyed per object type and
 * reads the sync status from a shared summary view model. It starts a reload when needed, then
 * shows either the no-records screen, the error screen, or a lazy list headed by a search bar.
 * Each row wraps its OfflineRecord in a RecordRepresentation and supplies it, with the row's list
 * position, to OfflineRecordRow through composition locals.
 */
package briefcase.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.salesforce.briefcase.components.BriefcaseObjectHomeViewModel
import com.salesforce.briefcase.components.BriefcaseViewModel
import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobilecustomization.components.base.LocalUseRecordDataNode
import com.salesforce.mobilecustomization.components.base.SalesforceSearchBar
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel

import platform.LocalPlatformAPI
import app.priming3.SyncState
import records.LocalRecordRepresentation
import app.compose.LocalObjectType
import app.instrumentation2.RecordRepresentation

import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Emits nothing when no object type is provided in the composition, because of the early return.
 * Otherwise the record items and the object's priming status together decide which of the three
 * screens is shown.
 */
@Composable
fun showRecordsList(modifier: Modifier) {
    val objectType = LocalObjectType.current ?: return
    // The key embeds the object type, so each object type gets its own records view model; for an
    // object type Account the key is briefcase_records-Account.
    val viewModelKey = "briefcase_records-${objectType}"
    val componentViewModel = componentViewModel(BriefcaseObjectHomeViewModel::class.java, viewModelKey)
    val itemsState = componentViewModel.items.observeAsState()
    // This summary view model uses a fixed key, so every object type reads the same instance,
    // whose primingState lists one status entry per object type.
    val componentViewModel2 = componentViewModel(BriefcaseViewModel::class.java, "briefcase_summary")
    val primingState = componentViewModel2.primingState.collectAsState().value
    // This is null when there is no priming state yet or when it has no entry for this object
    // type. Both cases lead to a reload and to the no-records screen.
    val objectStatus = primingState?.objectStates?.firstOrNull { it.objectType == objectType }
    // The counter's value is compared with lastUpdated below and must be set whenever a status
    // exists, since the !! throws on null.
    val invalidationCounter = componentViewModel.counter
    // Reload when there is no status yet or the last load is older than the object's last update.
    val shouldLoad = objectStatus == null || invalidationCounter.value!! < objectStatus.lastUpdated
    // The load is launched on the view model's scope rather than awaited here; the list changes
    // once the items LiveData emits again.
    if (shouldLoad) {
        componentViewModel.scope.launch { componentViewModel.loadRecords(objectType) }
    }
    // A missing or NotStarted status shows the no-records screen even if items already holds
    // records.
    if (objectStatus == null || objectStatus.status == SyncState.NotStarted) {
        showNoRecords()
    } else {
        val status = objectStatus.status
        val currentValue = itemsState.value
        // The error screen needs three things: items must be loaded, it must be empty, and the
        // status must be Error. Null items, or an empty list under any other status, fall through
        // to the list, which then shows only the search bar.
        if (currentValue != null && currentValue.isEmpty() && status == SyncState.Error) {
            showNoRecordsError()
        } else {
            val counter = invalidationCounter.value
            // The copy of the items is retaken only when the counter value changes. So the
            // rendered rows follow the counter, not every emission of items.
            val context = remember(counter) {
                itemsState.value?.toList() ?: emptyList()
            }
            LazyColumn(modifier = modifier.locator("briefcase_recordsList").fillMaxWidth(1.0f)) {
                item { showSearchBar(objectType) }
                // The index counts records in the snapshot only, not the leading search bar item.
                itemsIndexed(context) { index, record ->
                    showRecordRow(record, getListPosition(context.size, index), index)
                }
            }
        }
    }
}

/**
 * A centred image above a centred label, both drawn from the no_records resources, on a
 * full-screen background.
 */
@Composable
fun showNoRecords() {
    Box(
        modifier = Modifier.testTag("no_records").fillMaxSize().background(colorResource(R.color.colorCloud), RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.no_records_horizontal_padding)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val resource = stringResource(R.string.no_records)
            val painterResource = painterResource(R.drawable.no_records)
            Image(painter = painterResource, contentDescription = resource, contentScale = ContentScale.Fit)
            Text(
                text = resource,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.padding_large)),
                style = TextStyle(
                    color = colorResource(R.color.text_color),
                    fontSize = dimensionResource(R.dimen.item_text).value.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * Top-aligned error state: an image, a bold title and a description, stacked in a fixed-width
 * column.
 */
@Composable
fun showNoRecordsError() {
    Box(
        modifier = Modifier.testTag("no_records_error").fillMaxSize().background(colorResource(R.color.colorCloud), RectangleShape),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier.width(dimensionResource(R.dimen.no_records_error_width)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image's content description reuses the no_records string, not the error title.
            val resource = stringResource(R.string.no_records)
            val modifier2 = Modifier.padding(top = dimensionResource(R.dimen.search_icon_top_padding_error))
            val painterResource = painterResource(R.drawable.no_records_error)
            Image(
                painter = painterResource,
                contentDescription = resource,
                modifier = modifier2,
                contentScale = ContentScale.Fit
            )
            Row(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.nrecs_title_box_padding_top)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.nrecs_title),
                    modifier = Modifier.height(dimensionResource(R.dimen.nrecs_line_height)),
                    color = colorResource(R.color.colorPrimary),
                    fontSize = dimensionResource(R.dimen.nrecs_title).value.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            Row(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.nrecs_description_box_padding_top)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.nrecs_description),
                    color = colorResource(R.color.colorSilver),
                    fontSize = dimensionResource(R.dimen.item_text).value.sp,
                    letterSpacing = dimensionResource(R.dimen.nrecs_letter_spacing).value.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(R.dimen.nrecs_line_height).value.sp
                )
            }
        }
    }
}

/**
 * Builds the row's RecordRepresentation and exposes it, with the list position, to
 * OfflineRecordRow. Record data is supplied only through these composition locals.
 */
@Composable
fun showRecordRow(record: OfflineRecord, position: ItemPosition, index: Int) {
    val context = LocalPlatformAPI.current
    // Keyed on the record, the representation is rebuilt whenever a different record reaches
    // this row and kept otherwise.
    val representation = remember(record) {
        // objectLabel must be non-null for every record shown, or the !! throws while composing
        // the row.
        RecordRepresentation(
            record.recordId,
            record.objectType,
            record.objectLabel!!,
            record.largeIconUrl,
            record.color?.let {
                // Formats the colour as uppercase hex padded to six digits, e.g. 255 becomes
                // "#0000FF" and 0x1A2B3C becomes "#1A2B3C". Values above 0xFFFFFF produce more
                // than six digits. Locale.ROOT keeps the output independent of the device locale.
                String.format(Locale.ROOT, "#%06X", it)
            },
            listOf(
                DisplayColumns("title", ""),
                DisplayColumns("subtitle", "")
            ),
            mapOf(
                "title" to mapOf("value" to record.title),
                "subtitle" to mapOf("value" to record.subtitle)
            )
        )
    }
    // LocalUseRecordDataNode is set to false so that the row reads from the representation
    // provided here.
    CompositionLocalProvider(
        LocalRecordRepresentation provides representation,
        LocalListPosition provides position,
        LocalUseRecordDataNode provides false
    ) {
        OfflineRecordRow(index, position, record, context)
    }
}

/**
 * showRecordsList passes the object type as searchTerm. The term is forwarded unchanged to
 * navigateToSearch when the bar is tapped.
 */
@Composable
fun showSearchBar(searchTerm: String) {
    val platformAPI = LocalPlatformAPI.current
    val modifier = Modifier.padding(top = dimensionResource(R.dimen.default_padding_left))
    val indication = ripple(bounded = true)
    // Remembered so that the same interaction source, and so the ripple's state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    SalesforceSearchBar(
        modifier.clickable(interactionSource, indication) {
            navigateToSearch(platformAPI, searchTerm)
        },
        true,
        stringResource(R.string.star_focus_content_description_text)
    )
}
