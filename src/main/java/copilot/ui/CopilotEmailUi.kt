/*
 * Renders an email card described by a UVMView. A view model keyed by view name and agent id
 * fetches the email data and exposes it as state. That state chooses between the email content, a
 * string-resource message and a placeholder stencil. The content step builds recipient and subject
 * lines and has the readback view model speak them once the message is complete. It then shows the
 * body as rich text and publishes all collected text to the chat response view model under the
 * view name plus "_text".
 */
package copilot.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.agentforcesdkimpl.LocalInstrumentation as LocalIxnolioClient
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotEmailViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotEmailViewState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotReadbackViewModel
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.viewmodel.customizationComponentViewModel
import com.salesforce.uemservice.models.UVMView
import agent.copilot.state.CopilotEmailData
import emailstate.CopilotEmailLoadingState
import agent.copilot.state.CopilotEmailSuccessState
import ixnolio.bots.LinkUtils
import locals.LocalViewModelKey as LocalAgentId
import locals.LocalMessageIndex
import app.peltanix.findViewModelStoreOwner
import app.copilot.ui.Spacing

object CopilotEmailUi {
    @Composable
    fun renderCopilotEmail(view: UVMView) {
        // Joining the view name and agent id gives each view under each agent its own view model.
        // rememberSaveable keeps that key stable across recomposition and recreation.
        val agentId = LocalAgentId.current
        val viewModel = customizationComponentViewModel(
            CopilotEmailViewModel::class.java,
            rememberSaveable { "${view.name}_$agentId" }
        )
        val state by viewModel.state.collectAsState()
        // The fetch runs during composition with the current client. Its results reach the UI
        // through the state flow collected above, and each new value triggers recomposition.
        viewModel.fetchEmailData(view, LocalIxnolioClient.current)
        renderEmailState(state, view)
    }

    @Composable
    fun renderEmailStencil() {
        // The placeholder is two groups of four bars separated by a spacer.
        Column(
            modifier = Modifier
                .locator("copilot_email_stencil")
                .padding(all = dimensionResource(R.dimen.slds_spacing_small)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.slds_spacing_x_small)),
            horizontalAlignment = Alignment.Start
        ) {
            renderDividers()
            Spacer(modifier = Modifier.height(Spacing.spacing))
            renderDividers()
        }
    }

    @Composable
    fun renderDividers() {
        // All four bars share this shape and height and differ only in width.
        val shape = RoundedCornerShape(dimensionResource(R.dimen.record_selector_size))
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.record_selector_size_3))
                .height(dimensionResource(R.dimen.slds_spacing_medium))
                .background(colorResource(R.color.record_selector_color), shape)
        )
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.copilot_email_size))
                .height(dimensionResource(R.dimen.slds_spacing_medium))
                .background(colorResource(R.color.record_selector_color), shape)
        )
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.copilot_email_size_2))
                .height(dimensionResource(R.dimen.slds_spacing_medium))
                .background(colorResource(R.color.record_selector_color), shape)
        )
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.copilot_email_size))
                .height(dimensionResource(R.dimen.slds_spacing_medium))
                .background(colorResource(R.color.record_selector_color), shape)
        )
    }

    @Composable
    fun renderEmailContent(data: CopilotEmailData, view: UVMView?) {
        // The message counts as partial only when the property is the Boolean true. A missing
        // property or any other value is treated as complete.
        val isPartial = view?.properties?.get("isPartialMessage") == true
        val messageIndex = LocalMessageIndex.current
        Column(
            modifier = Modifier
                .padding(all = dimensionResource(R.dimen.slds_spacing_small))
                .locator("copilot_email")
        ) {
            val allSpokenWords = StringBuilder("")
            val emailAddress = data.emailAddress
            val recipientName = data.recipientName
            val formattedEmailTitle = if (!recipientName.isNullOrBlank() && !emailAddress.isNullOrBlank()) {
                "To: $recipientName ($emailAddress)"
            } else if (!emailAddress.isNullOrBlank()) {
                "To: ($emailAddress)"
            } else {
                // Without name or address, fall back to the raw recipient line
                data.recipientLine?.takeIf { it.isNotBlank() }?.replace("ToAddress:", "To:")
            }
            if (formattedEmailTitle != null) {
                // The trailing newline separates the title from the next line in both the shown
                // and the spoken text.
                val address = "$formattedEmailTitle\n"
                allSpokenWords.append(address)
                Text(
                    text = address,
                    modifier = Modifier.locator("copilot_email_address"),
                    style = TextStyles.titleStyle.copy(fontWeight = FontWeight.Bold)
                )
            }
            val subject = data.subject?.takeIf { it.isNotBlank() }?.let { "Subject: $it" }
            subject?.let {
                // The subject is converted from HTML to plain text before it is shown or spoken.
                val subjectSpoke = LinkUtils.htmlToText(it) + "\n"
                allSpokenWords.append(subjectSpoke)
                Text(
                    text = subjectSpoke,
                    modifier = Modifier.locator("copilot_email_subject"),
                    style = TextStyles.titleStyle.copy(fontWeight = FontWeight.Bold)
                )
            }
            // This snapshot is taken before the body is appended, so readback speaks only the
            // title and subject.
            val allWordsForReadback = allSpokenWords.toString()
            renderReadback(isPartial, messageIndex, allWordsForReadback)
            // The body is rendered as rich text from its raw form, while the spoken builder gets
            // its plain-text conversion. A null body adds nothing.
            data.body?.let { emailBody ->
                allSpokenWords.append(LinkUtils.htmlToText(emailBody))
                richText(
                    text = emailBody,
                    accessibilityLabel = "copilot_email_body",
                    bottomPadding = Dp.Hairline,
                    isPartialMessage = isPartial
                )
            }
            // The toxicity view appears only when isContentSafe is explicitly false. A null value
            // shows no warning.
            if (data.isContentSafe == false) {
                CopilotToxicityViews.toxicityContent()
            }
            // Text is published only when some was collected and a view exists. The view model is
            // keyed by agent id, so it is shared with other components of the same agent. The map
            // value is the StringBuilder itself.
            if (!allSpokenWords.isBlank() && view != null) {
                val copilotChatResponseViewModel =
                    viewModel(CopilotChatResponseViewModel::class.java, key = LocalAgentId.current)
                copilotChatResponseViewModel.putChildProps(mapOf(view.name + "_text" to allSpokenWords))
            }
        }
    }

    @Composable
    fun renderReadback(isPartial: Boolean, messageIndex: Int, allSpokenWords: String) {
        val context: Context = LocalContext.current
        // Scoping to the owner found from the context shares one readback view model across
        // messages instead of one per call.
        val readbackViewModel =
            viewModel(CopilotReadbackViewModel::class.java, context.findViewModelStoreOwner())
        if (!isPartial) {
            // Partial messages are never spoken. Keying on index plus text restarts speech when
            // either changes and prevents a repeat when recomposing with the same key.
            LaunchedEffect("$messageIndex$allSpokenWords") {
                readbackViewModel.speakReadback(messageIndex, allSpokenWords)
            }
        }
    }

    @Composable
    fun renderEmailState(emailData: CopilotEmailViewState, uvmView: UVMView) {
        val isPartialMessage = uvmView.properties["isPartialMessage"] == true
        // Success renders the content and loading renders a string resource as rich text. Any
        // other state shows the stencil, or nothing when the message is partial.
        when (emailData) {
            is CopilotEmailSuccessState -> renderEmailContent(emailData.copilotEmailData, uvmView)
            is CopilotEmailLoadingState -> richText(text = stringResource(R.string.copilot_record_link_error_message))
            else -> if (!isPartialMessage) renderEmailStencil()
        }
    }
}
