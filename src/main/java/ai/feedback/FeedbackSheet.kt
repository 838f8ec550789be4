/*
 * Renders a scrollable sheet with one checkbox per FeedbackReason and a free-text area that
 * appears only while the "other" reason is checked. Checkbox toggles add or remove the localized
 * label in selectedTags. Typed text is stored under "feedbackText" in one remembered map, which
 * also receives the tag list and feedback id on each composition. That shared map becomes the
 * properties of both the visible submit button and the inner ButtonModel handed, with
 * dismissCallback, to DialogSpecButtonHandler.
 */
package ai.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.salesforce.mobilecustomization.components.base.ButtonModel
import com.salesforce.mobilecustomization.components.base.ButtonStyle2
import com.salesforce.mobilecustomization.components.base.LocalButtonHandler
import com.salesforce.mobilecustomization.components.base.NativeTextStyles
import com.salesforce.mobilecustomization.components.base.SalesforceButton
import com.salesforce.mobilecustomization.components.base.SalesforceCheckBox
import com.salesforce.mobilecustomization.components.base.SalesforceTextArea
import com.salesforce.mobilecustomization.components.compose.locator

/**
 * A Compose sheet for providing feedback on AI responses.
 * - Shows checkboxes flagging AI response areas for improvement.
 * - Shows an optional custom text field based on the selected flag.
 */
@Composable
fun FeedbackSheet(modifier: Modifier, feedbackId: String, dismissCallback: BackNavigationAction) {
    // Holds the resolved label strings rather than enum names. As a plain list, its changes do not
    // trigger recomposition; only showCustomButtonText does.
    val selectedTags = remember { mutableListOf<String>() }
    // Reading this value below is what makes the sheet recompose to show or hide the text area.
    val showCustomButtonText = remember { mutableStateOf(false) }
    // Kept across recompositions through remember, so the stored "feedbackText" survives when the
    // sheet recomposes, for example when "other" is toggled and the text area appears.
    val feedbackValues = remember { mutableMapOf<String, Any>() }
    // The enum's declaration order sets the order of the checkboxes.
    val feedbackAreas = FeedbackReason.values()

    Column(
        modifier = modifier
            .locator("feedback_container")
            .background(colorResource(R.color.feedback_color))
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.slds_card_spacing_large),
                end = dimensionResource(R.dimen.slds_card_spacing_medium)
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.einstein_feedback_question),
                modifier = Modifier.padding(start = dimensionResource(R.dimen.slds_card_spacing_medium)),
                style = NativeTextStyles.NATIVE_05_BODY_MEDIUM
            )
            Spacer(Modifier.height(dimensionResource(R.dimen.slds_spacing_xx_small)))
            feedbackAreas.forEach {
                // The label is the value stored in selectedTags, so tags depend on the current
                // locale.
                val stringRes = stringResource(it.resId)
                // The "other" reason is recognized by comparing resolved labels, not enum
                // constants.
                val feedbackOtherLabel = stringResource(FeedbackReason.OTHER.resId)
                SalesforceCheckBox(
                    modifier = Modifier
                        .locator("feedback_tag_${it.name.lowercase()}")
                        .padding(start = dimensionResource(R.dimen.slds_spacing_xxx_small)),
                    label = stringRes,
                    onCheckedChange = { checked ->
                        if (checked) selectedTags.add(stringRes) else selectedTags.remove(stringRes)
                        // The free text area is only shown while "other" is checked
                        if (stringRes == feedbackOtherLabel) {
                            // Checking then unchecking "other" shows and then hides the area. Text
                            // already stored under "feedbackText" stays in the map.
                            showCustomButtonText.value = checked
                        }
                    }
                )
            }
            if (showCustomButtonText.value) {
                Column(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.slds_card_spacing_medium),
                        top = dimensionResource(R.dimen.slds_card_spacing_medium)
                    ),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_x_small)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.einstein_feedback_textarea_title),
                        style = NativeTextStyles.NATIVE_05_BODY_MEDIUM
                    )
                    // Each keystroke overwrites the entry, so the key is absent until the user
                    // first types.
                    SalesforceTextArea(
                        modifier = Modifier.locator("feedback_more"),
                        hintText = stringResource(R.string.feedback_more_placeholder),
                        onTextChanged = { text -> feedbackValues["feedbackText"] = text }
                    )
                }
            }
        }
        // The handlers come from an ancestor that provides LocalButtonHandler.
        val buttonHandlers = LocalButtonHandler.current
        // Stores the list object itself, so later toggles are visible through the map without
        // assigning it again.
        feedbackValues["tags"] = selectedTags
        feedbackValues["aiConversationFeedbackId"] = feedbackId
        // This model is never rendered. It carries the "feedback_submit" id and the ambient
        // handlers, and is passed to DialogSpecButtonHandler.
        val submitButtonModel =
            ButtonModel(
                id = "feedback_submit",
                label = "feedback_submit",
                properties = feedbackValues,
                handlers = buttonHandlers
            )
        // The visible button uses the id "feedback" and shares the same properties map. Its only
        // handler is built from submitButtonModel and dismissCallback.
        SalesforceButton(
            modifier = Modifier
                .locator("feedback_submit")
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.slds_card_spacing_medium)),
            data = ButtonModel(
                id = "feedback",
                label = stringResource(R.string.submit_button),
                style = ButtonStyle2.BRAND_BUTTON,
                properties = feedbackValues,
                handlers = listOf(DialogSpecButtonHandler(submitButtonModel, dismissCallback)),
            ),
        )
    }
}
