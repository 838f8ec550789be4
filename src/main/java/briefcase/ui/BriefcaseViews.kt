package briefcase.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.compose.LocalObjectType
import app.compose3.LocalPlatformAPI
import app.priming3.BriefcasePrimingState
import app.priming3.ImportStatus
import com.salesforce.briefcase.data.model.OfflineRecord
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.SalesforceSearchBar
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.uemservice.models.UVMView
import data.offline.OfflineRecordStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigation.NavigationContext

/*
 * The briefcase views the plug-in's view provider renders by definition, each the card of this
 * version that shows it, and the small pieces those cards name.
 */

/** "briefcase/debugStatus": the priming status of the page's object (in progress or failed). */
@Composable
internal fun DebugView(view: UVMView) {
    primingStatusCard(Modifier)
}

/** "briefcase/status": the briefcase's status card. */
@Composable
internal fun ProtocolView(view: UVMView, modifier: Modifier) {
    showStatusCard(modifier, currentComposer, 0)
}

/** "briefcase/objectList": the primed objects, a row each, which open the object's records. */
@Composable
internal fun ObjectList(view: UVMView, modifier: Modifier) {
    briefcaseSummary(modifier)
}

/** "briefcase/recordsList": the primed records of the page's object. */
@Composable
internal fun ListView(view: UVMView, modifier: Modifier) {
    showRecordsList(modifier)
}

/** "briefcase/summary": the summary card, with its pause and resume actions. */
@Composable
internal fun SummaryList(view: UVMView, modifier: Modifier) {
    BriefcaseSummaryCard(modifier)
}

/**
 * "briefcase/searchList": the primed offline records (of the page's object, else all) whose title
 * holds the search bar's text.
 */
@Composable
internal fun SearchList(view: UVMView, modifier: Modifier) {
    val api = LocalPlatformAPI.current
    val objectType = LocalObjectType.current
    var searchTerm by rememberSaveable { mutableStateOf("") }
    val records by produceState(emptyList<OfflineRecord>(), objectType) {
        value = withContext(Dispatchers.IO) {
            OfflineRecordStore(api as BetaPlatformAPI).queryRecords(objectType).filter { it.isPrimed }
        }
    }
    val matches = records.filter { it.title.contains(searchTerm, ignoreCase = true) }
    LazyColumn(modifier = modifier.locator("briefcase_searchList").fillMaxWidth()) {
        item {
            SalesforceSearchBar(
                searchHint = stringResource(R.string.star_focus_content_description_text),
                onValueChanged = { searchTerm = it }
            )
        }
        itemsIndexed(matches) { index, record ->
            showRecordRow(record, getListPosition(matches.size, index), index)
        }
    }
}

/** Opens the briefcase search, scoped to [objectType] (all offline records when null). */
internal fun navigateToSearch(api: PlatformAPI, objectType: String?) {
    api.navigation?.goto(
        NavigationContext("native__briefcaseSearch", if (objectType == null) emptyMap() else mapOf("objectType" to objectType))
    )
}

/** Opens an object's briefcase home: its primed records under its plural label. */
internal fun openObjectHome(api: PlatformAPI, objectInfo: ObjectRepresentation) {
    api.navigation?.goto(
        NavigationContext(
            "native__briefcaseObjectHome",
            mapOf("objectType" to objectInfo.apiName, "labelPlural" to objectInfo.labelPlural)
        )
    )
}

/** The summary card's body: its header, then a row for each primed object whose info has loaded. */
@Composable
internal fun briefcaseSummaryCompose(
    state: BriefcasePrimingState,
    objectInfos: List<ObjectRepresentation>?,
    primingCount: String,
) {
    // primingCount is the toast the caller has already shown for this state.
    val paused = state.briefcaseStatus == ImportStatus.Paused
    Column(Modifier.fillMaxWidth()) {
        StatusHeader(state, Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.padding_16dp)))
        state.objectStates.forEach { objectState ->
            objectInfos?.firstOrNull { it.apiName == objectState.objectType }?.let {
                objectRow(objectState, it, paused)
            }
        }
    }
}

/** The paused mark under the summary's header. */
@Composable
internal fun ImportStatusIndicator() {
    BriefcasePauseIcon.render(currentComposer, 0)
}

/** The import's progress under the summary's header; NaN (nothing primed yet) runs without a value. */
@Composable
internal fun ImportProgressBar(progress: Float) {
    val modifier = Modifier.fillMaxWidth().locator("briefcase_summary_progress")
    if (progress.isNaN()) {
        LinearProgressIndicator(modifier = modifier)
    } else {
        LinearProgressIndicator(progress = { progress }, modifier = modifier)
    }
}

/** A completed object's label and its mark: the [image] while syncing runs, the pause icon while it is paused. */
@Composable
internal fun Show(label: String, image: Int, syncPaused: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, color = colorResource(id = R.color.briefcaseTextColor))
        Spacer(Modifier.width(dimensionResource(id = R.dimen.padding4)))
        if (syncPaused) {
            BriefcasePauseIcon.render(currentComposer, 0)
        } else {
            Image(painter = painterResource(image), contentDescription = null)
        }
    }
}
