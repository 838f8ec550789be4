/*
 * Draws the filled vertical-dots icon, using the localized more-actions string as its content
 * description.
 */
package app.collection.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.easdk.R

object MoreVertIcon {
    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.MoreVert, stringResource(R.string.more_actions))
    }
}
