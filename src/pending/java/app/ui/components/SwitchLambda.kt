package app.ui.components

import app.compose.lambdas.ActionDispatcher as MultiActionLambda
import agentdata.BotIdFetcher
import ixnolio.typemapping.CoreDataMissingError
import agentui.CopilotModalScreen
import agentui.MockSettingsScreen
import agentui.PermissionResultLambda
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import briefcase.BriefcaseStatusRow
import app.calendar6.DayTimeline
import calendar.CalendarHeaderKt
import app.calendar6.PagerSynchronizer as CalendarPagerSync
import app.home3.CalendarState
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService as AgentInstrumentation
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.MockSettingsViewModel
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.CalendarViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ListOptions
import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.ListPositionKt
import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.uemservice.models.UVMView
import app.compose.lambdas4.ComposableLambda as ComposableContent
import composables.ComposableLambdas
import app.encoders.ChangedFlags
import app.encoders.ColorUtils
import composeutil.LocalProvider
import app.sort.CompactField
import contacts.ui.ContactFieldRow
import contacts.ui.ContactListsContent
import contacts.ui.ContactSelectionList
import copilot.ui.ActionLambda as CopilotLambda
import copilot.ui.CopilotModalSheet
import copilot.FeedbackLambda
import dialogs.ActionDialogKt
import app.settings.DismissCallback as DialogActionLambda
import drafts.DraftRowLambda
import coroutines.ApiException2 as ApiException
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.model3.Rating
import app.http.NetworkResponse
import io.reactivex.SingleEmitter
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import launcher.ResultLauncher
import app.layout2.LayoutFieldRepository as LayoutCacheService
import com.salesforce.feedsdk.ui.datasource.ListDataSource
import listdata.ListDataState
import listdata.StencilConfig
import com.salesforce.mobilecustomization.components.data.models.ListInfo
import androidx.compose.runtime.ProvidedValue as ProvidedLocal
import app.chat.PlatformApiHolder as MockSettingsState
import modal.LauncherLambda
import app.handlers.RecordNavigationCallback as NavigationHost
import network.RequestRunner
import androidx.compose.foundation.ScrollState as PagerHandle
import app.contacts.importing.PaginationState
import app.ui.components2.showConfirmDialog
import app.ui.components2.ContactRow
import app.ui.components2.renderDateField
import app.ui.components2.AttendeeList
import app.ui.components2.TextFieldContent
import salesui.ListOptionsDialogKt
import salesui.ListOptionsLambda
import salesui.RecentImportClickLambda
import salesui.RecordClickLambda
import app.ui.components2.RecordRow
import app.ui.components2.SearchField
import salesui.SortOptionsKt
import salesui.StencilListKt
import app.ui.components2.showSwipeableRows
import scopes.ContentScope
import selection.OptionClickLambda
import sheet.ModalSheetHost
import androidx.compose.material.ModalBottomSheetState as ModalSheetState
import sheet.SheetColors
import sheet.SheetInsets
import theme.tokens.AppTheme

/**
 * Lambda body dispatched on [kind].
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The secondary constructors reorder their arguments into the four slots that the matching
     * kind reads. Their flags parameter is never stored.
     */
    constructor(modifier: Modifier, text: String, state: MutableState<*>, onValueChange: Function1<*, *>, flags: Int) :
        this(18, modifier, text, state, onValueChange as Lambda<*>)

    /**
     * The callback goes to third and the value to fourth. Kinds 11 and 19 read the slots in
     * exactly that order.
     */
    constructor(modifier: Modifier, text: String, value: Any?, onValueChange: Function1<*, *>, flags: Int, kind: Int) :
        this(kind, modifier, text, onValueChange, value)

    constructor(modifier: Modifier, lists: List<*>, views: List<*>, view: UVMView, flags: Int) :
        this(27, lists, modifier, views, view)

    /**
     * Kind 9 expects the items in first, the instrumentation in second, the label in third and the
     * extra items in fourth.
     */
    constructor(instrumentation: AgentInstrumentation?, label: String?, items: List<*>?, moreItems: List<*>?) :
        this(9, items, instrumentation, label, moreItems)

    /**
     * The position argument is dropped. Kind 17 reads only the recent import, the two strings and
     * the API.
     */
    constructor(position: ItemPosition, recentImport: Any?, title: String, subtitle: String, api: PlatformAPI) :
        this(17, recentImport, title, subtitle, api)

    /**
     * Kind 15 expects the columns in first and the record in second. The position argument is
     * dropped.
     */
    constructor(position: ItemPosition, record: Any?, columns: List<*>, dataSource: ListDataState, api: PlatformAPI) :
        this(15, columns, record, dataSource, api)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, kind: Int) :
        this(kind, first, second, third, fourth)

    constructor(title: String, count: Int?, subtitle: String, attendees: List<*>, flags: Int) :
        this(12, attendees, title, count, subtitle)

    constructor(onDismiss: Function0<*>, action: DialogActionLambda, title: String, message: String, flags: Int) :
        this(22, action, title, message, onDismiss)

    constructor(state: CalendarState, onClick: Function0<*>, action: CopilotLambda, scope: ContentScope, flags: Int) :
        this(21, state, action, scope, onClick)

    /**
     * Kind 25 reads the success callback from second and the error callback from third, which is
     * the reverse of the parameter order.
     */
    constructor(runner: RequestRunner, onError: Function1<*, *>, onSuccess: Function2<*, *, *>, parse: Function1<*, *>) :
        this(25, runner, onSuccess, onError, parse)

    /**
     * Each kind casts the slots to fixed types. Building an instance with a kind whose slot types
     * do not match throws ClassCastException on the first call. Unknown kinds fall through to the
     * contact selection list.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // This is the standard Compose skip check. When the changed bits show no input
                // changed and the composer may skip, the whole group is skipped.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val options = first as List<*>
                    val items = options.map { option ->
                        option as SelectionOption
                        // An option is marked selected when it equals the currently selected
                        // option held in second. A null selection marks nothing.
                        SelectableItem(option.name, (second as SelectionOption?) == option)
                    }
                    val onSelect = third as Function1<*, *>
                    val onDismiss = fourth as Function0<*>
                    SelectableList.show(items, null, OptionClickLambda(4, onSelect, options, onDismiss), composer, 64, 5)
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    val item = second as DraftQueueItem
                    // Each start in this branch needs a matching end. The skip path must not start
                    // a group.
                    composer.startReplaceGroup(493452660)
                    // The representation may be null when no set entry matches the draft's target
                    // API name. The row is still drawn in that case.
                    val representation = (third as Set<*>).firstOrNull {
                        (it as ObjectRepresentation).apiName == item.targetApiName
                    } as ObjectRepresentation?
                    val providedValue: ProvidedLocal<*> =
                        ListPositionKt.getLocalListPosition().provides(first as ItemPosition)
                    val model = fourth as DraftListViewModel
                    LocalProvider.provide(
                        providedValue,
                        ComposableLambdas.remember(-1353649765, DraftRowLambda(4, item, model, representation), composer),
                        composer,
                        56
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    val status = second as BriefcaseObjectStatus
                    composer.startReplaceGroup(-420063404)
                    val representation = (third as Set<*>).firstOrNull {
                        (it as ObjectRepresentation).apiName == status.objectType
                    } as ObjectRepresentation?
                    if (representation == null) {
                        // With no matching representation, the replace group is closed without
                        // drawing anything, so the row is hidden.
                        composer.endReplaceGroup()
                    } else {
                        val selected = status.objectType == (fourth as String?)
                        BriefcaseStatusRow.show(ObjectRepresentation.`$stable` or 0x40, composer, status, representation, selected)
                        // This inner group wraps the optional divider. Both groups must be closed,
                        // inner first, to keep the composer balanced.
                        composer.startReplaceGroup(-871136601)
                        // The last item gets no divider below it.
                        if ((first as ItemPosition) != ItemPosition.LAST) {
                            (@Composable { SalesforceDivider(
                                P_2.o(Modifier, i6_2.a(composer, 2131166075), 0.0f, 0.0f, 0.0f, 14)
                            ) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(3073)
                val content = fourth as ComposableContent
                z6_2.a(first as ModalSheetHost, second as SheetColors, third as SheetInsets, content, composer, flags)
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val context = second as Context
                    val state = third as MutableState<*>
                    val model = fourth as MockSettingsViewModel
                    val settingsState = first as MockSettingsState
                    MockSettingsScreen.show(MultiActionLambda(11, settingsState, context, state, model), composer, 0)
                }
                Unit
            }

            // This is the completion for the bot id request. Every branch resumes the continuation
            // exactly once: on a transport error, on a 200 with a parsed body, on a 200 whose body
            // is missing or fails to parse, and on any other status.
            7 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val continuation = third as Continuation<Any?>
                val taskName = second as String?
                val fetcher = first as BotIdFetcher
                // A transport error takes priority over the status code, and the original
                // throwable is passed through unchanged.
                if (error != null) {
                    fetcher.api.logger?.e("Fetch Bot id error", error)
                    // Instrumentation is recorded only when both a task name and an
                    // instrumentation instance are present. Logging and resuming happen either
                    // way.
                    if (taskName != null) {
                        val instrumentation = fetcher.instrumentation
                        if (instrumentation != null) {
                            val exception = ApiException(error.message)
                            instrumentation.stopTransaction(
                                taskName, fourth as InstrumentationEvent, exception
                            )
                        }
                    }
                    continuation.resumeWith(Result.failure(error))
                } else if (response.statusCode == 200) {
                    if (taskName != null) {
                        val instrumentation = fetcher.instrumentation
                        if (instrumentation != null) {
                            // The success record passes no exception, and its last argument is 60
                            // instead of the 56 used by the failure records.
                            instrumentation.stopTransaction(
                                taskName, fourth as InstrumentationEvent
                            )
                        }
                    }
                    val body = response.body
                    if (body != null) {
                        // A decoding failure is reported as an ApiException that carries only the
                        // message of the original exception.
                        try {
                            val json = fetcher.json
                            val text = String(body, Charsets.UTF_8)
                            continuation.resumeWith(
                                Result.success(json.decodeFromString(CopilotIdResponse.serializer(), text))
                            )
                        } catch (e: Exception) {
                            fetcher.api.logger?.e("Failed to parse bot id", e)
                            continuation.resumeWith(Result.failure(ApiException(e.message)))
                        }
                    } else {
                        fetcher.api.logger?.e("Fetch Bot id no response body")
                        continuation.resumeWith(Result.failure(CoreDataMissingError()))
                    }
                } else {
                    if (taskName != null) {
                        val instrumentation = fetcher.instrumentation
                        if (instrumentation != null) {
                            val exception = CoreDataMissingError()
                            instrumentation.stopTransaction(
                                taskName, fourth as InstrumentationEvent, exception
                            )
                        }
                    }
                    fetcher.api.logger?.e("Fetch Bot id no data")
                    continuation.resumeWith(Result.failure(CoreDataMissingError()))
                }
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(3073)
                val content = fourth as ComposableContent
                (@Composable { CopilotModalSheet(
                    first as CopilotModalViewModel,
                    second as Activity,
                    third as ModalSheetState,
                    content
                ) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }

            // The return value is null when there is no instrumentation and Unit otherwise, so
            // callers can tell whether anything was recorded.
            9 -> {
                val taskName = p1 as String
                val value = p2 as String?
                val instrumentation = second as AgentInstrumentation?
                var result: Any? = null
                if (instrumentation != null) {
                    // A missing label becomes an empty string, and missing item lists become empty
                    // lists.
                    val label = third as String? ?: ""
                    val items = first as List<*>? ?: emptyList<Any?>()
                    val moreItems = fourth as List<*>?
                    instrumentation.logSchemaEvent(taskName, value, label, (moreItems ?: emptyList<Any?>()) as List<UVMView>, items as List<String>)
                    result = Unit
                }
                result
            }

            // The rating is set to BAD before any callback runs, so callbacks already see the new
            // state.
            10 -> {
                val tags = p1 as List<*>
                val comment = p2 as String?
                val rating = Rating.BAD
                (first as MutableState<Any?>).value = rating
                // The tags are joined with ", ". For example, ["slow", "wrong"] becomes "slow,
                // wrong", which is passed as the value of the "user_thumbs_down" task.
                val joinedTags = tags.joinToString(", ")
                (second as SwitchLambda).invoke("user_thumbs_down", joinedTags)
                (third as FeedbackLambda).invoke(rating, comment, tags)
                (fourth as CopilotModalViewModel).onFeedbackSubmitted()
                Unit
            }

            11 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(3073)
                (@Composable { renderDateField(
                    first as Modifier.Companion,
                    second as String,
                    fourth as Long?,
                    third as (Long?) -> Unit
                ) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(4097)
                (@Composable { AttendeeList(
                    second as String,
                    third as Int?,
                    fourth as String,
                    first as List<actions2.EventRelation>
                ) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val navigation = fourth as NavigationHost
                    val model = first as ModalViewModel
                    val context = second as Context
                    val options = third as ListOptions
                    ListOptionsDialogKt.ListOptionsDialog(
                        MultiActionLambda(17, model, context, options, navigation),
                        composer,
                        0
                    )
                }
                Unit
            }

            14 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val options = second as ListOptions
                    val choices = options.choices
                    composer.startReplaceGroup(-293401832)
                    val state = third as MutableState<*>
                    val changed = composer.changed(state)
                    var rememberedToggle = composer.rememberedValue()
                    // The toggle callback is rebuilt only when the state instance changes.
                    if (changed || rememberedToggle === Composer.Empty) {
                        rememberedToggle = StateLambda(state, 23)
                        composer.updateRememberedValue(rememberedToggle)
                    }
                    val onToggle = rememberedToggle as Function0<*>
                    composer.endReplaceGroup()
                    val navigation = fourth as NavigationHost
                    val onSelect = ListOptionsLambda(navigation, options, 2)
                    val flags = ObjectRepresentation.`$stable` or 0x40
                    SortOptionsKt.SortOptions(first as ObjectRepresentation, choices, onToggle, onSelect, composer, flags)
                }
                Unit
            }

            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val record = second as UIAPIRecord
                    val columns = first as List<*>?
                    if (columns != null && !columns.isEmpty()) {
                        composer.startReplaceGroup(1611475290)
                        var secondaryField: String? = null
                        // The secondary field is filled only when at least two columns exist.
                        // Otherwise it stays null.
                        if (columns.size > 1) {
                            secondaryField = (columns[1] as DisplayColumns).fieldApiName
                        }
                        val isContact = record.apiName == "Contact"
                        val api = fourth as PlatformAPI
                        val dataSource: ListDataSource = third as ListDataState
                        // Contact and Lead records use ContactRow with click kind 1. Every other
                        // object uses RecordRow with click kind 2.
                        if (!isContact && record.apiName != "Lead") {
                            composer.startReplaceGroup(1611476568)
                            val modifier = s0_2.d(Modifier, 1.0f)
                            val paddedModifier = P_2.o(modifier, 0.0f, 0.0f, AppTheme.tokens(composer).spacing.medium.value, 0.0f, 11)
                            val fieldApiName = (columns[0] as DisplayColumns).fieldApiName
                            // When the data source has no current list info or header, the title
                            // falls back to an empty string.
                            val listInfo = dataSource.current() as ListInfo?
                            val title = listInfo?.header?.title ?: ""
                            (@Composable { RecordRow(
                                paddedModifier,
                                record,
                                fieldApiName,
                                secondaryField,
                                title,
                                RecordClickLambda(record, api, 2)
                            ) } as (Composer, Int) -> Unit)(composer, 0)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1611475630)
                            val modifier = s0_2.d(Modifier, 1.0f)
                            val paddedModifier = P_2.o(modifier, 0.0f, 0.0f, AppTheme.tokens(composer).spacing.medium.value, 0.0f, 11)
                            val fieldApiName = (columns[0] as DisplayColumns).fieldApiName
                            val listInfo = dataSource.current() as ListInfo?
                            val title = listInfo?.header?.title ?: ""
                            (@Composable { ContactRow(
                                paddedModifier,
                                record,
                                fieldApiName,
                                secondaryField,
                                title,
                                RecordClickLambda(record, api, 1)
                            ) } as (Composer, Int) -> Unit)(composer, 0)
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1611475053)
                        StencilListKt.StencilList(StencilConfig(), true, null, composer, 48, 4)
                        composer.endReplaceGroup()
                    }
                }
                Unit
            }

            16 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(9)
                val navigation = fourth as NavigationHost
                (@Composable { showSwipeableRows(first as ArrayList<RecentImport>, second as String, third as String, navigation) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }

            17 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val recentImport = first as RecentImport
                    val record = recentImport.record
                    val label = k6_2.b(composer, 2132021018)
                    val api = fourth as PlatformAPI
                    val onClick = RecentImportClickLambda(recentImport, api)
                    val flags = 0
                    (@Composable { ContactRow(record = record, titleField = second as String, subtitleField = third as String, objectLabel = label, onClick = onClick) } as (Composer, Int) -> Unit)(composer, flags)
                }
                Unit
            }

            18 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(1)
                val onValueChange = fourth as Lambda<*>
                (@Composable { SearchField(
                    first as Modifier,
                    second as String,
                    third as MutableState<String>,
                    onValueChange as (String) -> Unit
                ) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }

            19 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(3073)
                (@Composable { TextFieldContent(
                    first as Modifier,
                    second as String,
                    fourth as String,
                    third as (String) -> Unit
                ) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }

            20 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(1)
                val pagerSync = fourth as CalendarPagerSync
                (@Composable { DayTimeline(
                    first as CalendarViewModel,
                    second as CalendarState,
                    third as PagerHandle,
                    pagerSync
                ) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }

            21 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(1)
                val action = second as CopilotLambda
                val scope = third as ContentScope
                CalendarHeaderKt.CalendarHeader(first as CalendarState, fourth as Function0<*>, action, scope, composer, flags)
                Unit
            }

            22 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(7)
                val action = first as DialogActionLambda
                ActionDialogKt.ActionDialog(fourth as Function0<*>, action, second as String, third as String, composer, flags)
                Unit
            }

            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = k6_2.b(composer, 2132021026)
                    val record = fourth as UIAPIRecord
                    val model = second as GraphQLRecordHomeViewModel
                    val context = third as Context
                    val action = DialogActionLambda(1, model, context, record)
                    (@Composable { showConfirmDialog(title, first as ModalViewModel, action) } as (Composer, Int) -> Unit)(composer, 0)
                }
                Unit
            }

            24 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val service = first as LayoutCacheService
                val cachedParams = second as LinkedHashMap<Any?, Any?>
                val content = third as ByteArray
                val emitter = fourth as SingleEmitter<Any?>?
                if ((error != null || response.statusCode != 200) && emitter != null) {
                    emitter.onSuccess(cachedParams)
                }
                val body = response.body
                // The merged cache entry is saved only when a body is present. For content "[a]"
                // and body "[b]", the content becomes "[a" plus "," and the body becomes "b]", so
                // "[a,b]" is stored. If the trimmed body is empty, an empty array is saved. If the
                // trimmed content is empty, the saved bytes start with the comma.
                if (body != null) {
                    // Splices the response body onto the cached content: drops the cached content's last byte
                    // and the body's first byte, joining them with a comma.
                    val contentBytes = String(content, Charsets.UTF_8).trim().toByteArray(Charsets.UTF_8)
                    val trimmedContent =
                        if (contentBytes.isEmpty()) ByteArray(0) else contentBytes.copyOfRange(0, contentBytes.size - 1)
                    val separator = ",".toByteArray(Charsets.UTF_8)
                    val contentWithSeparator = trimmedContent + separator
                    val bodyBytes = String(body, Charsets.UTF_8).trim().toByteArray(Charsets.UTF_8)
                    val merged =
                        if (bodyBytes.isEmpty()) ByteArray(0) else contentWithSeparator + bodyBytes.copyOfRange(1, bodyBytes.size)
                    service.api.cache?.save(merged, "layoutsCacheKey")
                }
                // The parsed layouts are added to the same map the emitter receives, so entries
                // from the response overwrite cached entries with equal keys.
                cachedParams.putAll(LayoutCacheService.parseLayoutFields(response.body) as Map<out Any?, Any?>)
                emitter!!.onSuccess(cachedParams)
                Unit
            }

            // This is the generic request completion. A status of 200 or 201 is treated as
            // success, and every other outcome goes to onError exactly once.
            25 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val onError = third as Function1<Any?, Any?>
                val runner = first as RequestRunner
                if (error != null) {
                    (runner.api as PlatformAPI).logger?.e("Network request error ", error)
                    onError.invoke(error)
                } else {
                    val statusCode = response.statusCode
                    if (statusCode != 200 && statusCode != 201) {
                        (runner.api as PlatformAPI).logger?.e("Network request is unsuccessful $statusCode")
                        // A failing status is wrapped as an ApiException built from the status
                        // code.
                        onError.invoke(ApiException(response.statusCode))
                    } else {
                        val body = response.body
                        if (body != null) {
                            // The try block covers both the parse and onSuccess. An exception
                            // thrown inside onSuccess is therefore reported through onError as if
                            // it were a parse failure.
                            try {
                                val onSuccess = second as Function2<Any?, Any?, Any?>
                                val parse = fourth as Function1<Any?, Any?>
                                onSuccess.invoke(parse.invoke(String(body, Charsets.UTF_8)), response.headers)
                            } catch (e: Exception) {
                                (runner.api as PlatformAPI).logger?.e("Failed to parse response", e)
                                onError.invoke(ApiException(e.message))
                            }
                        } else {
                            (runner.api as PlatformAPI).logger?.e("No response body")
                            onError.invoke(CoreDataMissingError())
                        }
                    }
                }
                Unit
            }

            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val context = (first as View).context
                    val window = (context as Activity).window
                    // The status bar colour is written on every composition that is not skipped.
                    // This requires the view's context to be an Activity, or the cast throws.
                    window.statusBarColor = ColorUtils.toArgb(b6_2.a(composer, 2131099705))
                    val model = second as CopilotModalViewModel
                    val windowAction = CopilotLambda(26, model, window)
                    val launcher = third as ResultLauncher
                    val launchAction = LauncherLambda(launcher, 3)
                    val permissionLauncher = fourth as ResultLauncher
                    CopilotModalScreen.content(windowAction, launchAction, PermissionResultLambda(permissionLauncher), composer, 0)
                }
                Unit
            }

            27 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(4673)
                (@Composable { ContactListsContent(
                    second as Modifier,
                    first as List<com.salesforce.contacts.model.ImportContactStatus>?,
                    third as List<com.salesforce.contacts.model.ContactListview>,
                    fourth as UVMView
                ) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }

            28 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(4609)
                (@Composable { ContactFieldRow(
                    first as CompactField,
                    second as String,
                    third as PlatformAPI,
                    fourth as Context
                ) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }

            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(577)
                val action = fourth as () -> Unit
                val pagination = second as PaginationState
                (@Composable { ContactSelectionList(first as Modifier, pagination, third as UVMView, action) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }
        }
    }
}
