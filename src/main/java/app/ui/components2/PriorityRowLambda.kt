/*
 * Draws a priority badge for a task row. It shows the record's Priority display value only when
 * the IsHighPriority display value, with HTML stripped, equals "true"; otherwise it draws nothing.
 * The badge uses the theme's badge shape for clipping and background, its priority colours and
 * badge spacing, and carries a locator tag.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.encoders.BackgroundKt
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import theme.tokens.AppTheme

/**
 * Lambda class for rendering the priority label of a high-priority task row.
 */
class PriorityRowLambda(
    val record: UIAPIRecord
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the usual Compose skip check: when the change bits masked by 0xb equal 2 and the
        // composer is skipping, the whole body is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A missing value becomes null after the safe call and never equals "true", so the
            // badge stays hidden; text such as "TRUE" or "false" also hides it.
            val isHighPriority = record.getDisplayValue("IsHighPriority")
                ?.stripHtml() == "true"

            if (isHighPriority) {
                val priorityValue = record.getDisplayValue("Priority")?.stripHtml()
                // A high-priority record without a Priority value still shows no badge.
                if (priorityValue != null) {
                    val style = AppTheme.typography(composer).eyebrow
                    val color = AppTheme.colors(composer).priorityText
                    // Long priority text is cut with an ellipsis after two lines.
                    val overflow = TextOverflow.Ellipsis
                    // Trailing arguments are the composer followed by its change and default flags.
                    (@Composable { Text(
                        priorityValue,
                        BackgroundKt.clip(Modifier, AppTheme.shapes(composer).badge)
                            .background(
                                color = AppTheme.colors(composer).priorityBackground,
                                shape = AppTheme.shapes(composer).badge
                            )
                            .padding(
                                horizontal = AppTheme.spacing(composer).badge.horizontal,
                                vertical = AppTheme.spacing(composer).badge.vertical
                            )
                            .locator("task_row_priority"),
                        color = color, overflow = overflow, maxLines = 2, style = style
                    ) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
    }
}
