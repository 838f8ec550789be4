/*
 * Builds the Copilot modal as a full-screen Scaffold: CopilotBottomBar fills the bottom bar, and
 * the caller's content fills a scrolling content slot. showCopilotModal creates remembered state
 * for the text, a pending value, a session flag, focus and scrolling. It hands that state to an
 * action handler, a session handler and the bottom bar, so all three share one text state and one
 * session flag. The view model's observed message list decides whether the bottom bar is told
 * there is exactly one message. hideKeyboardOnScroll runs inside the content slot and hides the
 * soft keyboard when the content is scrolled back.
 */
package copilot.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.MockSettingsViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.compose.locator
import briefcase.fragments.CaseLambda
import copilot.ui.CopilotActionHandler
import copilot.ui.CopilotSessionHandler
import copilot.ui.LocalCopilotModalViewModel
import util.rememberViewModelStoreOwner

/**
 * The modifier, body, footer and banner arguments all go to the bottom bar, not to the outer
 * container; content goes to the padded scrolling slot.
 */
@Composable
fun showCopilotModal(
    modifier: Modifier = Modifier,
    headerContent: (@Composable () -> Unit)?,
    bodyContent: (@Composable () -> Unit)?,
    footerContent: (@Composable () -> Unit)?,
    onUserInput: CaseLambda,
    errorBanner: ErrorBanner = ErrorBanner,
    loadingBanner: LoadingBanner = LoadingBanner,
    textFieldValue: TextFieldValue = TextFieldValue(""),
    settingsViewModel: MockSettingsViewModel,
    managing: IxnolioVoiceManaging?,
    api: PlatformAPI?,
    content: @Composable (Modifier, ScrollState, PaddingValues) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val model = LocalCopilotModalViewModel.current
    val primaryText = stringResource(R.string.copilot_modal_primary_text)
    val secondaryText = stringResource(R.string.copilot_modal_secondary_text)
    val context = LocalContext.current

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The state is restored through TextFieldValue.Saver, so textFieldValue only seeds the
        // very first composition and later changes to that argument are not picked up.
        val textState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(textFieldValue) }
        // pendingState starts as null and is shared with both the action handler and the bottom
        // bar.
        val pendingState = rememberSaveable(init = NullStateInitializer)
        val focusRequester = remember { FocusRequester() }
        val viewModel: CopilotViewModel = viewModel(viewModelStoreOwner = rememberViewModelStoreOwner(LocalContext.current))
        // Plain remember, unlike the text state, so the session flag starts over at false whenever
        // saved state is restored.
        val isSessionStarted = remember { mutableStateOf<Boolean>(false) }
        // The handlers are built anew on every recomposition, but the state objects they receive
        // are remembered, so every instance works on the same values.
        val actionHandler = CopilotActionHandler(
            viewModel, managing, focusManager, onUserInput, isSessionStarted, textState, pendingState, 2
        )
        val scrollState = rememberScrollState()
        val sessionHandler = CopilotSessionHandler(
            viewModel, managing, api, context, primaryText, secondaryText, isSessionStarted, textState
        )
        // observeAsState gives null until the LiveData has a value.
        val messages = viewModel.messages.observeAsState().value
        // With no value yet, or with zero or two messages, single is false; only a list of size 1
        // makes it true.
        val single = messages != null && messages.size == 1
        val containerColor = colorResource(R.color.copilot_modal_container_color)

        // The Scaffold's inner padding reaches PaddedSlotLambda, which applies it ahead of the
        // scrolling.
        Scaffold(
            modifier = Modifier.locator("copilotContainer").fillMaxSize(),
            topBar = {},
            bottomBar = { CopilotBottomBar(
                single, bodyContent, footerContent, scrollState, viewModel, managing, focusRequester,
                textState, pendingState, actionHandler, model, modifier, sessionHandler, errorBanner, loadingBanner
            )() },
            backgroundColor = containerColor,
            content = { PaddedSlotLambda(scrollState, content)(it) }
        )
    }
}

/**
 * Compares the current scroll offset with the one kept from the previous in-progress pass; it only
 * acts while a scroll is in progress.
 */
@Composable
fun hideKeyboardOnScroll(scrollState: ScrollState, someParam: Int) {
    val lastScrollValue = remember { mutableIntStateOf(scrollState.value) }

    // Hide the keyboard once the content scrolls back by more than 5 px.
    if (scrollState.isScrollInProgress) {
        // Example: stored 120, now 110 gives diff 10, so the keyboard hides; scrolling forward
        // from 110 to 130 gives -20 and does nothing.
        val diff = lastScrollValue.intValue - scrollState.value
        if (diff > 5) {
            val keyboardController = LocalSoftwareKeyboardController.current
            keyboardController?.hide()
        }
        // The stored offset only moves during a scroll, so the first pass of a new gesture
        // compares against where the last gesture ended.
        lastScrollValue.intValue = scrollState.value
    }
}
