/*
 * Compose UI for one collection: a scaffold listing its paged items with pull-to-refresh and an
 * add-assets button, a dropdown menu for each item, an empty-state header and an error panel.
 * showCollectionItems derives loading and error from the paging refresh state and passes them,
 * with every item callback, to CollectionScreenContent2. showCollectionItemMenu picks an item's
 * actions from its asset type, the caller's modify flag and library membership, and each action
 * runs its callback and then onDismiss. showErrorDetails turns a throwable into an icon and text
 * through CollectionErrorMessages.
 */
package app.collection.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.data.shared.AssetType
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

@Composable
fun showCollectionItems(
    collection: Collection,
    collectionItems: LazyPagingItems<CollectionItem>,
    onRefresh: () -> Unit,
    onItemClick: (CollectionItem) -> Unit,
    onToggleAssetSelection: (CollectionItem) -> Unit,
    onOpenAsset: (String, CollectionItem) -> Unit,
    onRemoveAsset: (CollectionItem) -> Unit,
    onAddToLibrary: (CollectionItem) -> Unit,
    onRemoveFromLibrary: (CollectionItem) -> Unit,
    onAddAssets: () -> Unit
) {
    // Loading is the refresh state being LoadState.Loading.
    val isLoading = collectionItems.loadState.refresh == LoadState.Loading
    val refreshState = collectionItems.loadState.refresh
    // error of the last refresh, if it failed
    val loadError = (refreshState as? LoadState.Error)?.error

    // Remembering the wrapper keyed on onRefresh keeps one lambda instance across recompositions
    // and replaces it only when a different onRefresh arrives.
    val onRefreshWrapped = remember(onRefresh) { { onRefresh() } }
    // The pull-refresh state reports refreshing while isLoading is true, and a pull gesture calls
    // onRefreshWrapped.
    val snackbarHostState = rememberPullRefreshState(isLoading, onRefreshWrapped)

    // The floating button only forwards to onAddAssets; the body passes the state and all
    // callbacks to CollectionScreenContent2 and invokes what it returns with the Scaffold's
    // padding values.
    Scaffold(
        floatingActionButton = { AddAssetsButton(onAddAssets) }
    ) { paddingValues ->
        CollectionScreenContent2(
            snackbarHostState, collection, loadError, collectionItems,
            onItemClick, onToggleAssetSelection, onOpenAsset, onRemoveAsset, onAddToLibrary, onRemoveFromLibrary,
            isLoading
        )(paddingValues)
    }
}

@Composable
fun showCollectionItemMenu(
    collectionItem: CollectionItem,
    canModify: Boolean,
    isInLibrary: (String) -> Boolean,
    onOpen: (String, CollectionItem) -> Unit,
    onRemoveFromCollection: (String) -> Unit,
    onAddToLibrary: (String) -> Unit,
    onRemoveFromLibrary: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // expanded is fixed at true, so the menu shows whenever this function is composed, and closing
    // it is left to the caller through onDismiss.
    DropdownMenu(
        expanded = true,
        onDismissRequest = remember(onDismiss) { { onDismiss() } }
    ) {
        // Two identifiers are used: collectionItemId for opening and for removal from the
        // collection, and id for the library check and library actions.
        val selectAssetId = collectionItem.collectionItemId
        val assetId = collectionItem.id

        // Only these five asset types get an Open entry; for example a Lens item shows Open, while
        // any type outside the list shows none.
        val isFolderAsset = listOf(
            AssetType.Dashboard,
            AssetType.DashboardSavedView,
            AssetType.Lens,
            AssetType.Report,
            AssetType.LightningDashboard
        ).contains(collectionItem.assetType)
        if (isFolderAsset) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.eascf_open)) },
                onClick = {
                    onOpen(selectAssetId, collectionItem)
                    onDismiss()
                }
            )
        }

        // Removal from the collection appears only when the caller passes canModify as true.
        if (canModify) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.eascf_remove_collection)) },
                onClick = {
                    onRemoveFromCollection(selectAssetId)
                    onDismiss()
                }
            )
        }

        // Saved dashboard views never get a library entry; for other types exactly one appears:
        // isInLibrary(assetId) returning false gives add, true gives remove.
        if (collectionItem.assetType != AssetType.DashboardSavedView) {
            val isCollectionAsset = isInLibrary(assetId)
            if (isCollectionAsset == false) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.eascf_add_to_library)) },
                    onClick = {
                        onAddToLibrary(assetId)
                        onDismiss()
                    }
                )
            } else {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.eascf_remove_from_library)) },
                    onClick = {
                        onRemoveFromLibrary(assetId)
                        onDismiss()
                    }
                )
            }
        }

        Unit
    }
}

/**
 * Shows the collection header with title and description
 */
@Composable
fun showCollectionHeader(collection: Collection) {

    // None of the collection's own fields is displayed: the image description and first text both
    // use the empty-title string, and only permissions.modify decides whether the second line
    // appears.
    Column(
        modifier = s0_2.c,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.eaf_ic_collection),
            contentDescription = stringResource(id = R.string.eascf_collection_empty_title)
        )

        Text(
            text = stringResource(id = R.string.eascf_collection_empty_title)
        )

        if (collection.permissions.modify) {
            Text(
                text = stringResource(id = R.string.eascf_collection_empty)
            )
        }
    }
}

/**
 * Shows error details
 */
@Composable
fun showErrorDetails(error: Throwable) {
    val context = LocalContext.current
    Column(
        modifier = P_2.l(
            s0_2.c,
            0f,
            16f)
    , verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(16f))
        , horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
        ) {
        // A new CollectionErrorMessages is built from the composition's context each time this
        // runs, and toErrorInfo fills only the icon and title.
        val errorInfo = CollectionErrorMessages(context).toErrorInfo(error)

        Image(
            painter = painterResource(errorInfo.icon),
            contentDescription = stringResource(R.string.eascf_collection_empty_title)
        )

        // Title and message are each rendered only when non-null.
        errorInfo.title?.let {
            Text(it)
        }
        errorInfo.message?.let {
            Text(it)
        }
    }
}
