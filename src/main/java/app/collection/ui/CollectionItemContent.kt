/*
 * Renders one collection item as a clickable card, with a 100dp image area above a row holding the
 * label and an overflow button. The image source and its content scale are both chosen by looking
 * up a snapshot for the item id, so a snapshot, a remote thumbnail and a bare icon each get their
 * own fit. iconResFor supplies the drawable used as both placeholder and error image. Tapping the
 * card calls onSelect, while the button flips a remembered flag that shows the item menu until the
 * menu clears it. The parent collection is read only for its modify permission.
 */
package app.collection.ui

import com.salesforce.chatter.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import app.thumbnail.ThumbnailFetcherFactory
import app.thumbnail.ThumbnailUrl
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.ui.base.EAAssetTileView

/**
 * Card tile for a collection item: a thumbnail (the local snapshot when one
 * exists, otherwise the first file's URL), the item's label and an overflow
 * menu with the item actions.
 */
@Composable
public fun CollectionItemContent(
    collectionItem: CollectionItem,
    collection: Collection,
    onEdit: (CollectionItem) -> Unit = {},
    onSelect: (CollectionItem) -> Unit = {},
    onAction: (CollectionItem, String) -> Unit = { _, _ -> },
    onRename: (CollectionItem) -> Unit = {},
    onDelete: (CollectionItem) -> Unit = {},
    onShare: (CollectionItem) -> Unit = {},
) {
    // The whole card is the click target for onSelect; the overflow button inside it handles its
    // own taps.
    ElevatedCard(
        onClick = { onSelect(collectionItem) },
        modifier = Modifier.fillMaxSize(),
    ) {
        // Previews have no snapshot store to read from.
        val snapshotFile = if (LocalInspectionMode.current) {
            null
        } else {
            // A non-null file means a locally stored snapshot exists for this item id, and it
            // takes priority over the item's remote files.
            EaSdkManager.snapshotCache.getSnapshotFile(collectionItem.id)
        }
        // Data falls back from the snapshot file to the first file's URL wrapped as ThumbnailUrl,
        // then to null; for example an item with no snapshot and files [a, b] loads a. The memory
        // cache key is the item id, so every source for one item shares a single cache slot, and
        // Size.ORIGINAL loads at full resolution rather than the view's size.
        val request = ImageRequest.Builder(LocalContext.current)
            .data(snapshotFile ?: collectionItem.files.firstOrNull()?.url?.let { ThumbnailUrl(it) })
            .placeholder(iconResFor(collectionItem.assetType))
            .error(iconResFor(collectionItem.assetType))
            .fetcherFactory(ThumbnailFetcherFactory())
            .memoryCacheKey(collectionItem.id)
            .size(Size.ORIGINAL)
            .build()
        val label = collectionItem.label
        // Snapshots are cropped, remote thumbnails fill the width, the icon keeps its own size.
        val contentScale = when {
            LocalInspectionMode.current -> ContentScale.None
            // This repeats the cache lookup instead of reading snapshotFile, and it is only
            // reached outside inspection mode because the branch above returns first.
            EaSdkManager.snapshotCache.getSnapshotFile(collectionItem.id) != null -> ContentScale.Crop
            !collectionItem.files.firstOrNull()?.url.isNullOrEmpty() -> ContentScale.FillWidth
            else -> ContentScale.None
        }
        val context = LocalContext.current
        // Tints the image background by asset type through getDimmedColor; any type not listed
        // yields 0, which Color reads as fully transparent.
        val backgroundColor = when (collectionItem.assetType) {
            AssetType.Dashboard, AssetType.DashboardSavedView -> EAAssetTileView.getDimmedColor(context, R.color.collection_dashboard_saved_view)
            AssetType.Lens -> EAAssetTileView.getDimmedColor(context, R.color.collection_lens)
            AssetType.Folder -> EAAssetTileView.getDimmedColor(context, R.color.collection_folder)
            AssetType.Dataset -> EAAssetTileView.getDimmedColor(context, R.color.collection_dataset)
            AssetType.Report -> EAAssetTileView.getDimmedColor(context, R.color.collection_report)
            AssetType.LightningDashboard -> EAAssetTileView.getDimmedColor(context, R.color.collection_lightning_dashboard)
            // Both folder types share one generic color.
            AssetType.OAReportFolder,
            AssetType.OADashboardFolder,
            -> EAAssetTileView.getDimmedColor(context, R.color.collection_color)
            else -> 0
        }
        // The box is full width and 100dp high, and the contentScale chosen above decides how the
        // image fits it.
        AsyncImage(
            model = request,
            contentDescription = label,
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .background(Color(backgroundColor)),
            contentScale = contentScale,
        )
        Row {
            // weight(1f) gives the label whatever width the menu button leaves, and long labels
            // stop at two lines.
            Text(
                collectionItem.label,
                modifier = Modifier.padding(8.dp).weight(1f),
                maxLines = 2,
            )
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                // remember keeps the open flag across recompositions of this tile only.
                val menuExpanded = remember { mutableStateOf(false) }
                IconButton(onClick = { menuExpanded.value = true }) {
                    Icon(Icons.Default.MoreVert, contentDescription = null)
                }
                if (menuExpanded.value) {
                    // The trailing lambda is how the menu closes, by setting the flag back to
                    // false.
                    showCollectionItemMenu(
                        collectionItem,
                        collection.permissions.modify,
                        onEdit as (String) -> Boolean,
                        onAction as (String, CollectionItem) -> Unit,
                        onRename as (String) -> Unit,
                        onDelete as (String) -> Unit,
                        onShare as (String) -> Unit,
                    ) { menuExpanded.value = false }
                }
            }
        }
    }
}

/** Resolved drawable id for a tile of [type], or `0` when unknown. */
public fun iconResFor(type: AssetType): Int = when (type) {
    // Dashboards and their saved views share one drawable, as they share one tile color.
    AssetType.Dashboard, AssetType.DashboardSavedView -> R.drawable.collection_dashboard_saved_view
    AssetType.Lens -> R.drawable.collection_lens
    AssetType.Folder -> R.drawable.collection_folder
    AssetType.Dataset -> R.drawable.collection_dataset
    AssetType.Report -> R.drawable.collection_report
    AssetType.LightningDashboard -> R.drawable.collection_lightning_dashboard
    // Either folder type maps to the generic collection icon, and any other type returns 0, which
    // the image request above receives as its placeholder and error resource.
    AssetType.OAReportFolder,
    AssetType.OADashboardFolder,
    -> R.drawable.collection_icon
    else -> 0
}
