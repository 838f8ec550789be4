/*
 * Packs several zero-argument callbacks into one Function0 that holds seven untyped captured slots
 * and a kind number. invoke casts the slots back and runs the branch for that kind. Each secondary
 * constructor fills the slots in the order its branch reads them: kind 1 shows a Copilot modal and
 * kind 3 runs a contact row action. Kind 2 sends a typed prompt and is built through the primary
 * constructor. Kinds 1 and 2 return Unit; the row-action branch returns true.
 */
package copilot.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import com.eclipsesource.v8.V8Array
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.sort.RowAction
import contacts.ui.performAction
import app.v8.JavascriptCallbackBridge
import app.errors2.BoundMethod2
import app.bridge2.PromiseHandle
import app.ui.components.ComponentContentLambda
import androidx.compose.ui.text.input.TextFieldValue as SearchState
import java.util.LinkedHashMap

/** Shared callback; which captured values it reads depends on [kind]. */
class ActionInvoker(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val captured6: Any?,
    val kind: Int,
) : Function0<Any> {

    /**
     * Slot order is platformAPI 0, context 1, contactRecord 2, accessToken 3, recordAction 4,
     * attributes 5, actionExecuted 6, and the else branch casts these same positions, so
     * reordering either side throws ClassCastException on invoke.
     */
    constructor(
        context: Context,
        contactRecord: ContactRecord,
        recordAction: RowAction,
        accessToken: String,
        platformAPI: PlatformAPI,
        attributes: LinkedHashMap<*, *>,
        actionExecuted: Function1<*, *>,
    ) : this(platformAPI, context, contactRecord, accessToken, recordAction, attributes, actionExecuted, 3)

    /**
     * Slots are modifier 0, label 1, handler 2, message 3, ref 4, vm 5, focus 6, matching the
     * casts in branch 1.
     */
    constructor(
        vm: CopilotModalViewModel,
        modifier: Modifier,
        label: MutableState<*>,
        delegatingRefFunction: CopilotActionHandler,
        message: MutableState<*>,
        ref: ActionInvoker,
        focus: FocusRequester,
    ) : this(modifier, label, delegatingRefFunction, message, ref, vm, focus, 1)

    override fun invoke(): Any {
        return when (kind) {
            1 -> {
                val delegatingRefFunction = captured2 as CopilotActionHandler
                val ref = captured4 as ActionInvoker
                val focus = captured6 as FocusRequester
                val modifier = captured0 as Modifier
                val label = captured1 as MutableState<*>
                val message = captured3 as MutableState<*>
                val vm = captured5 as CopilotModalViewModel

                // The modal body is a ComponentContentLambda carrying the same captured values,
                // with vm placed before ref, wrapped as a tracked composable lambda so showModal
                // can compose it.
                vm.showModal(
                    composableLambdaInstance(
                        -1364678550,
                        true,
                        ComponentContentLambda(5, modifier, label, delegatingRefFunction, message, vm, ref, focus)
                    ) as @Composable () -> Unit
                )
                Unit
            }
            2 -> {
                val viewModel = captured0 as CopilotViewModel
                val isEmptyStateVisible = viewModel.isEmptyStateVisible.value

                // Comparing with true skips this block when the value is false or null. Otherwise
                // it stops voice input if slot 1 holds a manager, hides the empty state and sets
                // the slot 4 flag to true.
                if (isEmptyStateVisible == true) {
                    (captured1 as IxnolioVoiceManaging?)?.stopVoiceInput()

                    viewModel.isEmptyStateVisible.value = false
                    @Suppress("UNCHECKED_CAST")
                    (captured4 as MutableState<Boolean>).value = true
                }

                (captured2 as FocusManager).clearFocus()

                @Suppress("UNCHECKED_CAST")
                val currentPromptInputState = captured5 as MutableState<SearchState>
                val query = currentPromptInputState.value.text

                @Suppress("UNCHECKED_CAST")
                val uriState = captured6 as MutableState<Uri?>

                // The callback receives the query text and the attached Uri before both states are
                // reset below, so it sees the submitted values, and the next prompt starts blank
                // with no attachment.
                @Suppress("UNCHECKED_CAST")
                (captured3 as Function2<String, Uri?, Unit>).invoke(query, uriState.value)

                currentPromptInputState.value = SearchState()
                uriState.value = null
                Unit
            }
            // Kind 3, and any kind that no site builds (the JavaScript callback dispatch of the
            // else kind stands in the record).
            else -> {
                // Only the action's name reaches performAction, not the RowAction object.
                val name = (captured4 as RowAction).name

                performAction(
                    captured1 as Context,
                    captured2 as ContactRecord,
                    name,
                    captured3 as String,
                    captured0 as PlatformAPI,
                    captured5 as LinkedHashMap<Int, String>,
                    captured6 as Function1<String, Unit>
                )
                true
            }
        }
    }
}
