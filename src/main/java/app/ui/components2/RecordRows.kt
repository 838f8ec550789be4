package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import theme.tokens.AppTheme
import ui.modifiers.ifEnabled
import androidx.compose.material3.Text

/**
 * Single row of a record list consisting of a record mainfield and subfield.
 *
 * @param modifier Modifier instance for core element styling
 * @param titleField Main field to be displayed
 * @param subtitleField sub field to be displayed
 * @param objectLabel Displayed instead of [subtitleField] if record doesn't have subtitle
 * @param onClick Click handler
 */
@Composable
fun RecordRow(
    modifier: Modifier,
    record: UIAPIRecord,
    titleField: String,
    subtitleField: String?,
    objectLabel: String,
    onClick: () -> Unit,
) = Column(
    modifier =
        modifier.locator("record_row")
            .onClick { onClick() }
            .padding(start = AppTheme.spacing.m)
            .ifEnabled(LocalListPosition.current != ItemPosition.LAST, BottomBorderModifier)
            .height(AppTheme.sizes.rowHeight),
    verticalArrangement = Arrangement.Center,
) {
    // A missing title value renders as an empty string, so the row keeps its height.
    Text(
        text = record.getDisplayValue(titleField)?.stripHtml() ?: "",
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.title,
    )
    // A subtitle that is missing or blank after HTML conversion falls back to the object label, so
    // the second line is never empty.
    Text(
        text = record.getDisplayValue(subtitleField)?.stripHtml()?.takeIf { it.isNotBlank() } ?: objectLabel,
        color = AppTheme.colors.textSecondary,
        style = AppTheme.typography.subtitle,
    )
}
