package app.collection.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The collection screen's floating add button (showCollectionItems' Scaffold): a tap runs
 * onAddAssets.
 */
@Composable
fun AddAssetsButton(onAddAssets: () -> Unit) {
    FloatingActionButton(onClick = onAddAssets) {
        Icon(Icons.Filled.Add, contentDescription = null)
    }
}
