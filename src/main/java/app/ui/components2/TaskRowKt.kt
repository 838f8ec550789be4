/*
 * Draws one task as a row: a weighted column of text on the left and a completion checkbox on the
 * right, with any click on the row sent to onClick. The column stacks a priority badge over the
 * title, then a date line, then the What and Who values. The checkbox flips a local state seeded
 * from accepted, and a LaunchedEffect keyed on that state reports the new value through
 * onCheckboxClick only when it differs from accepted. The title's strike-through follows accepted
 * rather than the local state, so it changes only once the caller passes a new accepted.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import app.compose.ui2.Text
import app.encoders.MutableStateFactory
import app.ui.layout.RecordActionLambda as CheckboxClickHandler
import app.home3.TaskActionHandler
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import theme.tokens.AppTheme

@Composable
fun TaskRow(
    modifier: Modifier,
    record: UIAPIRecord,
    titleField: String,
    dateField: String,
    accepted: Boolean,
    onCheckboxClick: CheckboxClickHandler,
    onClick: TaskActionHandler,
) {
    // Keyed on accepted, so when the caller passes a different accepted the local toggles are
    // dropped and the state is reseeded to match it.
    val checkedState = remember(accepted) { MutableStateFactory.create(accepted) }

    Row(
        modifier = modifier
            .locator("task_row")
            .onClick { onClick() }
            .padding(
                start = AppTheme.dimensions.spacing.taskItemPaddingHorizontal,
                end = AppTheme.dimensions.spacing.taskItemPaddingEnd
            )
    ) {
        // Field data
        Column(
            modifier = Modifier
                .padding(vertical = AppTheme.dimensions.spacing.taskItemPaddingVertical)
                .weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            // Task description, falling back to a default title when blank
            val descriptionText =
                record.getDisplayValue(titleField)?.stripHtml().takeIf { !it.isNullOrBlank() }
                    ?: stringResource(R.string.task_default_title)
            // The badge is drawn above the title inside a centred column.
            TaskTitleLayout(
                { TaskRecordBadge(record) },
                {
                    Text(
                        text = descriptionText,
                        style = when {
                            // An accepted task keeps the title style but is struck through and
                            // faded to 65% alpha of the title colour.
                            !accepted -> AppTheme.typography.taskTitle
                            else -> AppTheme.typography.taskTitle.copy(
                                textDecoration = TextDecoration.LineThrough,
                                color = AppTheme.colors.taskTitle.copy(alpha = 0.65f)
                            )
                        },
                        modifier = Modifier.testTag("task_row_title")
                    )
                }
            )

            // Task date
            val france = record.getDisplayValue(dateField)?.stripHtml()
            // A null or empty date value leaves out the date line entirely.
            if (!france.isNullOrEmpty()) {
                // The display value must be year-month-day digits joined by hyphens; any other
                // form makes LocalDate.parse throw DateTimeParseException.
                val date = LocalDate.parse(france, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                // Today comes from the system clock in the default time zone.
                val today = LocalDate.now()

                // Cases are compared by equality, so the three relative labels win before the
                // fallback. With today as the 10th of a month, the 9th gives the yesterday label
                // in warning colour, the 11th gives tomorrow, the 12th gives a short localized
                // date in subtitle colour, and the 8th gives a short date in warning colour.
                val (label, color) = when (date) {
                    today -> stringResource(R.string.date_today) to AppTheme.colors.taskSubtitle
                    // Yesterday is past, so it takes the warning colour like any earlier date.
                    today.minusDays(1) -> stringResource(R.string.date_yesterday) to AppTheme.colors.statusWarning
                    today.plusDays(1) -> stringResource(R.string.date_tomorrow) to AppTheme.colors.taskSubtitle
                    else -> date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)) to if (date.isBefore(
                            today
                        )
                    ) AppTheme.colors.statusWarning else AppTheme.colors.taskSubtitle
                }

                Text(
                    text = label,
                    modifier = Modifier.locator("task_row_date"),
                    color = color,
                    style = AppTheme.typography.bodySmall
                )
            }

            // What and Who fields, joined by a bullet
            val whatValue = record.getDisplayValue("What")?.stripHtml()
            // What and Who are fixed field names, unlike the title and date fields passed in.
            val whoValue = record.getDisplayValue("Who")?.stripHtml()

            // The line is shown only when at least one of the two values has non-blank text.
            if (!whatValue.isNullOrBlank() || !whoValue.isNullOrBlank()) {
                val combinedWhatWho = buildString {
                    if (!whatValue.isNullOrBlank()) {
                        append(whatValue)
                    }
                    if (!whoValue.isNullOrBlank()) {
                        // The separator is added only when What was already appended, so Who alone
                        // has no leading bullet: What "A" and Who "B" give "A  •  B", and Who "B"
                        // alone gives "B".
                        if (isNotEmpty()) append("  •  ")
                        append(whoValue)
                    }
                }

                Text(
                    text = combinedWhatWho,
                    modifier = Modifier
                        .locator("task_row_who_what")
                        .padding(end = AppTheme.dimensions.spacing.taskTextPaddingEnd),
                    color = AppTheme.colors.taskSubtitle,
                    style = AppTheme.typography.bodySmall
                )
            }
        }

        // Checkbox
        TaskCheckbox(
            modifier = Modifier
                .locator("task_row_checkbox")
                .testTag("task_row_checkbox")
                .size(AppTheme.dimensions.sizes.checkbox)
                .defaultMinSize(
                    minWidth = AppTheme.dimensions.sizes.checkbox,
                    minHeight = AppTheme.dimensions.sizes.checkbox
                )
                .padding(AppTheme.dimensions.spacing.taskItemPaddingVertical),
            checked = checkedState.value,
            onContentDescription = stringResource(R.string.checkup_status_done),
            offContentDescription = stringResource(R.string.checkup_status_todo),
            onLabelContentDescription = stringResource(R.string.checkbox_mark_as_undone),
            offLabelContentDescription = stringResource(R.string.checkbox_mark_as_done),
            onClick = { checkedState.value = !checkedState.value }
        )
    }

    // Handle state change when user clicks checkbox
    LaunchedEffect(checkedState.value) {
        // Comparing with accepted keeps the first composition and each reseed from reporting,
        // since the state then equals accepted. Toggling twice brings the state back to accepted,
        // so no call is made.
        if (checkedState.value != accepted) {
            onCheckboxClick.onCheckboxClick(checkedState.value)
        }
    }
}

/** The task's title under its badge. */
@Composable
private fun TaskTitleLayout(badge: @Composable () -> Unit, title: @Composable () -> Unit) {
    // Arranged as a centred column so the badge always sits directly above the title.
    Column(verticalArrangement = Arrangement.Center) {
        badge()
        title()
    }
}

/** The high-priority badge of a task (PriorityRowLambda, its compiled form). */
@Composable
private fun TaskRecordBadge(record: UIAPIRecord) {
    // Calls the lambda object directly as a composable function, passing the current composer and
    // 0 as the changed flags.
    PriorityRowLambda(record).invoke(currentComposer, 0)
}

/**
 * The completion checkbox: a SelectableChip, its states described as done and to do, its click
 * labelled as marking it undone or done.
 */
@Composable
private fun TaskCheckbox(
    modifier: Modifier,
    checked: Boolean,
    onContentDescription: String,
    offContentDescription: String,
    onLabelContentDescription: String,
    offLabelContentDescription: String,
    onClick: () -> Unit,
) {
    // The on and off label texts become the chip's selected and unselected texts, and the state
    // descriptions become its selected and unselected descriptions.
    SelectableChip(
        modifier = modifier,
        selected = checked,
        selectedText = onLabelContentDescription,
        unselectedText = offLabelContentDescription,
        selectedDescription = onContentDescription,
        unselectedDescription = offContentDescription,
        onClick = onClick,
    )
}
