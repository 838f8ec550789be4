/*
 * A top app bar with an empty title and a single back arrow that calls onBackPressed.
 */
package copilot.ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/** The view-all screen's top bar: one back button that calls onBackPressed. */
@Composable
fun ViewAllTopBar(onBackPressed: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                // The fixed "Back" text is what accessibility services read for the arrow.
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
        }
    )
}
