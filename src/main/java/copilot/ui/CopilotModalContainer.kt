/*
 * Hosts modal content in a bottom sheet driven by a CopilotModalViewModel. Each change of the view
 * model's modalState relaunches an effect that gets the view model, the sheet state and the
 * composition's coroutine scope. The view model is also published through a composition local, so
 * ModalContainer and the content below it read the same instance.
 */
package copilot.ui

import android.app.Activity
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ui.actions.ActionLambda as GroupedCallback
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import composables.ComposableLambda
import composables.ComposableLambdas
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import app.coroutines.CoroutineScope2
import app.compose.lambdas2.DispatchLambda as GroupedLambda
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.material.ModalBottomSheetState as ModalSheetState
import androidx.compose.material.ModalBottomSheetValue as ModalSheetValue
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Composables outside any provider get their instance from CopilotModalViewModelFactory;
 * LocalCopilotModalViewModel below is the same local under another name.
 */
val sheetStateSaver = compositionLocalOf(defaultFactory = CopilotModalViewModelFactory)
val LocalCopilotModalViewModel = sheetStateSaver
val sheetValueSemanticsKey = SemanticsPropertyKey<ModalSheetValue>("CopilotModalContainerSheetValue")

/**
 * The context must be an Activity, or the default's cast fails. Defaults are evaluated in order,
 * so the sheet's confirmValueChange lambda captures the viewModel and context actually passed in.
 */
@Composable
fun CopilotModalSheet(
    viewModel: CopilotModalViewModel = viewModel(CopilotModalViewModel::class.java) as CopilotModalViewModel,
    context: Activity = LocalContext.current as Activity,
    sheetState: ModalSheetState = rememberModalBottomSheetState(ModalSheetValue.Hidden, confirmValueChange = GroupedLambda(5, viewModel, context) as (ModalSheetValue) -> Boolean),
    content: ComposableLambda
) {
    val mainScope = rememberCoroutineScope()
    val modalState = viewModel.modalState.value

    LaunchedEffect(modalState) { GroupedCallback(15, viewModel, sheetState, mainScope)() }

    CompositionLocalProvider(
        sheetStateSaver.provides(viewModel),
        content = { ModalContainer(viewModel, context, sheetState, CoroutineScope2(mainScope.coroutineContext), content as @Composable () -> Unit) }
    )
}
