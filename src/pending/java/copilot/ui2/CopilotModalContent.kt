/*
 * Lays out the chat modal as a Column with a start screen above the input section. The start
 * screen depends on whether a session has started and on two config flags. InputSection reads the
 * current text and attachment from the caller's MutableState holders and writes changes back
 * through remembered lambdas. Its submit handler is built from the binder, the list modifier, the
 * empty-state flag, the decline callback, the text state, displayMessages and the focus requester.
 * The empty-state flag either follows the view model or stays a local false.
 */
package copilot.ui2

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import copilot.ui.CopilotActionHandler
import handlers.ClickHandler
import androidx.compose.ui.text.input.TextFieldValue as SearchState
import screen.ScreenArgs

@Composable
internal fun CopilotModalContent(
    isSessionStarted: Boolean,
    openWelcomeScreen: @Composable () -> Unit,
    openEmptyStateScreen: @Composable (ScreenArgs) -> Unit,
    inputState:
        ScreenArgs,
    viewModel: CopilotViewModel,
    voiceManager: IxnolioVoiceManaging?,
    focusRequester: FocusRequester,
    showTextField: MutableState<SearchState>,
    showAttachment: MutableState<Uri?>,
    displayMessages: () -> Unit,
    binder: CopilotModalViewModel,
    cachedMessageListModifier: Modifier,
    onDeclineClick: () -> Unit,
    onAcceptClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Started with the welcome screen not skipped shows welcome. Not started shows the empty
        // state if enabled and welcome otherwise. Started with skipWelcomeScreen set matches no
        // case, so no start screen is shown.
        when {
            isSessionStarted && !IxnolioSessionClient.config.skipWelcomeScreen -> openWelcomeScreen()
            !isSessionStarted && IxnolioSessionClient.config.emptyStateScreenEnabled ->
                openEmptyStateScreen(inputState)

            !isSessionStarted && !IxnolioSessionClient.config.emptyStateScreenEnabled -> openWelcomeScreen()
        }

        val observeEmptyState = IxnolioSessionClient.config.observeEmptyState
        // Both branches give a State of Boolean. Without observeEmptyState, the local state starts
        // false and nothing in this function changes it.
        val showEmpty =
            if (observeEmptyState)
            {
                viewModel.isEmptyStateVisible.collectAsState()
            }
            else {
                remember { mutableStateOf(false) }
            }

        // Reading value here makes this composable recompose when the text or the attachment
        // changes.
        val textFieldValue = showTextField.value
        val attachmentValue = showAttachment.value
        // With no voice manager, voice input counts as unavailable.
        val isVoiceInputAvailable = voiceManager?.isVoiceSupported() ?: false

        // The decline and accept arguments are passed on to their matching InputSection
        // parameters.
        InputSection(
            focusRequester = focusRequester,
            msgData = textFieldValue,
            attachment = attachmentValue,
            onMsgUpdate = remember(showTextField) { { showTextField.value = it } },
            onAttachmentUpdate = remember(showAttachment) { { showAttachment.value = it } },
            onDismissAttachment = remember(displayMessages) { ClickHandler(displayMessages, 1) },
            submitMessage =
                remember(binder, cachedMessageListModifier, showEmpty, onDeclineClick, showTextField, displayMessages) {
                    // focusRequester and voiceManager are not remember keys, so the handler keeps
                    // the first focusRequester if a different one is passed later.
                    CopilotActionHandler(
                        binder,
                        cachedMessageListModifier,
                        showEmpty,
                        onDeclineClick,
                        showTextField,
                        displayMessages,
                        focusRequester,
                    )
                },
            onDeclineClick = onDeclineClick,
            onAcceptClick = onAcceptClick,
            isVoiceInputAvailable = isVoiceInputAvailable,
            onDeclineActiveText = onDeclineClick,
            isEmpty = showEmpty.value,
        )
    }
}
