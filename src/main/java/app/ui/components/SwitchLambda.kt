/*
 * Packs up to four captured values into one two-argument function object whose integer kind picks
 * the body that invoke runs. The constructors fix the kind and the slot order, so each body's
 * casts of first through fourth must match the constructor that built it; a mismatch fails with
 * ClassCastException only when invoke runs. Most kinds treat the arguments as a Compose Composer
 * and an Int and render one composable from the slots. Kind 9 forwards a task name and value to an
 * instrumentation event. Kind 24 takes a network response or error, splices the response into
 * cached layout bytes and completes a SingleEmitter, and any unlisted kind falls to the default
 * branch.
 */
package app.ui.components

import app.compose.lambdas.ActionDispatcher as MultiActionLambda
import agentui.MockSettingsScreen
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.calendar6.DayTimeline
import app.calendar6.PagerSynchronizer as CalendarPagerSync
import app.home3.CalendarState
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.android.agentforcesdkimpl.CopilotO11yService as AgentInstrumentation
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.MockSettingsViewModel
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.CalendarViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.GraphQLRecordHomeViewModel
import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.lsdkplugin.components.DraftListViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.ListPositionKt
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.uemservice.models.UVMView
import app.compose.lambdas4.ComposableLambda as ComposableContent
import composables.ComposableLambdas
import app.encoders.ChangedFlags
import app.encoders.ColorUtils
import app.encoders.LocalProviders as LocalProvider
import app.sort.CompactField
import contacts.ui.ContactFieldRow
import contacts.ui.ContactListsContent
import contacts.ui.ContactSelectionList
import copilot.ui.ActionLambda as CopilotLambda
import copilot.ui.CopilotModalSheet
import app.settings.DismissCallback as DialogActionLambda
import drafts.DraftRowLambda
import app.http.NetworkResponse
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Lambda
import app.layout2.LayoutFieldRepository as LayoutCacheService
import androidx.compose.runtime.ProvidedValue as ProvidedLocal
import app.chat.PlatformApiHolder as MockSettingsState
import app.handlers.RecordNavigationCallback as NavigationHost
import androidx.compose.foundation.ScrollState as PagerHandle
import app.contacts.importing.PaginationState
import app.ui.components2.showConfirmDialog
import app.ui.components2.ContactRow
import app.ui.components2.renderDateField
import app.ui.components2.AttendeeList
import app.ui.components2.TextFieldContent
import app.ui.components2.ImportNavigationLambda as RecentImportClickLambda
import app.ui.components2.SearchField
import app.ui.components2.showSwipeableRows
import androidx.compose.material.ModalBottomSheetState as ModalSheetState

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
     * Builds kind 18 and drops flags; onValueChange is cast to Lambda here because the kind 18
     * body reads the fourth slot as Lambda before treating it as a one-argument String callback.
     */
    constructor(modifier: Modifier, text: String, state: MutableState<*>, onValueChange: Function1<*, *>, flags: Int) :
        this(18, modifier, text, state, onValueChange as Lambda<*>)

    /**
     * The caller chooses the kind, and flags is unused; the callback lands in third and the value
     * in fourth, the layout read by kind 11 (fourth as Long?) and kind 19 (fourth as String).
     */
    constructor(modifier: Modifier, text: String, value: Any?, onValueChange: Function1<*, *>, flags: Int, kind: Int) :
        this(kind, modifier, text, onValueChange, value)

    /**
     * Builds kind 27 with lists in first and modifier in second, the swapped order that the kind
     * 27 body expects when it calls ContactListsContent.
     */
    constructor(modifier: Modifier, lists: List<*>, views: List<*>, view: UVMView, flags: Int) :
        this(27, lists, modifier, views, view)

    /**
     * Builds kind 9 with items in first and instrumentation in second; any of the four may be null
     * because the kind 9 body substitutes defaults or skips logging.
     */
    constructor(instrumentation: AgentInstrumentation?, label: String?, items: List<*>?, moreItems: List<*>?) :
        this(9, items, instrumentation, label, moreItems)

    /**
     * Builds kind 17; position is not stored, so the row only ever sees the recent import, the
     * title and subtitle fields and the api.
     */
    constructor(position: ItemPosition, recentImport: Any?, title: String, subtitle: String, api: PlatformAPI) :
        this(17, recentImport, title, subtitle, api)

    /**
     * Stores the four values in order under any kind; flags is ignored.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Builds kind 12 with attendees in first; the body passes them last to AttendeeList, after
     * title, count and subtitle.
     */
    constructor(title: String, count: Int?, subtitle: String, attendees: List<*>, flags: Int) :
        this(12, attendees, title, count, subtitle)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch does its own casts of p1, p2 and the slots; the result is Unit everywhere
        // except kind 9, which returns null when no instrumentation was captured.
        return when (kind) {
            2 -> {
                val composer = p1 as Composer
                // Rendering is skipped only when p2 masked with 0xb equals 2 and the composer
                // reports skipping; for example a p2 of 6 gives 6 and 0xb = 2, yet the row still
                // renders if skipping is false.
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    val item = second as DraftQueueItem
                    composer.startReplaceGroup(493452660)
                    // Picks the first representation whose apiName equals the draft's
                    // targetApiName; with no match firstOrNull gives null and the row is built
                    // with a null representation.
                    val representation = (third as Set<*>).firstOrNull {
                        (it as ObjectRepresentation).apiName == item.targetApiName
                    } as ObjectRepresentation?
                    val providedValue: ProvidedLocal<*> =
                        ListPositionKt.getLocalListPosition().provides(first as ItemPosition)
                    val model = fourth as DraftListViewModel
                    // The draft row, passed through ComposableLambdas.remember with a fixed
                    // integer, composes under the item position provided through the list-position
                    // local.
                    LocalProvider.provide(
                        providedValue,
                        ComposableLambdas.remember(-1353649765, DraftRowLambda(4, item, model, representation), composer),
                        composer,
                        56
                    )
                    // Closes the replace group opened before the lookup; start and end pair only
                    // on this path, and the skip path opens no group.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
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
                    // The settings screen receives a kind 11 action dispatcher built over the
                    // settings state, context, mutable state and view model.
                    MockSettingsScreen.show(MultiActionLambda(11, settingsState, context, state, model), composer, 0)
                }
                Unit
            }

            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // p2 is converted but unused; the flags handed on come from ChangedFlags.update
                // with a fixed value, the same pattern every render-only branch below follows.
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

            9 -> {
                val taskName = p1 as String
                val value = p2 as String?
                val instrumentation = second as AgentInstrumentation?
                var result: Any? = null
                // Logs only when an instrumentation was captured; a null label becomes an empty
                // string and null lists become empty lists before logSchemaEvent is called.
                if (instrumentation != null) {
                    val label = third as String? ?: ""
                    val items = first as List<*>? ?: emptyList<Any?>()
                    val moreItems = fourth as List<*>?
                    instrumentation.logSchemaEvent(taskName, value, label, (moreItems ?: emptyList<Any?>()) as List<UVMView>, items as List<String>)
                    result = Unit
                }
                // Unit after logging, null when nothing was logged.
                result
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

            16 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val flags = ChangedFlags.update(9)
                // The first slot must be an ArrayList of recent imports; any other List
                // implementation fails the cast when this runs.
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
                    // The row's objectLabel comes from k6_2.b called with the composer and a
                    // string resource.
                    val label = k6_2.b(composer, R.string.switch_text)
                    val api = fourth as PlatformAPI
                    // The click handler captures only the recent import and the api.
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
                // Stored as Lambda by the kind 18 constructor, then cast to a String callback for
                // SearchField's value changes.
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
                // The day timeline gets the calendar view model, calendar state, scroll state and
                // pager synchronizer in slot order.
                val pagerSync = fourth as CalendarPagerSync
                (@Composable { DayTimeline(
                    first as CalendarViewModel,
                    second as CalendarState,
                    third as PagerHandle,
                    pagerSync
                ) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }

            23 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The dialog title comes from a string resource; the confirm action is a kind
                    // 1 dismiss callback over the record-home view model, context and record, and
                    // the ModalViewModel in first drives the dialog.
                    val title = k6_2.b(composer, R.string.switch_text_3)
                    val record = fourth as UIAPIRecord
                    val model = second as GraphQLRecordHomeViewModel
                    val context = third as Context
                    val action = DialogActionLambda(1, model, context, record)
                    (@Composable { showConfirmDialog(title, first as ModalViewModel, action) } as (Composer, Int) -> Unit)(composer, 0)
                }
                Unit
            }

            24 -> {
                val response = p1 as NetworkResponse?
                val error = p2 as Throwable?
                val service = first as LayoutCacheService
                val cachedParams = second as LinkedHashMap<Any?, Any?>
                val content = third as ByteArray
                val emitter = fourth as SingleEmitter<Any?>?
                if ((error != null || response?.statusCode != 200) && emitter != null) {
                    // With an emitter present, an error or any status other than 200 ends here:
                    // the cached params are emitted unchanged and nothing is saved or parsed.
                    emitter.onSuccess(cachedParams)
                    return Unit
                }
                val body = response!!.body
                if (body != null) {
                    // Splices the response body onto the cached content: drops the cached content's last byte
                    // and the body's first byte, joining them with a comma.
                    val contentBytes = String(content, Charsets.UTF_8).trim().toByteArray(Charsets.UTF_8)
                    // Example: cached content "[a,b]" loses its last byte to give "[a,b", a comma
                    // is appended, and a body " [c] " trims to "[c]" and loses its first byte,
                    // producing "[a,b,c]". Empty cached content leaves only the comma, so the
                    // merged bytes then start with ",".
                    val trimmedContent =
                        if (contentBytes.isEmpty()) ByteArray(0) else contentBytes.copyOfRange(0, contentBytes.size - 1)
                    val separator = ",".toByteArray(Charsets.UTF_8)
                    val contentWithSeparator = trimmedContent + separator
                    val bodyBytes = String(body, Charsets.UTF_8).trim().toByteArray(Charsets.UTF_8)
                    val merged =
                        if (bodyBytes.isEmpty()) ByteArray(0) else contentWithSeparator + bodyBytes.copyOfRange(1, bodyBytes.size)
                    // Saves under the fixed layouts key only when the api exposes a cache; a null
                    // cache skips the save.
                    service.api.cache?.save(merged, "layoutsCacheKey")
                }
                // Field entries parsed from the response body are added to the cached params,
                // replacing entries with equal keys, and the combined map is what the emitter
                // receives.
                cachedParams.putAll(LayoutCacheService.parseLayoutFields(response.body) as Map<out Any?, Any?>)
                emitter!!.onSuccess(cachedParams)
                Unit
            }

            27 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // ContactListsContent takes the modifier from second and the import statuses from
                // first, matching the kind 27 constructor's swapped order.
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
                // Renders one contact field row from the compact field, a string, the platform api
                // and the context.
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
                // Every kind not matched above, including unknown codes, reaches this branch and
                // renders the contact selection list with pagination from second and the action
                // from fourth.
                val flags = ChangedFlags.update(577)
                val action = fourth as () -> Unit
                val pagination = second as PaginationState
                (@Composable { ContactSelectionList(first as Modifier, pagination, third as UVMView, action) } as (Composer, Int) -> Unit)(composer, flags)
                Unit
            }
        }
    }
}
