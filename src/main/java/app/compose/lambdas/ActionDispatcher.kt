/*
 * Carries out one of ten numbered deferred UI actions, or a contact-export fallback, when invoked
 * with no arguments, so one class can serve as many different zero-argument callbacks. The
 * constructor fixes kind and four untyped slots, and invoke switches on kind and casts each slot
 * to the type that branch expects. A caller must pack values in that branch's slot order, or a
 * cast throws ClassCastException. Branches write Compose state, view models, shared preferences,
 * fragment results or navigation, and some build further selector-driven objects to hand to modal
 * sheets or callbacks. Every branch returns Unit.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.lambdas

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentManager
import app.ui.components2.SwitchingLambda as AgentPickerContent
import callbacks.StateCallback
import androidx.core.os.bundleOf
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService as IxnolioInstrumentation
import com.salesforce.android.agentforcesdkimpl.endTransaction
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordInfoViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.MockSettingsViewModel
import com.salesforce.android.agentforceservice.IxnolioCameraUriProvider
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.android.salescloudmobile.components.viewmodel.SingleRelatedListViewModel
import com.salesforce.android.salescloudmobile.model.GlobalAction
import com.salesforce.contacts.model.ContactRecord
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceInterface
import com.salesforce.recordhomeservice.StackedTabModel
import app.compose.lambdas4.ComposableLambda as ComposableContent
import app.contacts2.ContactsAnalytics
import app.contacts2.ContactExporter as ContactsExporter
import briefcase.fragments.CaseLambda as ContactsCallback
import copilot.ui2.DispatchLambda as ImportResultHandler
import actions2.ActionFactory
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.update
import app.ui.components.SwitchLambda as ModalActions
import app.chat.PlatformApiHolder as OnboardingStore
import navigation.PageReference
import app.home3.SearchRecord as RecordPickResult
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import app.instrumentation.TelemetryEventType as TransactionCategory
import app.instrumentation.InstrumentationEvent2 as TransactionSchema
import app.renbevex.list.createStandardPage

/** Runs one of several deferred actions, selected by [kind], over up to four captured values. */
class ActionDispatcher(val kind: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * The casts are unchecked, so generic ones such as List<Any?> or Function1 only check the raw
     * type, and wrong element or parameter types fail later, where they are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            11 -> {
                val store = first as OnboardingStore
                val context = second as Context
                // The logger may be null, and then the log line is skipped while the rest of the
                // branch still runs.
                val logger = store.api.logger
                if (logger != null) {
                    logger.i("Updating onboarding agreement time in cache")
                }
                // Mode 0 is private mode, so only this app can read the preferences file.
                val sharedPreferences = context.getSharedPreferences("copilot_onboarding_prefs", 0)
                // Stores whole seconds, so 1700000000987 ms becomes 1700000000. apply makes the
                // value readable in memory at once but may write it to disk later.
                sharedPreferences.edit().putLong("onboarding_agreed_time", System.currentTimeMillis() / 1000).apply()
                (third as MutableState<Any?>).value = false
                val mockSettingsViewModel = fourth as MockSettingsViewModel
                // update applies the copy atomically and retries if another writer raced it, so
                // the lambda may run more than once and must stay free of side effects.
                mockSettingsViewModel.uiState.update { it.copy(onboardingContent = false) }
                return Unit
            }
            13 -> {
                val state = fourth as MutableState<Any?>
                // The fourth-slot state and the number 11 are wrapped together and handed to the
                // view model as its icon callback.
                val onIconsLoaded = StateCallback(state, 11)
                val list = second as ArrayList<app.copilot.ui.RecordField>
                // A null instrumentation is passed through unchanged.
                val instrumentation = third as IxnolioInstrumentation?
                (first as CopilotRecordInfoViewModel).fetchIconsForReferenceFields(list, onIconsLoaded, instrumentation)
                return Unit
            }
            18 -> {
                // The bundle is built before the fragment check, so a missing record on the first
                // slot fails even when no result would be sent.
                val bundle = bundleOf("recordId" to (first as RecordPickResult).record.id)
                val fragment = second as androidx.fragment.app.Fragment?
                if (fragment != null) {
                    val parentFragmentManager: FragmentManager? = fragment.parentFragmentManager
                    if (parentFragmentManager != null) {
                        // The third slot is the result key that a listener on the parent manager
                        // must have registered.
                        parentFragmentManager.setFragmentResult(third as String, bundle)
                    }
                }
                val api = fourth as PlatformAPI?
                if (api != null) {
                    val navigation = api.navigation
                    if (navigation != null) {
                        navigation.goto(PageReference("{\"type\": \"native__backNavigation\"}", null))
                    }
                }
                return Unit
            }
            19 -> {
                val objectApiName = second as String
                val relatedListId = third as String
                (first as SingleRelatedListViewModel).loadRelatedList(objectApiName, relatedListId, fourth as String, true)
                return Unit
            }
            20 -> {
                // For a tab with id "t1", the target becomes "t1__body", so the record page opens
                // in that tab's body.
                val pageReference = createStandardPage(
                    "standard__recordPage",
                    mapOf(
                        "recordId" to (first as String),
                        "objectApiName" to (second as String),
                        "actionName" to "view"
                    ),
                    mapOf("target" to (third as StackedTabModel).id + "__body")
                )
                val api = fourth as PlatformAPI?
                if (api != null) {
                    val navigation = api.navigation
                    if (navigation != null) {
                        navigation.goto(pageReference)
                    }
                }
                return Unit
            }
            23 -> {
                val launcher = third as ResultLauncher<*>
                val secondLauncher = fourth as ResultLauncher<*>
                val view = second as View
                val model = first as CopilotModalViewModel
                // The view, model and both launchers are packed into a ModalActions with selector
                // 26 and shown as the modal's content.
                val actions = ModalActions(26, view, model, launcher, secondLauncher)
                model.show(ComposableContent(actions, -1395864459, true))
                return Unit
            }
            24 -> {
                val instrumentation = first as IxnolioInstrumentation?
                if (instrumentation != null) {
                    // The confirm event is logged before the timed transaction starts, so it is
                    // not part of the measured span.
                    instrumentation.logSchemaEvent("reset_confirm")
                }
                val category = TransactionCategory.PERF
                // The schema is kept so that the same object can end the transaction that it
                // started.
                val schema = TransactionSchema("ResetChat", null, category, null, null, null, null, 250)
                var transactionId: String? = null
                if (instrumentation != null) {
                    val schemaService = instrumentation.schemaService
                    if (schemaService != null) {
                        transactionId = schemaService.startTransaction(schema)
                    }
                }
                (second as Function0<*>).invoke()
                // transactionId can only be non-null when instrumentation was non-null, so the
                // non-null cast on the next line cannot fail.
                if (transactionId != null) {
                    (first as IxnolioInstrumentation).endTransaction(transactionId, schema)
                }
                (third as MutableState<Any?>).value = false
                val provider = fourth as IxnolioCameraUriProvider?
                if (provider != null) {
                    // Cached images are cleared last, only when a provider was supplied.
                    provider.clearCachedImages()
                }
                return Unit
            }
            25 -> {
                val agents = second as List<Any?>
                val data = third as AgentData
                val onSelected = fourth as Function1<Any?, Any?>
                // The agent list, the agent data and the selection callback are packed into a
                // picker with selector 10, and the first slot's modal shows it.
                val content = AgentPickerContent(10, agents, data, onSelected)
                val composable = ComposableContent(content, -2011834876, true)
                (first as CopilotModalViewModel).show(composable)
                return Unit
            }
            26 -> {
                val action = second as GlobalAction?
                ActionFactory.navigateToGlobalAction(first as Navigation, action!!, third as String, fourth as String)
                return Unit
            }
            27 -> {
                val importModel = third as ImportContactsViewModel
                val leftPaneModel = fourth as LeftPaneStateViewModel
                // The two view models travel inside the result handler, which is wrapped with the
                // context into the contacts callback.
                val onLoaded = ImportResultHandler(1, importModel, leftPaneModel)
                val context = first as Context
                val contactsService = second as ContactsServiceInterface?
                if (contactsService != null) {
                    // Without a contacts service nothing is fetched, and the handler is never
                    // called.
                    contactsService.getContacts(serviceOptions = null, callback = ContactsCallback(context, onLoaded))
                }
                return Unit
            }
            else -> {
                // Any kind not listed above lands here, and with a null API the branch does
                // nothing, not even logging.
                val api = first as PlatformAPI?
                if (api != null) {
                    ContactsAnalytics.logClickEvent(eventName = "export_from_detail")
                    // The contact is read from state at invoke time, so the latest value is
                    // exported, and it may be null.
                    val contact = (fourth as MutableState<*>).value as ContactRecord?
                    ContactsExporter.launchExportSingleContact(second as Context, api, contact, third as ResultLauncher<android.content.Intent>)
                }
                return Unit
            }
        }
    }
}
