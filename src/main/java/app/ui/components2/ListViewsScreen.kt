/*
 * Shows the records of one list view for an object named by the UVMView. Both names are resolved
 * first, and a missing one stops rendering with an error. Otherwise a view model keyed per object
 * starts the first load for a new list, or reloads once while a data refresh is signalled. The
 * composable then switches on the view model's load state to show loading, an error with retry, an
 * empty view or one row per record. Every state except loading also marks the load marker and logs
 * a component event, except the missing-parameter error, which only marks the load marker.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ObjectListsViewModel
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.uemservice.models.UVMView
import app.contacts.EmptyResult
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.contacts.ErrorDialogs
import app.contacts.AltLabelRes as MissingParametersError
import app.compose3.LocalPlatformAPI
import actions2.ListRecordsAndDisplayInfo
import com.salesforce.android.salescloudmobile.model.ListDisplayInfo
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import navigation.NavigationTarget
import app.renbevex.list.resolveString

@Composable
fun renderListViews(view: UVMView) {
    // Marked loaded in every finished state, with a reason string in the two error paths.
    val loadMarker = rememberLoadMarker()
    val objectApiName = view.resolveString("objectApiName")
    val listApiName = view.resolveString("listApiName")

    // Returns before a view model is requested, so no load is ever started for an incomplete view.
    if (objectApiName == null || listApiName == null) {
        StateViews.showError(MissingParametersError())
        loadMarker.loaded("Missing parameters")
        return
    }

    // The key comes from the object name, so each object gets its own view model instance in the
    // store.
    val listsViewModel: ObjectListsViewModel = viewModel(
        key = ObjectListsViewModel.viewNameFor(objectApiName)
    )
    // Saved across recreation and reset when the object name changes; it makes a refresh flag that
    // stays true for several compositions trigger only one reload.
    var hasLoaded by rememberSaveable(key = objectApiName) { mutableStateOf(false) }
    // A blank or different list name means the view model has not loaded this list, so its first
    // load runs once from a launched effect without bypassing the cache.
    if (listsViewModel.listApiName.isBlank() || listsViewModel.listApiName != listApiName) {
        LaunchedEffect(listApiName) {
            listsViewModel.loadObjectList(objectApiName, listApiName, false)
        }
    } else {
        val isDataRefreshing = LocalDataRefresh.current
        if (isDataRefreshing) {
            // Reload once per saved state when a data refresh is requested
            remember(hasLoaded) {
                // Resetting the state to Empty shows the loading view until the reload replaces
                // it; the reload asks to bypass the cache and is skipped while the view model has
                // no list name.
                if (!hasLoaded) {
                    listsViewModel.listsState.value = LoadState.Empty
                    listsViewModel.startTracking(true)
                    if (listsViewModel.listApiName.isNotEmpty()) {
                        listsViewModel.loadObjectList(
                            listsViewModel.objectApiName,
                            listsViewModel.listApiName,
                            true
                        )
                    }
                    // Changing the remember key makes the block run again, but the guard then
                    // skips the reload.
                    hasLoaded = true
                }
                true
            }
        } else {
            // Once the refresh flag clears, the next refresh can reload again.
            hasLoaded = false
        }
    }

    when (val state = listsViewModel.listsState.value) {
        is LoadState.Empty -> StateViews.showLoading(true)
        is ErrorResult -> {
            // The retry restarts tracking and reloads the same object and list with refresh set.
            val errorDisplay = ErrorDialogs.fromThrowable(state.error) {
                listsViewModel.startTracking(true)
                listsViewModel.loadObjectList(
                    listsViewModel.objectApiName,
                    listsViewModel.listApiName,
                    refresh = true
                )
            }
            StateViews.showError(errorDisplay, true)
            listsViewModel.logComponentEvent(view, objectApiName, false, "Error loading list views")
            loadMarker.loaded("Error loading list views")
        }
        is EmptyResult -> {
            StateViews.showEmpty(true)
            listsViewModel.logComponentEvent(view, objectApiName, true)
            loadMarker.loaded()
        }
        is LoadedResult -> {
            val platformAPI = LocalPlatformAPI.current
            // A null value gives no records and falls through to the empty view.
            val rowsPair = state.value as ListRecordsAndDisplayInfo?
            val rowProviders = rowsPair?.listRecords?.records
            val listDisplayInfo = rowsPair?.listDisplayInfo

            // An empty list still counts as a successful load for logging and the load marker.
            if (!rowProviders.isNullOrEmpty()) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val count = rowProviders.count()
                    var index = 0
                    for (rowProvider in rowProviders) {
                        // The position is derived from the total count and zero-based index, and
                        // is both provided to descendants and passed to the row.
                        val listPosition = getListPosition(count, index)
                        CompositionLocalProvider(LocalListPosition provides listPosition) {
                            listRows(
                                listPosition = listPosition,
                                rowProvider = rowProvider,
                                listDisplayInfo = listDisplayInfo,
                                state = state,
                                platformApi = platformAPI
                            )
                        }
                        index++
                    }
                }
            } else {
                StateViews.showEmpty(true)
            }
            listsViewModel.logComponentEvent(view, objectApiName, true)
            loadMarker.loaded()
        }
    }
}

/**
 * One record of a list view: the list's first display column as its title and the second as its
 * subtitle, labelled with the list's label; a tap opens the record.
 */
@Composable
private fun listRows(
    listPosition: ItemPosition,
    rowProvider: UIAPIRecord,
    listDisplayInfo: ListDisplayInfo?,
    state: LoadState,
    platformApi: PlatformAPI?,
) {
    // Without display info there are no columns, so the title falls back to the Name field, the
    // subtitle is null and the label is empty; with one column, that column is the title and there
    // is no subtitle.
    val columns = listDisplayInfo?.displayColumns.orEmpty()
    RecordRow(
        Modifier,
        rowProvider,
        columns.firstOrNull()?.fieldApiName ?: "Name",
        columns.getOrNull(1)?.fieldApiName,
        listDisplayInfo?.label ?: "",
    ) {
        // With no platform API or navigation, a tap does nothing.
        platformApi?.navigation?.goto(NavigationTarget(rowProvider.id, rowProvider.apiName))
    }
}
