/*
 * Renders the related lists panel for one record. RelatedListsPanel reads the object API name,
 * record id and record type id from a UVMView, gets a view model keyed by the first two, and shows
 * loading, error, empty or loaded content according to its load state. The view model is seeded
 * once through setInitialParams, and a refresh starts when the data-refresh composition local is
 * true and a saved flag is still false. Loaded rows go to RelatedListItems, where a row click
 * passes the record's params plus the row's id and label to openRelatedList, which builds a
 * navigation request.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import com.salesforce.android.salescloudmobile.components.viewmodel.RelatedListsViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.uemservice.models.UVMView
import app.contacts.EmptyResult
import app.contacts.ErrorDialogs
import app.contacts.ErrorResult
import app.contacts.AltLabelRes
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.contacts.RelatedListParams
import app.home3.RelatedList
import platform.LocalPlatformAPI
import theme.tokens.AppTheme
import app.renbevex.list.resolveString
import app.encoders.ViewModelHelper
import app.encoders.DateUtils2
import app.renbevex.PageType

@Composable
fun RelatedListItems(params: RelatedListParams, list: List<RelatedList>) {
    // Read here in composition so that each row's click lambda, which runs outside composition,
    // can pass the same platform API to openRelatedList.
    val platformAPI: PlatformAPI = LocalPlatformAPI.current
    Column(Modifier.fillMaxWidth()) {
        for (item in list) {
            // Modifier order matters: the first padding sits outside the clipped surface
            // background and the second inside it, so rows are spaced apart and their text is
            // inset within the clickable area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .locator("related_list_" + toSnakeCase(item.label))
                    .padding(AppTheme.dimensions.spacing.small)
                    .clip(AppTheme.shapes.medium)
                    .background(AppTheme.colors.surface, RectangleShape)
                    .onClick {
                        openRelatedList(params, item, platformAPI)
                    }
                    .padding(AppTheme.dimensions.spacing.medium)
            ) {
                // With label "Cases" and count 5 the text reads "Cases (5)". A count of 0 still
                // shows "(0)", because only null drops the suffix. The label goes through
                // stripHtml in both cases.
                Text(
                    text = when (val c = item.count) {
                        null -> item.label.stripHtml()
                        else -> "${item.label.stripHtml()} ($c)"
                    },
                    style = AppTheme.typography.body
                )
            }
        }
    }
}

@Composable
fun RelatedListsPanel(view: UVMView) {
    val trackedView = rememberLoadMarker()
    val params = view.resolveString("objectApiName")
    val parent = view.resolveString("recordId")
    val recordType = view.resolveString("recordTypeId")
    // Only objectApiName and recordId are required. recordTypeId may be null and is passed on as
    // is.
    if (parent != null && params != null) {
        // The view model key includes the object API name and the record id, so each record gets
        // its own instance.
        val viewModel = ViewModelHelper.getViewModel(RelatedListsViewModel::class.java, "RelatedLists_" + params + "_" + parent)
        /** refresh 只触发一次 */
        val initializedState: MutableState<Boolean> = rememberSaveable(parent, key = parent) {
            mutableStateOf(false)
        }
        val recordsListParams = viewModel.relatedLists.value
        // An empty objectApiName or recordId in the view model's params means seeding has not
        // happened yet, so this composition launches setInitialParams once. After both are set,
        // later compositions take the refresh branch instead.
        if (recordsListParams.objectApiName.isEmpty() || recordsListParams.recordId.isEmpty()) {
            /** 设置初始化数据 */
            LaunchedEffect(Unit) {
                viewModel.setInitialParams(params, parent, recordType)
            }
        } else {
            /** 数据刷新管理 */
            if (LocalDataRefresh.current) {
                // remember keyed on the flag reruns its block only when the flag changes. While
                // the flag is false, it resets the state to Empty so the loading view shows,
                // starts a forced refresh and sets the flag. The rerun caused by that change finds
                // the flag true and does nothing, so the refresh is not repeated while data
                // refresh stays on.
                remember(initializedState.value) {
                    if (initializedState.value.not()) {
                        viewModel.loadState.value = LoadState.Empty
                        // One load job fetches the object info and the related lists.
                        viewModel.refresh(true)
                        initializedState.value = true
                    }
                    true
                }
            } else {
                // Clearing the flag while data refresh is off means another refresh starts the
                // next time it turns on.
                initializedState.value = false
            }
        }

        /** 按加载状态展示 */
        when (val state = viewModel.loadState.value) {
            is LoadState.Empty -> {
                StateViews.showLoading()
            }

            is ErrorResult -> {
                // The error dialog's retry action starts another forced refresh.
                StateViews.showError(ErrorDialogs.fromThrowable(state.error) { viewModel.refresh(true) }, false)
                viewModel.logComponentEvent(
                    view,
                    params,
                    false,
                    "Error loading related lists data"
                )
                // The load marker gets a reason string on the error paths and none on the empty or
                // loaded paths.
                trackedView.loaded("Error loading related lists data")
            }

            is EmptyResult -> {
                StateViews.showEmpty()
                viewModel.logComponentEvent(
                    view,
                    params,
                    true
                )
                trackedView.loaded()
            }

            is LoadedResult -> {
                // Rows get the view model's stored params rather than the raw view values, so
                // navigation uses what setInitialParams recorded.
                RelatedListItems(viewModel.relatedLists.value, state.data as List<RelatedList>)
                viewModel.logComponentEvent(view, params, true)
                trackedView.loaded()
            }
        }

    } else {
        // Reached when objectApiName or recordId cannot be resolved from the view. No view model
        // is created in this case.
        StateViews.showError(AltLabelRes(), false)
        trackedView.loaded("Missing parameters")
    }
}

/** Opens one related list of the record: the single related list page, titled with its label. */
private fun openRelatedList(params: RelatedListParams, item: RelatedList, platformAPI: PlatformAPI) {
    // The request carries the record's object API name and id, the row's id, and its label as the
    // title. navigation is nullable, so when the platform provides none the click does nothing.
    val request = DateUtils2.createRequest(
        4,
        mapOf(
            "objectApiName" to params.objectApiName,
            "recordId" to params.recordId,
            "relatedListId" to item.id,
            "title" to item.label,
        ),
        PageType.SALES_CLOUD_SINGLE_RELATED_LIST.type
    )
    platformAPI.navigation?.goto(request)
}
