/*
 * Shows the negative-feedback sheet inside a modal bottom sheet titled with the feedback header
 * string, passing the caller's selection list and comment state straight through so the inner
 * sheet edits them in place.
 */
@file:JvmName("CommentOptionsDialog")

package app.encoders

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.snapshots.SnapshotStateList as SearchFieldState
import app.ui.components.ModalBottomSheet
import feedback.NegativeFeedbackSheet

@Composable
fun showCommentOptions(
    selectedOptions: SearchFieldState<String>,
    comment: MutableState<String>,
    onCancel: () -> Unit,
    onDismiss: () -> Unit,
    sheetState: androidx.compose.material3.SheetState = rememberModalBottomSheetState()
) {
    // Both sending from the inner sheet and dismissing the outer sheet call onDismiss; only the
    // inner sheet's click calls onCancel.
    ModalBottomSheet(
        sheetState = sheetState,
        title = stringResource(R.string.feedback_header),
        onDismissRequest = onDismiss,
        content = {
            NegativeFeedbackSheet(
                selectedFeedbackTypes = selectedOptions,
                inputFeedbackValue = comment,
                onClick = onCancel,
                onSend = onDismiss
            )
        }
    )
}
