/*
 * Packs one of several deferred UI actions into a single function object. A private constructor
 * stores a case number plus five untyped slots, and the secondary constructors fix the case and
 * decide which argument goes into which slot. invoke switches on the case, casts the slots back to
 * the types stored for it and runs that action. Most cases end by navigating through the platform
 * API's navigation or by driving a modal view model. Every branch returns Unit except case 1,
 * which returns a date picker state.
 */
package draft.ui

import android.content.Context
import android.net.Uri

import androidx.compose.material3.DatePickerState as C1_2
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.SelectableDates
import androidx.fragment.app.Fragment

import com.salesforce.android.agentforcesdkimpl.CopilotO11yService as EventLogger
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordInfoViewModel
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.EventRelatedToViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.SingleRelatedListViewModel
import com.salesforce.android.salescloudmobile.model.RelatedListInfo
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.nimbus.plugins.lds.drafts.DraftActionOperationType
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem

import app.copilot.ui.RecordField
import app.contacts.LoadState
import app.encoders.DateUtils2
import app.encoding2.ToStringHelper
import app.renbevex.PageType
import app.ui.components2.ContentSlotLambda
import app.ui.components2.ModalDismissAction
import app.ui.components2.ShowItemsLambda
import actions2.ActionFactory
import agent.copilot.state.SourceItemData
import copilot.ui.ActionLambda as CompletionLambda
import copilot.ui.RecordAction2
import copilot.ui.RecordActions2
import strings.StringUtils
import pageref.NavigationRequest
import pageref.NavigationTarget
import pageref.PageReference2
import pageref.PageReferenceFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import java.io.Serializable
import java.util.Locale

import kotlin.NoWhenBranchMatchedException

/**
 * Deferred action whose behaviour is chosen by [caseIndex]; the remaining slots hold
 * the values captured for that action.
 */
class ActionLambda private constructor(
    private val caseIndex: Int,
    private val platformApi: Any?,
    private val secondary: Any?,
    private val payload: Any?,
    private val model: Any?,
    private val callback: Any?,
) : () -> Any? {

    /**
     * Generic entry point for a case chosen by the caller; callback goes to the last slot, so case
     * 0 needs the draft id String there and case 1 a Locale, even though the parameter is typed
     * Serializable.
     */
    constructor(caseIndex: Int, callback: Serializable, platformApi: Any?, secondary: Any?, payload: Any?, model: Any?) : this(caseIndex, platformApi, secondary, payload, model, callback as Any?)
    /**
     * Same slot mapping with caseIndex last; a caseIndex outside 0 to 6 reaches the else branch,
     * which reads callback as the first String handed to ActionFactory.showLogACallModal.
     */
    constructor(platformApi: Any?, secondary: Any?, callback: String, payload: Any?, model: Any?, caseIndex: Int) : this(caseIndex, platformApi, secondary, payload, model, callback as Any?)
    /**
     * Case 4: the logger goes to secondary, the API to platformApi, the source item to payload,
     * the view model to model and the completion function to callback.
     */
    constructor(secondary: EventLogger?, api: PlatformAPI?, payload: SourceItemData, model: CopilotModalViewModel, function: () -> Unit) : this(4, api, secondary, payload, model, function)
    /**
     * Case 3 puts the view model in platformApi and the logger in model, so slot names do not
     * match their contents; apiName ends up in callback and recordId in secondary.
     */
    constructor(model: CopilotRecordInfoViewModel, apiName: String, recordId: String, map: Map<String, String>, logger: EventLogger?) : this(3, model, recordId, map, logger, apiName)
    /**
     * Case 5: the API goes to platformApi, the ModalViewModel to secondary, the Context to
     * payload, the host Fragment to model and the event view model to callback.
     */
    constructor(model: ModalViewModel, context: Context, host: Fragment, api: PlatformAPI, eventViewModel: EventRelatedToViewModel) : this(5, api, model, context, host, eventViewModel)
    /**
     * Case 6: objectApiName goes to callback, recordId to secondary, relatedListId to payload, and
     * the view model to model.
     */
    constructor(objectApiName: String, recordId: String, relatedListId: String, model: SingleRelatedListViewModel, api: PlatformAPI?) : this(6, api, recordId, relatedListId, model, objectApiName)

    override fun invoke(): Any? {
        // Each branch casts slots to the types its constructor stored; a slot holding another type
        // fails with ClassCastException when invoked, not when constructed.
        when (caseIndex) {
            0 -> {
                val apiName = (payload as ObjectRepresentation).apiName
                val targetId = (model as DraftQueueItem).targetId
                // Only Create yields the create action and every other operation type maps to
                // edit, e.g. apiName Account gives Account.create or Account.edit.
                val actionName: String = when (secondary as DraftActionOperationType) {
                    DraftActionOperationType.Create -> StringUtils.concat(apiName, ".create")
                    else -> StringUtils.concat(apiName, ".edit")
                }
                // Quick action page reference that reopens the draft in its create or edit form.
                val json = ToStringHelper.toStringWith(
                    StringUtils.joinStrings(
                        "\n" +
                            "                    {\n" +
                            "                       \"type\": \"standard__quickAction\",\n" +
                            "                       \"attributes\": {\n" +
                            "                           \"actionName\": \"", actionName, "\"\n" +
                            "                       },\n" +
                            "                       \"state\": {\n" +
                            "                           \"objectApiName\": \"", apiName, "\",\n" +
                            "                           \"recordId\": \"",
                    ).append(targetId).append("\",\n" +
                        "                           \"draftId\": \"",
                    ),
                    callback as String,
                    "\"\n" +
                        "                       }\n" +
                        "                    }\n" +
                        "                   ",
                )
                val pageReference = PageReferenceFactory.create(PageReference2.DEFAULT, json)
                // If no page reference is produced, or the API exposes no navigation, nothing
                // happens and Unit is still returned.
                if (pageReference != null) {
                    val navigation = (platformApi as PlatformAPI).navigation
                    if (navigation != null) {
                        navigation.goto(pageReference)
                    }
                }
                return Unit
            }
            // Returns a new Material 3 date picker state (imported as C1_2) built from the locale,
            // the two optional millisecond values, the year range and the selectable dates, always
            // in picker display mode.
            1 -> {
                val range = payload as IntRange
                val locale = callback as Locale
                val firstMillis = platformApi as Long?
                val secondMillis = secondary as Long?
                val selectableDates = model as SelectableDates
                return C1_2(locale, firstMillis, secondMillis, range, DisplayMode.Picker, selectableDates)
            }
            // Opens the field value with the VIEW action, then resets the modal view model and
            // runs the completion, in that order.
            2 -> {
                val action = RecordAction2.VIEW
                val fieldValue = (secondary as RecordField).value.toString()
                RecordActions2.performAction(platformApi as PlatformAPI, action, fieldValue, callback as String, null)
                (payload as CopilotModalViewModel).reset()
                (model as () -> Unit).invoke()
                return Unit
            }
            3 -> {
                // toMutableMap copies the captured map, so the fetch receives its own mutable copy
                // instead of the caller's map.
                val map = (payload as Map<String, Any?>).toMutableMap()
                val apiName = callback as String
                val recordId = secondary as String
                (platformApi as CopilotRecordInfoViewModel)
                    .fetchRecordDetails(apiName, recordId, map, model as EventLogger?)
                return Unit
            }
            4 -> {
                // The citation click is logged before the API null check, so it is recorded even
                // when no API is available.
                val logger = secondary as EventLogger?
                if (logger != null) {
                    logger.logSchemaEvent("user_click_citation")
                }
                val api = platformApi as PlatformAPI?
                if (api != null) {
                    val viewModel = model as CopilotModalViewModel
                    val completion = callback as () -> Unit
                    // Bundles the view model and completion into a case-2 completion action, which
                    // only the record navigation branch below runs.
                    val onComplete = CompletionLambda(2, viewModel, completion)
                    val source = payload as SourceItemData
                    val value = source.value
                    // A null value skips navigation entirely, even when a record id is present.
                    if (value != null) {
                        val typeIndex = source.uiType.ordinal
                        val navigation = api.navigation
                        // Ordinal 0 navigates to the record id, ordinal 1 parses the value as a
                        // URI, and any later uiType ordinal throws NoWhenBranchMatchedException.
                        when (typeIndex) {
                            0 -> {
                                val recordId = source.recordId
                                if (recordId != null) {
                                    navigation?.goto(NavigationTarget(recordId, null, null, null, 30))
                                    // Completion runs whenever recordId is non-null, even if
                                    // navigation is null; the URI branch never runs it.
                                    onComplete.invoke()
                                }
                            }
                            1 -> {
                                val uri = Uri.parse(value)
                                val request = NavigationRequest(14, uri, null)
                                navigation?.goto(request)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val modalViewModel = secondary as ModalViewModel
                val dismissAction = ModalDismissAction(modalViewModel, 2)
                val eventViewModel = callback as EventRelatedToViewModel
                val host = model as Fragment
                val api = platformApi as PlatformAPI
                val showItems = ShowItemsLambda(host, api, eventViewModel, 1)
                val title = (payload as Context).getString(R.string.action_bar_title)
                // The modal content composes ContentSlotLambda with the event view model, the
                // show-items lambda and the dismiss action, under a title read from the
                // action_bar_title resource.
                val content = @Composable { ContentSlotLambda(eventViewModel, showItems, dismissAction) }
                modalViewModel.show(title, composableLambdaInstance(112290888, true, content))
                return Unit
            }
            6 -> {
                val pageType = PageType.SALES_CLOUD_SINGLE_RELATED_LIST.type
                val pair = "objectApiName" to (callback as String)
                val pair1 = "recordId" to (secondary as String)
                val pair2 = "relatedListId" to (payload as String)
                // Reads the current related list state; when its loaded info is null the title
                // falls back to an empty string, e.g. a loaded label Contacts gives title
                // Contacts.
                val info = ((model as SingleRelatedListViewModel).relatedListState.value as LoadState)
                    .value as RelatedListInfo?
                val title = info?.label ?: ""
                // The request carries exactly four parameters, objectApiName, recordId,
                // relatedListId and title, under the single related list page type.
                val request = DateUtils2.createRequest(4, mapOf(pair, pair1, pair2, "title" to title), pageType)
                val api = platformApi as PlatformAPI?
                if (api != null) {
                    val navigation = api.navigation
                    if (navigation != null) {
                        navigation.goto(request)
                    }
                }
                return Unit
            }
            else -> {
                // Any caseIndex other than 0 to 6 lands here: callback and payload are the two
                // Strings, platformApi the ModalViewModel, secondary the Navigation and model the
                // Context given to the modal factory.
                val first = callback as String
                val modalViewModel = platformApi as ModalViewModel
                val navigation = secondary as Navigation
                val second = payload as String
                ActionFactory.showLogACallModal(model as Context, modalViewModel, navigation, first, second)
                return Unit
            }
        }
    }
}
