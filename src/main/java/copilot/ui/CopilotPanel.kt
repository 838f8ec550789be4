/*
 * Shows a comment field and a submit button. The typed text lives in remembered state and is
 * passed to onSubmit, with an empty tag list, when the button is pressed.
 */
package copilot.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.compose.locator

/**
 * The bad-response feedback panel (FeedbackModalLambda's modal): the user writes what was wrong
 * and submits; [onSubmit] gets the comment and the feedback's tags (none are picked here, so an
 * empty list).
 */
@Composable
fun CopilotPanel(modifier: Modifier?, onSubmit: (Any?, Any?) -> Any?) {
    // Remembered, so the comment survives recomposition but starts empty each time the panel
    // enters composition.
    var comment by remember { mutableStateOf("") }
    // A null modifier falls back to the plain Modifier, then full width and medium card padding
    // are added.
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(dimensionResource(R.dimen.slds_card_spacing_medium))) {
        OutlinedTextField(
            value = comment,
            onValueChange = { comment = it },
            modifier = Modifier.locator("copilot_feedback_comment").fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.copilotFeedbackMessage)) },
        )
        // onSubmit's return value is ignored, and each press submits the current text again, so
        // two presses call it twice.
        Button(
            onClick = { onSubmit(comment, emptyList<String>()) },
            modifier = Modifier.locator("copilot_feedback_submit").fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.slds_card_spacing_medium)),
        ) {
            Text(stringResource(R.string.submit_button))
        }
    }
}
