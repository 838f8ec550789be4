package app.collection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The collection screen's floating add button (showCollectionItems' Scaffold): its compiled body
 * is CollectionsComposeLambda kind 0, the FAB whose tap runs onAddAssets.
 */
@Composable
fun AddAssetsButton(onAddAssets: () -> Unit) {
    CollectionsComposeLambda(onAddAssets, 0).invoke(currentComposer, 0)
}
