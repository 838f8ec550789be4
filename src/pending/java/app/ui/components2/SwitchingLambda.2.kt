// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.ui.components2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import app.compose.lambdas2.DispatchLambda
import app.compose.ui2.Buttons
import app.encoders.ContactImportContent
import app.input.ClickHandler
import app.renbevex.list.ObjectListFragment
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.salescloudmobile.model.ObjectListsInfo
import copilot.ui2.CopilotInputComposeKt
import copilot.ui2.PhotoPickerAction
import copilot.ui2.ResetHandler
import copilot.ui2.TextButtonLabel

/**
 * Each instance runs one branch of invoke, chosen by kind. The first, second and third fields hold
 * that branch's arguments, and their types differ from kind to kind, so values stored for one kind
 * fail the casts of another.
 */
class SwitchingLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 7 reads the agent name from first and the list from second.
     */
    constructor(available: List<*>, agentName: String, onAction: Function1<*, *>, changed: Int) :
        this(7, agentName, available, onAction)


    /**
     * Kinds 7, 8, 9 and 15 all cast composerOrIgnored to Composer. Only kinds 9 and 15 read
     * changedOrFlags; kinds 7 and 8 ignore it and pass fixed flags built through
     * ChangedFlags.update.
     */
    override fun invoke(composerOrIgnored: Any?, changedOrFlags: Any?): Any? {
        when (kind) {
            // The secondary constructor takes the list, the name and the callback in that order,
            // so second comes before first in the call below.
            7 -> {
                val applier = composerOrIgnored as Composer
                AgentSwitcherUi.render(
                    second as List<String>,
                    first as String,
                    third as Function1<String?, Unit>,
                    applier,
                    ChangedFlags.update(9)
                )
            }

            // Kind 8 makes no skip check, so every invocation calls the input composable, whatever
            // changedOrFlags holds.
            8 -> {
                val applier = composerOrIgnored as Composer
                CopilotInputComposeKt.copilotInput(
                    first as ActionLambda,
                    second as ClickHandler,
                    third as PhotoPickerAction,
                    applier,
                    ChangedFlags.update(1)
                )
            }

            9 -> {
                val composer = composerOrIgnored as Composer
                val changed = (changedOrFlags as Number).toInt()
                // Mask 11 is binary 1011, and the body is skipped only when those bits equal 2 and
                // the composer is skipping. For example, flags 6 give 6 and 11 = 2, so the group
                // is skipped; flags 4 give 0, so the button is composed again.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val oneClickO11yService = first as CopilotO11yService
                    val state = second as MutableState<Boolean>
                    val itemName = third as TextStyle
                    // A new ResetHandler is built on each pass that is not skipped. The label
                    // content goes through ComposableLambdas.remember with a fixed key, so that
                    // instance can be reused across passes.
                    Buttons.textButton(
                        ResetHandler(oneClickO11yService, state, 1), null, false, null, null, null,
                        ComposableLambdas.remember(
                            -2129617626,
                            TextButtonLabel(itemName, 1),
                            composer
                        ),
                        composer,
                        510
                    )
                }
            }

            // Kind 15 uses the same mask-11 skip test as kind 9 before it reads any captured
            // value.
            15 -> {
                val composer = composerOrIgnored as Composer
                val changed = (changedOrFlags as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null prompt shows nothing; the import content needs the prompt text.
                    val prompt = first as String?
                    if (prompt != null) {
                        val provider = second as ObjectListFragment
                        // listViewModel() is called once for the object name and again for the
                        // lists state, so both calls must return usable values.
                        val objectList = provider.listViewModel().objectName
                        val flow = provider.contactsService
                        val importedAssets = flow.contacts()
                        // valueOrNull() is cast to a nullable ObjectListsInfo, so when no lists
                        // value is present, importedField is null and is passed on unchanged; it
                        // does not stop the content from being shown.
                        val importedField =
                            provider.listViewModel().listsState.value.valueOrNull() as ObjectListsInfo?
                        val jobThread = third as ModalViewModel
                        // The dismiss action is bound to the modal view model from third, and the
                        // dispatch lambda to the fragment and the prompt. Both are created anew on
                        // every composed pass.
                        val importedQueue = ModalDismissAction(jobThread, 3)
                        val aiAssistant = DispatchLambda(25, provider, prompt)
                        ContactImportContent.show(
                            prompt,
                            false,
                            objectList,
                            importedAssets,
                            importedField,
                            importedQueue,
                            aiAssistant,
                            composer,
                            36912
                        )
                    }
                }
            }

        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
// Kind 13 reads contacts.state.CacheExpiryPolicy and contacts.ui.ContactRecordList.renderView,
// which stand nowhere in this version.
// import contacts.state.CacheExpiryPolicy
// import contacts.ui.ContactRecordList
// import contacts.ui.NoOpUnitLambda
class SwitchingLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) {
    /**
     * invoke is not marked operator and the class names no supertype, so callers must call invoke
     * by name. It returns Unit for any kind.
     */
    fun invoke(composerOrIgnored: Any?, changedOrFlags: Any?): Any? {
        when (kind) {
            13 -> {
                val composer = composerOrIgnored as Composer
                val changed = (changedOrFlags as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = first as Modifier
                    val cacheConfig = second as CacheExpiryPolicy
                    val contactsStore = third as UVMView
                    // The fourth argument is a shared fixed instance, not a value captured by this
                    // lambda.
                    ContactRecordList.renderView(
                        modifier,
                        cacheConfig,
                        contactsStore,
                        NoOpUnitLambda.instance,
                        composer,
                        3648
                    )
                }
            }

        }
        return Unit
    }
}
