/*
 * Renders the body of a summary card from a GAISummaryUIState. Error and loading states show fixed
 * messages. Any other state converts the summary's HTML, held by the constructor, into annotated
 * text. The text comes from the constructor and not from the state passed to invoke, so the caller
 * must keep the two in step.
 */
package feedback

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.tesdk.following.GAISummaryUIState
import com.salesforce.tesdk.following.R
import app.encoders.htmlToAnnotatedString
import following.mcf.page.GAISummary
import theme.tokens.AppTheme
import ui.modifiers.testTag
import app.ui.showErrorMessage

/**
 * The summary may be null; that case is rendered the same way as a blank summary.
 */
class SummaryCardContent(val summary: GAISummary?) {

    @Composable
    fun invoke(gaiSummaryUiState: GAISummaryUIState) {
        // Any state that is neither Error nor Loading falls to the else branch, which reads the
        // stored summary.
        when (gaiSummaryUiState) {
            is GAISummaryUIState.ErrorState -> {
                showErrorMessage(stringResource(R.string.data_fetch_failure_error_message))
            }

            is GAISummaryUIState.LoadingState -> {
                Text(
                    text = stringResource(R.string.loading),
                    style = AppTheme.typography.body
                )
            }

            else -> {
                // The safe calls give null when either the summary or its text is null, and the
                // check below then shows the error message.
                val html = summary?.summary?.htmlToAnnotatedString()
                // A blank rendered summary is shown as an error
                val summaryText = if (html != null && !html.isBlank()) html else null
                if (summaryText == null) {
                    showErrorMessage(stringResource(R.string.data_fetch_failure_error_message))
                } else {
                    Text(
                        text = summaryText,
                        modifier = Modifier.testTag("summaryCardText"),
                        style = AppTheme.typography.body
                    )
                }
            }
        }
    }
}
