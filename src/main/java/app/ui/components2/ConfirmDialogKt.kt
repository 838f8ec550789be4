/*
 * Renders a confirmation prompt inside a modal sheet, with a centred message above a row of two
 * outlined buttons labelled "Yes" and "Cancel". Both button handlers are built from the modal view
 * model that is passed in. Only the "Yes" handler also receives the caller's dismiss callback. The
 * test tags on the text and on the button row let UI tests find them.
 */
@file:JvmName("ConfirmDialogKt")

package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import copilot.ui.ActionLambda as CopilotActionLambda
import app.ui.components.ButtonStyle
import app.ui.components.StyledButton
import app.settings.DismissCallback
import theme.tokens.AppTheme

@Composable
fun showConfirmDialog(
    dialogText: String,
    bottomSheetViewModel: ModalViewModel,
    onClick: DismissCallback
) {
    Column(
        modifier = Modifier
            .padding(AppTheme.dimens.spacing.medium)
            .fillMaxWidth()
    ) {
        Text(
            text = dialogText,
            modifier = Modifier
                .padding(bottom = AppTheme.dimens.spacing.small)
                .fillMaxWidth()
                .testTag("dialog_text"),
            color = AppTheme.colors.text,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("option_buttons"),
            horizontalArrangement = Arrangement.spacedBy(
                AppTheme.dimens.spacing.medium,
                Alignment.CenterHorizontally
            )
        ) {
            StyledButton(
                text = "Yes",
                style = ButtonStyle.OUTLINE,
                onClick = remember(onClick, bottomSheetViewModel) {
                    CopilotActionLambda(
                        4,
                        onClick,
                        bottomSheetViewModel
                    ) as () -> Unit
                }
            )
            StyledButton(
                text = "Cancel",
                style = ButtonStyle.OUTLINE,
                onClick = remember(bottomSheetViewModel) {
                    ModalDismissAction(bottomSheetViewModel, 0)
                }
            )
        }
    }
}
