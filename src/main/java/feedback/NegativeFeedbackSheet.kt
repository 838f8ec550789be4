/*
 * Renders a form where the user ticks one or more feedback reasons, may type a free comment, and
 * then either cancels or sends. All state is hoisted: the caller owns the selection list and the
 * comment text, and this composable reads them to draw and writes them on user input. Selecting
 * the entry whose text equals the localized "others" string reveals the comment field, and leaving
 * it unselected empties the comment. Sending calls onSend before the state is cleared, so the
 * caller can read the final selection and text, and both buttons finish by calling onClick.
 */
package feedback

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import following.mcf.page.FeedbackReasons
import androidx.compose.runtime.snapshots.SnapshotStateList as SearchFieldState
import theme.tokens.AppTheme

/**
 * The opt-in is needed because testTagsAsResourceId, set on the text field and both buttons, is an
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun NegativeFeedbackSheet(
    selectedFeedbackTypes: SearchFieldState<String>,
    inputFeedbackValue: MutableState<String>,
    onClick: () -> Unit,
    onSend: () -> Unit
) {
    // Padding is set on start, top and end only, so the button row sits against the bottom edge of
    // the column.
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight()
            .padding(
                start = AppTheme.dimens.spacing.medium,
                top = AppTheme.dimens.spacing.medium,
                end = AppTheme.dimens.spacing.medium
            )
            .testTag("negativeFeedbackModalSheet")
    ) {
        Text(
            text = stringResource(id = R.string.more_reasons),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.h6
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacing.large))
        Text(
            text = stringResource(id = R.string.choose_what_your_issue),
            style = AppTheme.typography.body1
        )
        Spacer(modifier = Modifier.height(AppTheme.dimens.spacing.small))
        // Each entry is destructured into the text that is shown and stored in the selection list,
        // and a tag used only to build the checkbox test tag. Selection is therefore kept by
        // display text, not by tag.
        FeedbackReasons.entries.forEach { (feedbackType, reasonTag) ->
            val onCheckboxChange = remember(selectedFeedbackTypes, feedbackType) {
                { _: Boolean -> selectedFeedbackTypes.toggle(feedbackType) }
            }
            // The remembered handler is keyed on the list and the text, so the same lambda
            // instance survives recomposition. It ignores its Boolean argument and only calls
            // toggle, so tapping the row and tapping the checkbox take the same path. The negated
            // value passed here is never read.
            Row(modifier = Modifier.fillMaxWidth().clickable(onClick = {
                onCheckboxChange(!selectedFeedbackTypes.contains(feedbackType))
            }), verticalAlignment = Alignment.CenterVertically) {
                // The checked state is derived from list membership on each recomposition. Because
                // the list is a snapshot state list, adding or removing an entry triggers that
                // recomposition. The content description repeats the reason text for
                // accessibility.
                Checkbox(
                    checked = selectedFeedbackTypes.contains(feedbackType),
                    onCheckedChange = onCheckboxChange,
                    modifier = Modifier
                        .semantics { contentDescription = feedbackType }
                        .testTag("checkBox_$reasonTag"),
                    colors = CheckboxDefaults.colors(checkedColor = AppTheme.colors.primary)
                )
                Spacer(modifier = Modifier.width(AppTheme.dimens.spacing.extraSmall))
                Text(
                    text = feedbackType,
                    style = AppTheme.typography.body2
                )
            }
        }

        Spacer(modifier = Modifier.height(AppTheme.dimens.spacing.large))

        // This compares the stored display text with the localized "others" string. It only
        // matches while the corresponding FeedbackReasons text equals that resource in the current
        // locale.
        if (selectedFeedbackTypes.contains(stringResource(id = R.string.others))) {
            Text(
                text = stringResource(id = R.string.write_feedback),
                style = AppTheme.typography.body2
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacing.large))
            // The handler is keyed on the state object, so it is rebuilt only when the caller
            // passes a different MutableState.
            val onCommentChange = remember(inputFeedbackValue) { { text: String -> inputFeedbackValue.value = text } }
            TextField(
                value = inputFeedbackValue.value,
                onValueChange = onCommentChange,
                modifier = Modifier.fillMaxWidth().testTag("commentField")
                    .semantics { testTagsAsResourceId = true },
                placeholder = {
                    Text(text = stringResource(id = R.string.comment_hint))
                }
            )
            Spacer(modifier = Modifier.height(AppTheme.dimens.spacing.large))
        } else {
            // The comment only applies while "others" is selected
            inputFeedbackValue.value = ""
        }
        // Both buttons take weight 1f, so they split the row width equally after the medium gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Cancel only calls onClick and leaves the selection and comment as they are, so they
            // persist until the caller resets them or the next send clears them.
            Button(
                onClick = { onClick() },
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(AppTheme.dimens.sizes.cornerRadius))
                    .semantics { testTagsAsResourceId = true }
                    .testTag("cancelButton"),
                shape = RoundedCornerShape(AppTheme.dimens.sizes.cornerRadius),
                border = BorderStroke(AppTheme.dimens.sizes.borderWidth, AppTheme.colors.outline),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppTheme.colors.surface,
                    contentColor = AppTheme.colors.primary
                )
            ) {
                Text(text = stringResource(id = R.string.cancel))
            }
            // Order matters here. onSend runs while the selection and comment still hold the
            // user's input, and clearing afterwards resets the shared state for the next time the
            // form is shown. onClick then runs as it does for cancel. Swapping the first two steps
            // would hand onSend an empty selection and comment.
            Button(
                onClick = {
                    onSend()
                    selectedFeedbackTypes.clear()
                    inputFeedbackValue.value = ""
                    onClick()
                },
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(AppTheme.dimens.sizes.cornerRadius))
                    .semantics { testTagsAsResourceId = true }
                    .testTag("sendButton"),
                shape = RoundedCornerShape(AppTheme.dimens.sizes.cornerRadius),
                border = null,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppTheme.colors.primary,
                    contentColor = AppTheme.colors.onPrimary
                )
            ) {
                Text(text = stringResource(id = R.string.send))
            }
        }
    }
}
