/*
 * Renders the copilot user interface and decides which screen to show. IxnolioHost puts a
 * single-route NavHost inside a CopilotModalSheet. Its "home" route is IxnolioScreen, which picks
 * a screen from the onboarding flag and the CopilotViewModel's observed viewState. Three request
 * states run a one-shot LaunchedEffect that calls a lambda read from one of the composition locals
 * declared here. IxnolioViewAllScreen reads a serialized UVMView that was left in the same view
 * model's messageCache. Both screens look up that view model from the store owner found through
 * LocalContext.
 */
package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.chat.PlatformApiHolder
import com.salesforce.android.agentforceservice.conversationservice.data.ConversationInputRepresentation
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.MockSettingsViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.RequestingAgentSwitch
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.RequestingSendMessage
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.models.UVMView
import app.ui.components.SwitchLambda
import copilot.ui.CopilotModalSheet
import copilot.ui.AnimatedRecommendedActions
import copilot.ui2.CopilotEmptyStateScreen
import composables.ComposableLambda
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import copilot.ui.ViewAllButton
import app.dashboard.async.DispatchFunction
import kotlinx.serialization.json.Json
import briefcase.fragments.CaseLambda
import locals.openSettingsProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.saveable.rememberSaveable
import app.galrinex.VelveVexCallback
import report.ui.ReceiverDispatcher
import copilot.ui2.OnboardingSheet
import copilot.ui2.showCopilotModal
import copilot.ui2.showLoadingError
import ixnolio.copilot.session.ConversationInputSupplierLambda
import ixnolio.copilot.session.CopilotBarContent
import ixnolio.copilot.session.CopilotModalContent
import ixnolio.copilot.session.FeedbackCompletionSupplierLambda
import ixnolio.copilot.session.NullProviderLambda
import ixnolio.copilot.session.NullResultLambda
import ixnolio.copilot.session.RecommendedActionSupplierLambda
import ixnolio.copilot.session.ReturnSourceLambda
import ixnolio.copilot.session.StringIgnoreSupplierLambda
import ixnolio.copilot.session.StringSinkSupplierLambda
import app.peltanix.findViewModelStoreOwner
import java.util.UUID
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Each local falls back to what its factory object yields when no provider sets it. Because the
 * locals are static, providing a new value recomposes the whole provided subtree, not only the
 * places that read it.
 */
val resultProvider = staticCompositionLocalOf(NullResultLambda)

/**
 * IxnolioScreen casts this value to (ConversationInputRepresentation?) -> Unit, so a provided
 * value of another shape throws ClassCastException at the read.
 */
val conversationInputProvider = staticCompositionLocalOf(ConversationInputSupplierLambda)

val recommendedActionProvider = staticCompositionLocalOf(RecommendedActionSupplierLambda)

val feedbackProvider = staticCompositionLocalOf(FeedbackCompletionSupplierLambda)

val nullProvider = staticCompositionLocalOf(NullProviderLambda)

val stringIgnoreProvider = staticCompositionLocalOf(StringIgnoreSupplierLambda)

val returnSourceProvider = staticCompositionLocalOf(ReturnSourceLambda)

/**
 * Read in the agent-switch branch and cast to (String?) -> Unit, which receives the requested
 * agentId.
 */
val stringSinkProvider = staticCompositionLocalOf(StringSinkSupplierLambda)

/**
 * Passes every argument unchanged to IxnolioScreen. The cast to NavHostController throws if the
 * given controller is any other NavController.
 */
@Composable
fun IxnolioHost(
    onboardingManager: PlatformApiHolder,
    navController: NavController,
    onUserInput: DispatchFunction,
    onSelectRecommendation: ReceiverDispatcher,
    managing: IxnolioVoiceManaging?,
    platformApi: PlatformAPI,
    appCallback: VelveVexCallback?,
) {
    // The sheet's view model, activity and state take their defaults; all host dependencies reach
    // the content only via the lambda.
    val home: @Composable () -> Unit = {
        NavHost(navController as NavHostController, "home") {
            // "home" is both the start destination and the only route, so it is what the sheet
            // always shows first.
            composable("home") { IxnolioScreen(onboardingManager, onUserInput, onSelectRecommendation, appCallback, managing, platformApi) }
        }
    }
    CopilotModalSheet(content = ComposableLambda(home, 0, true))
}

/**
 * Shows one serialized view with a back action. The "view" entry must be in messageCache before
 * navigating here, or this screen throws IllegalStateException.
 */
@Composable
fun IxnolioViewAllScreen(navController: NavController) {
    val hilt = viewModel(CopilotViewModel::class.java, LocalContext.current.findViewModelStoreOwner())
    // The serialized view is handed over through the navigation map and consumed once
    val jsonUvm = remember { hilt.messageCache["view"] ?: throw IllegalStateException("Navigation map does not have View All Arg.") }
    // The remove runs on every recomposition, but remember keeps the first value, so later passes
    // neither throw nor see a missing entry.
    hilt.messageCache.remove("view")
    // The cached value must be a String; the decoding runs again on each recomposition.
    val uvm = Json.decodeFromString(UVMView.serializer(), jsonUvm as String)
    val updatedProperties = mutableMapOf<String, Any>().apply {
        putAll(uvm.properties)
        // This is put after putAll, so any incoming componentHash is overwritten. Every
        // recomposition hands ViewAllButton a fresh random hash.
        put("componentHash", UUID.randomUUID().toString())
    }
    ViewAllButton(uvm.copy(properties = updatedProperties)) { navController.popBackStack() }
}

@Composable
fun IxnolioScreen(
    onboardingManager: PlatformApiHolder,
    onUserInput: DispatchFunction,
    onSelectRecommendation: ReceiverDispatcher,
    appCallback: VelveVexCallback?,
    managing: IxnolioVoiceManaging?,
    platformApi: PlatformAPI,
) {
    // The factory runs only when the current view-model store owner has no MockSettingsViewModel
    // yet.
    val mockSettingsViewModel = viewModel { MockSettingsViewModel(IxnolioSessionClient.sessionState) }
    // The provided value must be a () -> Unit, or the cast throws.
    val openSettings = openSettingsProvider.current as () -> Unit
    val context = LocalContext.current
    // Uses the same lookup as IxnolioViewAllScreen, so both reach one instance when the owner
    // found is the same.
    val copilotViewModel = viewModel(CopilotViewModel::class.java, context.findViewModelStoreOwner())
    val messages = copilotViewModel.messages.observeAsState(emptyList())
    // Until the LiveData emits, the state is Paused, which falls to the final else branch and
    // shows the modal.
    val viewState = copilotViewModel.viewState.observeAsState(CopilotViewModel.ViewState.Paused)
    // rememberSaveable computes the flag once and keeps it across configuration changes and
    // process recreation.
    val showIxnoLioSettings: MutableState<Boolean> = rememberSaveable(init = OnboardingVisibilityCheck(onboardingManager, context))
    // A null value before the first emission counts as no new message.
    val hasNewMessage = copilotViewModel.newMessageAlert.observeAsState().value == true

    val settingsContent = SwitchLambda(6, onboardingManager, context, showIxnoLioSettings, mockSettingsViewModel)
    // Invokes the composable lambda directly with the current composer and a changed mask of 0.
    val mainScreenContent: @Composable () -> Unit = { settingsContent(currentComposer, 0) }
    val bar = CopilotBarContent(copilotViewModel, openSettings)
    val bottomSheetContent: @Composable () -> Unit = { bar() }
    val modalContent = CopilotModalContent(copilotViewModel, openSettings, messages, viewState, mockSettingsViewModel)
    val messageRefreshContent = CaseLambda(3, copilotViewModel, appCallback)

    // Onboarding wins over every view state; none of the request effects below run while it is
    // shown.
    if (showIxnoLioSettings.value) {
        OnboardingSheet(headerContent = bottomSheetContent, bodyContent = mainScreenContent)
    } else {
        when {
            // In Ready, showLoadingError gets the bar as its content and the refresh case lambda
            // as its trailing composable.
            viewState.value == CopilotViewModel.ViewState.Ready -> showLoadingError(Modifier, bottomSheetContent) { messageRefreshContent(currentComposer, 0) }
            else -> {
                when (viewState.value) {
                    CopilotViewModel.ViewState.Idle, CopilotViewModel.ViewState.Reset -> {
                        Column { bottomSheetContent(); CopilotEmptyStateScreen(paddingValues = PaddingValues()) }

                        // Reset draws the same empty screen as Idle and also sends one empty-text
                        // input. The effect is keyed on the state, so it runs again each time
                        // Reset is re-entered from another state.
                        if (viewState.value == CopilotViewModel.ViewState.Reset) {
                            val queryInput = ConversationInputRepresentation.fromText("")
                            val value = conversationInputProvider.current as (ConversationInputRepresentation?) -> Unit
                            LaunchedEffect(viewState.value) { value(queryInput) }
                        }
                    }
                    is RequestingAgentSwitch -> {
                        // The effect is keyed on the state object, so a new RequestingAgentSwitch
                        // that differs from the previous one relaunches it and sends its agentId
                        // once.
                        val selectedAgentName = viewState.value as RequestingAgentSwitch
                        val value = stringSinkProvider.current as (String?) -> Unit
                        LaunchedEffect(selectedAgentName) { value(selectedAgentName.agentId) }
                    }
                    is RequestingSendMessage -> {
                        // The message text becomes a conversation input that is sent once for each
                        // distinct RequestingSendMessage value.
                        val queryInput = ConversationInputRepresentation.fromText((viewState.value as RequestingSendMessage).message)
                        val value = conversationInputProvider.current as (ConversationInputRepresentation?) -> Unit
                        LaunchedEffect(viewState.value) { value(queryInput) }
                    }
                    else -> {
                        // Covers every other state, Paused included. The recommended actions
                        // appear only while hasNewMessage is true, a chosen action is forwarded to
                        // onSelectRecommendation, and user input goes through a case lambda that
                        // also holds the view model.
                        showCopilotModal(headerContent = bottomSheetContent, bodyContent = { if (hasNewMessage) AnimatedRecommendedActions(copilotViewModel) { onSelectRecommendation(it) } }, footerContent = null, onUserInput = CaseLambda(2, onUserInput, copilotViewModel), settingsViewModel = mockSettingsViewModel, managing = managing, api = platformApi, content = { m, s, p -> modalContent(m, s, p) })
                    }
                }
            }
        }
    }
}
