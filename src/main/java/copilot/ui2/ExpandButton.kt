package copilot.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.compose.locator

/**
 * The expand button that takes the send button's place in the input row.
 */
@Composable
fun expandButton(onExpand: () -> Unit) {
    IconButton(onClick = onExpand, modifier = Modifier.locator("copilotExpand")) {
        Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null)
    }
}
