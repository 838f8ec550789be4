/*
 * Shows an initials avatar built from the record's display value for nameField with HTML stripped;
 * a missing value becomes an empty string.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.InitialsAvatar
import com.salesforce.android.salescloudmobile.model.RecentImport

@Composable
fun ImportedDisplayLambda(recent: RecentImport, nameField: String) {
    InitialsAvatar(
        modifier = Modifier,
        initials = recent.record.getDisplayValue(nameField)?.stripHtml() ?: ""
    )
}
