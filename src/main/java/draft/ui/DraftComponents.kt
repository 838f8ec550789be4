/*
 * Renders draft queue items as a vertical list and wraps a single row's content in a swipeable
 * container with an undo action. DraftList reads two component view models and composes nothing
 * until the status items and object infos both have values. It calls showBottomSheet when the
 * items change, hands off to DraftNavigationAction when there are no items, and otherwise lays out
 * a capped number of rows, each given its list position. SwipeableDraftRow binds its one
 * left-swipe action to a shared swipeable row view model, the list view model and the draft.
 */
package draft.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.res.colorResource
import com.google.android.gms.internal.mlkit_vision_barcode.h5_2
import androidx.compose.ui.res.stringResource
import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.lsdkplugin.components.DraftStatusViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.SwipeableRowViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.framework.components.MCFSwipeableRow
import com.salesforce.mobilecustomization.framework.components.SwipeDirection
import com.salesforce.mobilecustomization.framework.data.RowAction
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.uemservice.models.UVMView
import app.compose3.LocalPlatformAPI
import androidx.compose.runtime.LaunchedEffect
import app.encoders.UVMViewParams as ViewParams
import app.ui.actions.ActionLambda as SwipeActionLambda
import rows.DraftRowLambda
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Takes the row cap from the view's "size" param.
 */
@Composable
fun DraftList(view: UVMView) {
    val viewModel = componentViewModel(DraftListViewModel::class.java, "draft_list")
    val delegateVm = componentViewModel(DraftStatusViewModel::class.java, "draft_status")
    // A null LiveData value returns early, so nothing is composed until the status view model has
    // published items.
    val draftViewModel = delegateVm.items.observeAsState().value ?: return
    // Keyed on the items list, so the effect restarts and cancels any earlier run whenever a new
    // list value arrives.
    LaunchedEffect(draftViewModel) {
        showBottomSheet(draftViewModel, viewModel)
    }
    val isDeleted = viewModel.statusMessage.collectAsState().value
    isDeleted?.let { h5_2.a(viewModel, it) }
    if (draftViewModel.isEmpty()) {
        val api = LocalPlatformAPI.current
        // SideEffect runs after every composition that reaches this branch, so the action runs
        // again on each recomposition while the list stays empty.
        SideEffect(DraftNavigationAction(0, api) as () -> Unit)
        return
    }
    // Object infos must also be loaded before any row is drawn, and the same value is given to
    // every row.
    val onDiscard = viewModel.objectInfos.observeAsState().value ?: return
    // The full item count is passed to getIntParam together with the "size" key.
    val size = ViewParams.getIntParam(draftViewModel.size, view, "size")
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize(1f)
            .locator("draft_list")
    ) {
        // For example, 10 items with size 3 gives the first 3, and a size above the count gives
        // all of them. Kotlin's take throws IllegalArgumentException on a negative size.
        val items = draftViewModel.take(size)
        // Counting only the visible rows makes first, middle and last positions match what is
        // shown.
        val count = items.count()
        items.forEachIndexed { idx, model ->
            val listPosition = getListPosition(count, idx)
            CompositionLocalProvider(
                LocalListPosition provides listPosition,
                DraftRowLambda(2, listPosition, model, onDiscard, viewModel)
            )
        }
    }
}

/**
 * The caller's content is drawn inside the swipeable row and receives the row's modifier.
 */
@Composable
fun SwipeableDraftRow(
    listVM: DraftListViewModel,
    draft: DraftQueueItem,
    content: @Composable (Modifier) -> Unit
) {
    // The cast throws ClassCastException if the context is not a ViewModelStoreOwner. The fixed
    // key makes every row share one instance from that store.
    val swipeableRowVM = viewModel(SwipeableRowViewModel::class.java, viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner, key = "SwipeableRowViewModel") as SwipeableRowViewModel
    // Colour and label come from resources, and a click runs a SwipeActionLambda that holds the
    // swipe view model, the list view model and this draft.
    MCFSwipeableRow(
        actions = listOf(
            RowAction(
                "undo",
                null,
                colorResource(R.color.draft_components_color),
                stringResource(R.string.draft_components_text),
                SwipeDirection.LeftSwipe,
                onClick = SwipeActionLambda(2, swipeableRowVM, listVM, draft) as () -> Unit
            )
        ),
        content = { swipeModifier -> Box { content(swipeModifier) } }
    )
}
