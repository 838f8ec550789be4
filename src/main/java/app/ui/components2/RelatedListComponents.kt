/*
 * Renders one related list for a record from a view description. It reads the list, record and
 * object identifiers, loads data through a view model keyed to that record and list, and shows a
 * loading, empty, error or rows state. RelatedListScreen drives the first load and refreshes, and
 * a saved flag limits each data refresh to a single forced reload. RecordItems draws the rows,
 * capped by an optional row limit, and adds a view-more button when a limit is set. RetryAction
 * repeats the load after an error.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.salescloudmobile.components.viewmodel.SingleRelatedListViewModel
import com.salesforce.android.salescloudmobile.model.RelatedListInfo
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.uemservice.models.UVMView
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import app.ui.components.LabelButton
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.contacts.EmptyResult
import app.contacts.ErrorResult
import app.contacts.ErrorDialogs
import app.contacts.AltLabelRes
import app.compose3.LocalPlatformAPI
import theme.tokens.AppTheme
import app.renbevex.list.resolveString
import app.handlers.RecordNavigationCallback
import draft.ui.ActionLambda as LoadMoreAction

internal object RelatedListComponents {
    @Composable
    fun RelatedListScreen(view: UVMView) {
        // Each terminal branch below reports to this marker, and the failure paths pass a reason
        // string.
        val marker = rememberLoadMarker()
        // Null = unlimited
        val maxRows = view.properties["maxRows"]?.toString()?.toInt()

        // Example: a maxRows property of 3 shows three rows plus a view-more button, while an
        // absent property shows every row and no button.
        val relatedListId = view.resolveString("relatedListId")
        val recordId = view.resolveString("recordId")
        val objectApiName = view.resolveString("objectApiName")

        // All three identifiers are required. If any is missing, an error view is shown and
        // composition returns before a view model is created.
        if (objectApiName == null || recordId == null || relatedListId == null) {
            StateViews.showError(AltLabelRes())
            marker.loaded("Missing parameters")
            return
        }

        // The view model is keyed by record id and related list id, so each related list on a
        // record has its own instance and load state.
        val vm = componentViewModel<SingleRelatedListViewModel>("SingleRelatedList_${recordId}_$relatedListId")
        // Saved across configuration changes. It records whether the current refresh has already
        // forced a reload, so that one refresh causes one reload rather than one per
        // recomposition.
        var fetchedOnRefresh by rememberSaveable { mutableStateOf(false) }

        // An Empty state means nothing has loaded yet, so this launches a normal load once, keyed
        // on Unit, passing false as the last argument.
        if (vm.loadState.value is LoadState.Empty) {
            LaunchedEffect(Unit) {
                vm.loadRelatedList(objectApiName, recordId, relatedListId, false)
            }
        } else if (LocalDataRefresh.current) {
            // The remember block, keyed on the flag, runs during composition only when the flag
            // changes. It forces a reload by passing true, then sets the flag, so later
            // recompositions during the same refresh skip it.
            remember(fetchedOnRefresh) {
                if (!fetchedOnRefresh) {
                    vm.loadRelatedList(objectApiName, recordId, relatedListId, true)
                    fetchedOnRefresh = true
                }
                true
            }
        } else if (fetchedOnRefresh) {
            // When no refresh is active, the flag is cleared in an effect so that the next refresh
            // forces another reload.
            LaunchedEffect(Unit) {
                fetchedOnRefresh = false
            }
        }

        // The list metadata can be null until it loads. Both the title and the rows depend on it.
        val uiRelatedList: RelatedListInfo? = vm.relatedListState.value.value as RelatedListInfo?

        Column(
            modifier = Modifier,
        ) {
            // The title appears only when a row limit is set and the list metadata is present.
            if (maxRows != null && uiRelatedList != null) {
                Text(
                    text = uiRelatedList.label,
                    style = AppTheme.typography.listTitle,
                    color = AppTheme.colors.titleText,
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimensions.spacing.contentPadding)
                        .padding(top = AppTheme.dimensions.spacing.contentPadding)
                )
            }

            // A load state not matched by these branches renders nothing.
            when (val state = vm.loadState.value) {
                is LoadState.Empty -> StateViews.showLoading()
                is EmptyResult -> {
                    StateViews.showEmpty(false)
                    marker.loaded()
                }

                is LoadedResult -> {
                    val platformAPI = LocalPlatformAPI.current
                    val navCallback = RecordNavigationCallback(platformAPI, 9)
                    // Built from the same identifiers and view model, and run by the view-more
                    // button in RecordItems.
                    val loadMoreAction = LoadMoreAction(objectApiName, recordId, relatedListId, vm, platformAPI)

                    // The records show only if the metadata is non-null, since RecordItems returns
                    // early otherwise.
                    RecordItems(
                        records = state.data as List<UIAPIRecord>,
                        relatedListInfo = uiRelatedList,
                        maxRows = maxRows,
                        navigationCallback = navCallback,
                        loadMoreAction = loadMoreAction
                    )
                    marker.loaded()
                }

                is ErrorResult -> {
                    // Handed to the error dialog built from the thrown error, so retrying reloads
                    // this same list.
                    val retryAction = RetryAction(objectApiName, recordId, relatedListId, vm)
                    StateViews.showError(
                        ErrorDialogs.fromThrowable(
                            state.error,
                            onRetry = retryAction
                        ),
                        false
                    )
                    marker.loaded("Error loading related records")
                }

                else -> {}
            }
        }
    }

    @Composable
    fun RecordItems(
        records: List<UIAPIRecord>,
        relatedListInfo: RelatedListInfo?,
        maxRows: Int?,
        navigationCallback: RecordNavigationCallback,
        loadMoreAction: LoadMoreAction,
    ) {
        // Without list metadata nothing is drawn, neither rows nor the view-more button.
        if (relatedListInfo == null) return
        // A null limit maps to Int.MAX_VALUE. For example, 10 records with maxRows 3 show 3, and
        // with no limit all 10 show.
        records.take(maxRows ?: Int.MAX_VALUE).forEach { record ->
            CompositionLocalProvider(
                LocalListPosition provides ItemPosition.LAST,
            ) {
                /**
                 * Each row is given ItemPosition.LAST as its list position, and the value built by
                 * RelatedRecordRow is invoked at once with no arguments.
                 */
                RelatedRecordRow(
                    record = record,
                    info = relatedListInfo,
                    actions = navigationCallback
                )()
            }
        }

        // The button appears whenever a row limit is set, even if all records fit. For example,
        // maxRows 5 with 2 records still shows it.
        val relatedListInfoNotEmpty = maxRows != null
        if (relatedListInfoNotEmpty ) {
            val describedLocator =
                Modifier.locator("view_more")

            // The label formats the list's label into a string resource, and a click runs the
            // load-more action.
            LabelButton(
                modifier = describedLocator,
                label = stringResource(R.string.related_list_components_text, relatedListInfo.label),
                onClick = { loadMoreAction() }
            )
        }
    }
}

/** Retries the failed load of the related list, skipping the cache. */
private class RetryAction(
    private val objectApiName: String,
    private val recordId: String,
    private val relatedListId: String,
    private val viewModel: SingleRelatedListViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadRelatedList(objectApiName, recordId, relatedListId, true)
    }
}
