package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ui2.TextKt
import app.encoders.BackgroundKt
import app.text.OverflowStyles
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
        // Skip only when the masked change flags equal 2 and the composer allows skipping;
        // otherwise render.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // HTML is stripped before comparing, and a missing value counts as not high priority.
            val isHighPriority = record.getDisplayValue("IsHighPriority")
                ?.stripHtml() == "true"

            if (isHighPriority) {
                val priorityValue = record.getDisplayValue("Priority")?.stripHtml()
                // A high-priority record with no Priority display value renders nothing.
                if (priorityValue != null) {
                    val style = AppTheme.typography(composer).eyebrow
                    val color = AppTheme.colors(composer).priorityText
                    val overflow = OverflowStyles.ellipsis
                    // Trailing arguments are the composer followed by its change and default flags.
                    TextKt.Text(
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
                        color, 0L, null, null, null, 0L, null, null, 0L, overflow,
                        false, 2, 0, null, style, composer, 0, 3120, 55288
                    )
                }
            }
        }
    }
}
