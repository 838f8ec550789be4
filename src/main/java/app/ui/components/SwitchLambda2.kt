/*
 * Packs several unrelated callbacks into one two-argument function that keeps its captured values
 * in five generic slots and uses caseIndex to pick the body. Each secondary constructor reorders
 * its typed parameters into those slots and fixes the index. The matching branch of invoke casts
 * the slots back in the same order, so a constructor and its branch must change together. Network
 * branches 4 and 10 receive a response and an optional throwable and finish a coroutine
 * continuation. The other branches receive a Composer and a changed-flags number and emit UI.
 * Index 12, and any index not listed in the when, falls to the contact picklist branch.
 */
package app.ui.components

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService
import com.salesforce.android.agentforcesdkimpl.api.APILogger
import com.salesforce.android.agentforceservice.IxnolioCameraUriProvider
import com.salesforce.android.agentforceservice.conversationservice.data.BotsResponse
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.model.FieldFilter
import com.salesforce.android.salescloudmobile.components.viewmodel.ActivityTimelineViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.MelroNorViewModel
import com.salesforce.android.salescloudmobile.model.SearchObjectRepresentation
import com.salesforce.android.salescloudmobile.model.SoqlRecordList
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobilecustomization.components.data.context.ItemPosition as DataContext
import com.salesforce.mobilecustomization.components.data.models.FieldRepresentation
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.PicklistRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import app.compose.ui2.DropdownOnChange as ActionHandler
import app.ui.components.PicklistItem as SelectionOption
import app.compose.ui2.ExportButtonComposable
import app.contacts.CacheTarget
import app.contacts.ErrorResult
import app.contacts.LoadedResult
import app.contacts.LoadState as ResultBase
import app.contacts.SalesforceRecordRepository
import app.compose.lambdas.ActionDispatcher as CopilotActionLambda
import app.encoders.ChangedFlags
import home.LoadState
import app.home3.SearchRecord as SearchRecord2
import app.http.NetworkRequest2
import app.http.NetworkResponse
import app.instrumentation.InstrumentationEvent2
import copilot.ui2.TextButtonLabel
import app.compose.lambdas4.ComposableLambda as ComposeLambda
import app.compose.lambdas.ComposableLambdas as ComposeLambdas
import coroutines.ApiException2
import app.instrumentation2.SingleRecordUi
import app.support3.StateHolder
import app.support3.TipsComposables
import ixnolio.typemapping.CoreDataMissingError
import ixnolio.typemapping.PlannerClient
import app.ui.components2.ViewMoreButton
import app.ui.components2.AddFilter
import app.ui.components2.NavigationAction
import androidx.compose.ui.res.stringResource
import app.ui.components2.FilterListLambda
import app.ui.components2.OpenActivityTimelineAction
import app.ui.components2.RecordRow
import app.ui.components2.ItemSections
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Lambda

// One class for several captured lambdas; caseIndex selects the body that runs.
class SwitchLambda2(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * Index 12 has no branch of its own, so the final else branch reads these values: context from
     * arg1, URI from arg2, title from arg3, navigation from arg4 and view model from arg5.
     */
    constructor(context: Context, modalViewModel: ModalViewModel, navigation: Navigation, contactUri: String, contactTitle: String) :
        this(context, contactUri, contactTitle, navigation, modalViewModel, 12)

    /**
     * Stores the five values in parameter order and drops changed, so the caller's caseIndex
     * decides which branch has to be able to cast these types.
     */
    constructor(
        modifier: Modifier,
        label: String,
        value: Any?,
        content: Lambda<*>,
        onClick: Function0<*>,
        changed: Int,
        caseIndex: Int
    ) : this(modifier, label, value, content, onClick, caseIndex)

    /**
     * Feeds branch 7 with the view model, object API name, record ID, loaded result and platform
     * API, in that slot order.
     */
    constructor(
        model: ActivityTimelineViewModel,
        loadedResult: LoadedResult,
        platformApi: PlatformAPI,
        objectApiName: String,
        recordId: String
    ) : this(model, objectApiName, recordId, loadedResult, platformApi, 7)

    /**
     * Feeds branch 9; dataContext is not stored, and the view model goes into arg3, where the
     * branch reads its list state.
     */
    constructor(
        dataContext: DataContext,
        item: Any?,
        viewModel: MelroNorViewModel,
        fragment: androidx.fragment.app.Fragment,
        objectApiName: String,
        platformApi: PlatformAPI
    ) : this(item, objectApiName, viewModel, fragment, platformApi, 9)

    /**
     * Feeds branch 4 with the request, org ID, planner client, event and continuation, in slots
     * one to five.
     */
    constructor(
        request: NetworkRequest2,
        plannerClient: PlannerClient,
        orgId: String?,
        event: InstrumentationEvent2,
        continuation: Continuation<BotsResponse>
    ) : this(request, orgId, plannerClient, event, continuation, 4)

    /**
     * Feeds branch 10 with the request, object name, repository, continuation and optional object
     * info, in slots one to five.
     */
    constructor(
        request: NetworkRequest2,
        repository: SalesforceRecordRepository,
        continuation: Continuation<ResultBase>,
        objectName: String,
        objectInfo: ObjectRepresentation?
    ) : this(request, objectName, repository, continuation, objectInfo, 10)

    /**
     * Feeds branch 5; items move ahead of title in the slots, and changed is dropped because the
     * branch passes its own flags.
     */
    constructor(
        title: String,
        items: ArrayList<*>,
        otherItems: ArrayList<*>,
        header: ComposeLambda,
        footer: ComposeLambda,
        changed: Int
    ) : this(items, title, otherItems, header, footer, 5)

    /**
     * p1 and p2 mean different things in each branch: a NetworkResponse and a nullable Throwable
     * for 4 and 10, and a Composer and a changed-flags number for the rest. A slot holding the
     * wrong type throws ClassCastException only when its branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            4 -> {
                val response = p1 as NetworkResponse
                val throwable = p2 as Throwable?
                val fetchBotsRequest = arg1 as NetworkRequest2
                val continuation = arg5 as Continuation<BotsResponse>
                val event = arg4 as InstrumentationEvent2
                val owner = arg3 as PlannerClient
                val orgId = arg2 as String?
                if (throwable != null) {
                    // Transport failure: the response is not inspected, the observability
                    // transaction is closed with the error, and the suspended caller fails with
                    // the same throwable.
                    APILogger.logError(fetchBotsRequest, throwable)
                    owner.platformApi.logger?.e("Bots error", throwable)
                    owner.observability?.stopTransaction(orgId, event, throwable)
                    continuation.resumeWithException(throwable)
                } else if (response.statusCode != 200 && response.statusCode != 201) {
                    // Only 200 and 201 count as success here, so a 204 becomes ApiException2(204)
                    // and never reaches decoding.
                    val statusCode = response.statusCode
                    val networkException = ApiException2(statusCode)
                    APILogger.logError(fetchBotsRequest, networkException)
                    owner.platformApi.logger?.e("Bots network error: $statusCode")
                    owner.observability?.stopTransaction(orgId, event, networkException)
                    continuation.resumeWithException(networkException)
                } else {
                    // The transaction is closed without an error before decoding, so a decoding
                    // failure below reaches only the logger and the continuation.
                    APILogger.logResponse(fetchBotsRequest, response)
                    val body = response.body
                    owner.platformApi.logger?.i("Bots returned result: $body")
                    owner.observability?.stopTransaction(orgId, event)
                    val platformApi = owner.platformApi
                    if (body != null) {
                        // A body that is empty but not null still goes to the decoder, which
                        // throws, so the caller gets an ApiException2 carrying the parser's
                        // message.
                        try {
                            val data = owner.json.decodeFromString(
                                BotsResponse.serializer(),
                                String(body, Charsets.UTF_8)
                            )
                            continuation.resume(data)
                        } catch (e: Exception) {
                            platformApi.logger?.e("Failed to parse response", e)
                            continuation.resumeWithException(ApiException2(e.message))
                        }
                    } else {
                        // A null body is treated as missing data rather than as an empty result.
                        platformApi.logger?.e("Fetch type mapping no data")
                        continuation.resumeWithException(CoreDataMissingError())
                    }
                }
            }

            5 -> {
                val composer = p1 as Composer
                // The changed value arriving in p2 is ignored and fixed flags go to ItemSections
                // instead; this branch also does no skip check of its own.
                val changed = ChangedFlags.changedBits(28225)
                val footer = arg5 as ComposeLambda
                val items = arg1 as ArrayList<Any?>
                val otherItems = arg3 as ArrayList<Any?>
                ItemSections(arg2 as String, items, otherItems, arg4 as ComposeLambda, footer, composer, changed)
            }

            7 -> {
                val composer = p1 as Composer
                // Standard Compose skip: when the changed bits show that no argument changed and
                // the composer allows skipping, the previous output is kept.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val activityTimelineViewModel = arg1 as ActivityTimelineViewModel
                    val loadingState = activityTimelineViewModel.loadingState
                    // LOADING is checked first, so while loading the button shows only the loading
                    // label and has no action, whatever pageSize holds.
                    if (loadingState.value as LoadState == LoadState.LOADING) {
                        // Each branch opens a replace group with its own key, so Compose keeps the
                        // slots of the different button shapes apart when the state switches
                        // between them.
                        composer.startReplaceGroup(-1508346318)
                        (@Composable { ViewMoreButton(
                            k6_2.b(composer, R.string.label_loading),
                            null,
                            null
                        ) } as (Composer, Int) -> Unit)(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        val currentState = loadingState.value as LoadState
                        val loadedResult = arg4 as LoadedResult
                        if (currentState == LoadState.ERROR) {
                            // On error the button pairs the error text with the view-more arrow,
                            // and its action is OpenActivityTimelineAction variant 0.
                            composer.startReplaceGroup(-1508346126)
                            (@Composable { ViewMoreButton(
                                k6_2.b(composer, R.string.load_error),
                                k6_2.b(composer, R.string.label_view_more_arrow),
                                OpenActivityTimelineAction(activityTimelineViewModel, loadedResult, 0)
                            ) } as (Composer, Int) -> Unit)(composer, 0)
                            composer.endReplaceGroup()
                        } else if (activityTimelineViewModel.pageSize == null && loadingState.value as LoadState == LoadState.NOT_LOADING) {
                            // With no page size and nothing loading, the button offers all
                            // activity records through variant 1 of the same action.
                            composer.startReplaceGroup(-1508345559)
                            (@Composable { ViewMoreButton(
                                null,
                                k6_2.b(composer, R.string.view_all_activity_records),
                                OpenActivityTimelineAction(activityTimelineViewModel, loadedResult, 1)
                            ) } as (Composer, Int) -> Unit)(composer, 0)
                            composer.endReplaceGroup()
                        } else if (activityTimelineViewModel.pageSize == null) {
                            // With no page size in any other state, an empty group is emitted and
                            // nothing is drawn.
                            composer.startReplaceGroup(-1508344298)
                            composer.endReplaceGroup()
                        } else {
                            // When a page size is set, the view-all button is wrapped in a tip and
                            // navigates straight to the record through NavigationAction instead of
                            // using the timeline action.
                            composer.startReplaceGroup(-1508345175)
                            // Both locals are read from the composer at this point in the tree,
                            // before the tip lambda is built.
                            val tips = composer.consume(StateHolder.defaultState) as TipsComposables
                            val localView: View = composer.consume(LocalView)
                            val objectApiName = arg2 as String
                            val platformApi = arg5 as PlatformAPI
                            val recordId = arg3 as String
                            (@Composable { tips.showViewAllActivitiesTip(
                                localView,
                                ComposeLambdas.rememberLambda(
                                    -518363433,
                                    // The tip's anchor: the view-all button, which opens the
                                    // record's full timeline page.
                                    { c: Composer, f: Int ->
                                        (@Composable { ViewMoreButton(null, stringResource(R.string.view_all_activity_records), NavigationAction(platformApi, recordId, objectApiName)) } as (Composer, Int) -> Unit)(c, f)
                                    },
                                    composer
                                ) as @Composable () -> Unit,
                            ) } as (Composer, Int) -> Unit)(composer, 568)
                            composer.endReplaceGroup()
                        }
                    }
                }
            }

            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // None of the secondary constructors sets index 8. The slots hold object info,
                    // the operators result, the filter state and two further states.
                    val objectInfo = arg1 as ObjectRepresentation
                    // Tasks offer a fixed set of fields; other objects offer all of theirs.
                    val fieldList: List<FieldRepresentation>
                    // Task fields come out in this fixed order, and absent ones are skipped: a
                    // Task whose map holds only Subject and Status yields [Subject, Status].
                    if (objectInfo.apiName == "Task") {
                        val fields = objectInfo.fields ?: emptyMap()
                        val taskFields = ArrayList<FieldRepresentation>()
                        for (name in listOf("Subject", "ActivityDate", "Status", "Priority")) {
                            val field = fields[name]
                            if (field != null) {
                                taskFields.add(field)
                            }
                        }
                        fieldList = taskFields
                    } else {
                        // Other objects list every field in the map's iteration order, and a null
                        // map gives an empty list.
                        fieldList = objectInfo.fields?.values?.toList() ?: emptyList()
                    }
                    // When valueOrNull gives null, an empty picklist is used, so AddFilter still
                    // receives an operator list.
                    val picklist = (arg2 as ResultBase).valueOrNull() as PicklistRepresentation?
                    val operatorsList = picklist ?: PicklistRepresentation()
                    val filterState = arg3 as MutableState<Any?>
                    // The current filter is read on every recomposition, so changes to filterState
                    // reach AddFilter even though the callback is cached.
                    val filterValue = filterState.value as FieldFilter?
                    composer.startReplaceGroup(-1479008546)
                    // The selection callback is remembered at this position, so AddFilter gets the
                    // same instance across recompositions. The three states it holds are those
                    // present at first composition.
                    var onSelection = composer.rememberedValue()
                    if (onSelection === Composer.Empty) {
                        val thirdState = arg5 as MutableState<Any?>
                        val secondState = arg4 as MutableState<Any?>
                        onSelection = FilterListLambda(filterState, secondState, thirdState, 1)
                        composer.updateRememberedValue(onSelection)
                    }
                    val onSelectionAction = onSelection as Function1<*, *>
                    composer.endReplaceGroup()
                    (@Composable { AddFilter(fieldList, operatorsList, filterValue, onSelectionAction as (FieldFilter) -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }

            9 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = arg1 as SearchRecord2
                    val modifier = androidx.compose.foundation.layout.s0_2.d(Modifier, 1.0f)
                    val record = item.record
                    // The list state is cast to a map keyed by object API name, and the record's
                    // API name selects its display label. A missing map or a missing entry gives
                    // an empty label.
                    val searchObjects = ((arg3 as MelroNorViewModel).listState.value as ResultBase).valueOrNull() as Map<*, *>?
                    val label = (searchObjects?.get(item.record.apiName) as SearchObjectRepresentation?)?.label ?: ""
                    val objectApiName = arg2 as String
                    val fragment = arg4 as androidx.fragment.app.Fragment
                    val platformApi = arg5 as PlatformAPI
                    // A new selection action is built on every recomposition, holding the search
                    // item, fragment, object API name and platform API.
                    val onSelect = CopilotActionLambda(18, item, fragment, objectApiName, platformApi)
                    (@Composable { RecordRow(modifier, record, item.primaryField, item.secondaryField, label, onSelect as () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }

            10 -> {
                val response = p1 as NetworkResponse
                val throwable = p2 as Throwable?
                val continuation = arg4 as Continuation<ResultBase>
                // Unlike branch 4, every outcome here resumes normally with a result object, so
                // callers look for ErrorResult instead of catching an exception.
                val repo = arg3 as SalesforceRecordRepository
                // A 200 response with no body resumes with an ErrorResult holding CoreDataMissingError.
                if (throwable == null && response.statusCode == 200) {
                    // Only status 200 with no throwable counts as success here; a 201 goes to the
                    // warning path.
                    val responseBytes = response.body
                    if (responseBytes != null) {
                        val objectName = arg2 as String
                        try {
                            val records = repo.json.decodeFromString(
                                SoqlRecordList.serializer(),
                                String(responseBytes, Charsets.UTF_8)
                            ).records()
                            // Only the first record is used; an empty list throws here and is
                            // caught below as an ErrorResult.
                            val firstRecord = records[0]
                            var uiapiRecord = UIAPIRecord(objectName, firstRecord.id as String, firstRecord.fields as Map<String, Any>, objectName)

                            // Event records also carry their meeting links.
                            if (objectName == "Event") {
                                val eventId = records[0].id
                                // Meeting link fields are computed from the record built above and
                                // appended to its fields. On a shared key, the link value replaces
                                // the queried one.
                                val allFields = records[0].fields + repo.meetingLinkFields(uiapiRecord)
                                uiapiRecord = UIAPIRecord(objectName, eventId as String, allFields as Map<String, Any>, objectName)
                            }

                            val objectRepresentation = arg5 as ObjectRepresentation?
                            if (objectRepresentation != null) {
                                // With object info present, the schema map has a single entry
                                // keyed by the object name, such as "Event" mapped to its
                                // representation. Without it, the record UI gets no schemas.
                                val schemasMap = mapOf(objectName to objectRepresentation)
                                val recordUi = SingleRecordUi(schemasMap, uiapiRecord, null)
                                continuation.resume(LoadedResult(recordUi, CacheTarget.SERVER))
                            } else {
                                val recordUi = SingleRecordUi(record = uiapiRecord, layout = null)
                                continuation.resume(LoadedResult(recordUi, CacheTarget.SERVER))
                            }
                        } catch (e: Exception) {
                            // Any decoding, indexing or cast failure in the block above ends here,
                            // so the continuation is resumed exactly once on every path.
                            continuation.resume(ErrorResult(e))
                        }
                    } else {
                        continuation.resume(ErrorResult(CoreDataMissingError()))
                    }
                } else {
                    // When only the status failed, throwable is null and ErrorResult receives
                    // null. The status code and the request appear only in this warning.
                    val message = "Error on network call ${response.statusCode}: ${arg1 as NetworkRequest2}"
                    repo.logger?.w(message)
                    continuation.resume(ErrorResult(throwable))
                }
            }

            11 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // None of the secondary constructors sets index 11. The slots hold the
                    // observability service, dismiss callback, state, camera URI provider and text
                    // style.
                    val state = arg3 as MutableState<*>
                    val cameraUriProvider = arg4 as IxnolioCameraUriProvider
                    val copilotObservability = arg1 as CopilotO11yService
                    val onDismiss = arg2 as Function0<*>
                    // The click action is rebuilt on every recomposition. The label goes through
                    // rememberLambda with the captured text style.
                    val onClick = CopilotActionLambda(24, copilotObservability, onDismiss, state, cameraUriProvider)
                    val textStyle = arg5 as androidx.compose.ui.text.TextStyle
                    val label = ComposeLambdas.rememberLambda(1827062120, TextButtonLabel(textStyle, 0), composer)
                    // 510 leaves every argument but the click and the label at its default.
                    (@Composable { ExportButtonComposable.ExportButton(onClick as () -> Unit, content = label as @Composable RowScope.() -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Three unselected options in a fixed order. The same list instance goes to
                    // the handler, so the handler's positions match what is shown.
                    val options = listOf(
                        SelectionOption(k6_2.b(composer, R.string.switch_text_4), false),
                        SelectionOption(k6_2.b(composer, R.string.switch_text_5), false),
                        SelectionOption(k6_2.b(composer, R.string.switch_text_2), false)
                    )
                    // Reached for index 12 from the contact constructor and for any unlisted
                    // index; slots holding other types fail on these casts.
                    val contactTitle = arg3 as String
                    val model = arg5 as ModalViewModel
                    val context = arg1 as Context
                    val navigation = arg4 as Navigation
                    val contactUri = arg2 as String
                    PicklistComponents.SingleSelectionList(
                        options,
                        null,
                        ActionHandler(options, context, navigation, contactUri, contactTitle, model, 4),
                        composer,
                        64,
                        5
                    )
                }
            }
        }
    }
}
