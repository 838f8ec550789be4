// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.ui.components

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.C0_2
import androidx.compose.material3.DatePickerState as C1_2
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.o0
import androidx.compose.material3.z1_2
import datepicker.DateCalendarModel
import kotlin.reflect.KProperty0
import lazylayout.LazyLayoutHost

/**
 * A two-argument function with four untyped slots, where kind picks what invoke does with them. In
 * the composable kinds, the two arguments are a Composer and the changed flags. Both kinds shown
 * return Unit.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {

            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The call receives ChangedFlags.update(1) rather than the incoming flags.
                val flags = ChangedFlags.update(1)
                // The slots hold, in order, a property reference, a modifier, the prefetch state
                // and a two-argument content function.
                LazyLayoutHost.layout(
                    first as KProperty0<*>,
                    second as Modifier,
                    third as LazyLayoutPrefetchState,
                    fourth as Function2<*, *, *>,
                    composer,
                    flags
                )
                Unit
            }


            5 -> {
                val composer = p1 as Composer
                // Skips the group only when the masked flags equal 2 and the composer reports it
                // can skip.
                if ((3 and (p2 as Number).toInt()) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The date picker state supplies the selected date, displayed month, display
                    // mode, selectable dates and year range. The other slots give the calendar
                    // model, the formatter and the colors.
                    val state = first as C1_2
                    val selectedDateMillis = state.selectedDateMillis
                    val displayedMonthMillis = state.displayedMonthMillis
                    val displayMode = state.displayMode
                    // Each callback is remembered separately and rebuilt only when the state
                    // instance changes or nothing is remembered yet. Each rememberedValue call
                    // reads the next remembered slot, so the two blocks must keep this order.
                    val changed = composer.changed(state)
                    var rememberedDateSelected = composer.rememberedValue()
                    if (changed || rememberedDateSelected === Composer.Empty) {
                        // The instance built with tag 1 becomes onDateSelected, and the one built
                        // with tag 2 below becomes onDisplayedMonthChanged.
                        rememberedDateSelected = C0_2(state, 1)
                        composer.updateRememberedValue(rememberedDateSelected)
                    }
                    val onDateSelected = rememberedDateSelected as Function1<*, *>
                    val changedMonth = composer.changed(state)
                    var rememberedMonthChanged = composer.rememberedValue()
                    if (changedMonth || rememberedMonthChanged === Composer.Empty) {
                        rememberedMonthChanged = C0_2(state, 2)
                        composer.updateRememberedValue(rememberedMonthChanged)
                    }
                    val onDisplayedMonthChanged = rememberedMonthChanged as Function1<*, *>
                    val selectableDates = state.selectableDates
                    val colors = fourth as o0
                    // Passes the gathered values in the order z1_2.k takes them, with a fixed
                    // changed value of 0.
                    z1_2.k(
                        selectedDateMillis,
                        displayedMonthMillis,
                        displayMode,
                        onDateSelected,
                        onDisplayedMonthChanged,
                        second as DateCalendarModel,
                        state.yearRange,
                        third as DatePickerFormatter,
                        selectableDates,
                        colors,
                        composer,
                        0
                    )
                }
                Unit
            }

        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import agentdata.BotIdFetcher
import ixnolio.typemapping.CoreDataMissingError
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.s0_2
import briefcase.BriefcaseStatusRow
import calendar.CalendarHeaderKt
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.google.android.gms.internal.mlkit_vision_barcode.z6_2
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse
import com.salesforce.android.salescloudmobile.components.viewmodel.ListOptions
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import com.salesforce.mobilecustomization.components.base.SalesforceDivider
import com.salesforce.mobilecustomization.components.data.models.DisplayColumns
import copilot.FeedbackLambda
import dialogs.ActionDialogKt
import coroutines.ApiException2 as ApiException
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.model3.Rating
import kotlin.coroutines.Continuation
import com.salesforce.feedsdk.ui.datasource.ListDataSource
import listdata.ListDataState
import listdata.StencilConfig
import com.salesforce.mobilecustomization.components.data.models.ListInfo
import network.RequestRunner
import salesui.ListOptionsDialogKt
import salesui.ListOptionsLambda
import salesui.RecordClickLambda
import app.ui.components2.RecordRow
import salesui.SortOptionsKt
import salesui.StencilListKt
import scopes.ContentScope
import selection.OptionClickLambda
import sheet.ModalSheetHost
import sheet.SheetColors
import sheet.SheetInsets
import theme.tokens.AppTheme

/**
 * The same slot dispatch covers a wider set of kinds. Most compose UI, kinds 7 and 25 finish
 * network callbacks, and kind 10 records feedback. The secondary constructors reorder their
 * arguments into slots, so a slot's position, not the parameter name, decides what invoke reads.
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Kind 15 puts the columns in first, the record in second, the data source in third and the
     * api in fourth.
     */
    constructor(position: ItemPosition, record: Any?, columns: List<*>, dataSource: ListDataState, api: PlatformAPI) :
        this(15, columns, record, dataSource, api)


    /**
     * Kind 22 stores the action first and onDismiss last, while invoke passes onDismiss first to
     * ActionDialog.
     */
    constructor(onDismiss: Function0<*>, action: DialogActionLambda, title: String, message: String, flags: Int) :
        this(22, action, title, message, onDismiss)


    /**
     * Kind 21 keeps the state in first and onClick in fourth, after the action and the scope.
     */
    constructor(state: CalendarState, onClick: Function0<*>, action: CopilotLambda, scope: ContentScope, flags: Int) :
        this(21, state, action, scope, onClick)


    /**
     * Kind 25 stores onSuccess in second and onError in third, the reverse of the parameter order.
     */
    constructor(runner: RequestRunner, onError: Function1<*, *>, onSuccess: Function2<*, *, *>, parse: Function1<*, *>) :
        this(25, runner, onSuccess, onError, parse)


    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Builds one SelectableItem per option, marked selected when it equals the option in
            // second. For example, options [A, B] with B selected give (A, false) and (B, true). A
            // null selection marks none.
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val options = first as List<*>
                    val items = options.map { option ->
                        option as SelectionOption
                        SelectableItem(option.name, (second as SelectionOption?) == option)
                    }
                    val onSelect = third as Function1<*, *>
                    val onDismiss = fourth as Function0<*>
                    SelectableList.show(items, null, OptionClickLambda(4, onSelect, options, onDismiss), composer, 64, 5)
                }
                Unit
            }
            // Shows a status row only when third contains an ObjectRepresentation whose apiName
            // equals the status's objectType. Otherwise the replace group opened here is closed
            // with nothing inside it.
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) != 2 || !composer.skipping) {
                    val status = second as BriefcaseObjectStatus
                    composer.startReplaceGroup(-420063404)
                    val representation = (third as Set<*>).firstOrNull {
                        (it as ObjectRepresentation).apiName == status.objectType
                    } as ObjectRepresentation?
                    if (representation == null) {
                        composer.endReplaceGroup()
                    } else {
                        // The row is marked selected when objectType equals the string held in
                        // fourth.
                        val selected = status.objectType == (fourth as String?)
                        BriefcaseStatusRow.show(ObjectRepresentation.`$stable` or 0x40, composer, status, representation, selected)
                        composer.startReplaceGroup(-871136601)
                        // Draws a divider after every row except the one at position LAST.
                        if ((first as ItemPosition) != ItemPosition.LAST) {
                            (@Composable { SalesforceDivider(
                                P_2.o(Modifier, i6_2.a(composer, R.dimen.mcf_divider_margin), 0.0f, 0.0f, 0.0f, 14)
                            ) } as (Composer, Int) -> Unit)(composer, 0)
                        }
                        composer.endReplaceGroup()
                        // The two endReplaceGroup calls close the divider group and then the outer
                        // group. The no-match branch closes only the outer group, so both paths
                        // leave the groups balanced.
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
                // Uses a fixed changed value from ChangedFlags.update(3073). The slots hold the
                // sheet host, colors, insets and content, in that order.
                val flags = ChangedFlags.update(3073)
                val content = fourth as ComposableContent
                z6_2.a(first as ModalSheetHost, second as SheetColors, third as SheetInsets, content, composer, flags)
                Unit
            }
            // Completes a suspended bot id fetch from a network callback, where p1 is the response
            // and p2 is an error or null. Each path ends in one resumeWith call: the decoded
            // response for status 200 with a body, otherwise a failure.
            7 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val continuation = third as Continuation<Any?>
                val taskName = second as String?
                val fetcher = first as BotIdFetcher
                // An error takes precedence over the response. It is logged, the transaction named
                // by taskName is stopped with an ApiException carrying the error's message, and
                // the original error resumes the continuation.
                if (error != null) {
                    fetcher.api.logger?.e("Fetch Bot id error", error)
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
                    // On success the transaction is stopped without an exception before the body
                    // is checked, so a later parse failure or missing body is not reported to
                    // instrumentation.
                    if (taskName != null) {
                        val instrumentation = fetcher.instrumentation
                        if (instrumentation != null) {
                            instrumentation.stopTransaction(
                                taskName, fourth as InstrumentationEvent
                            )
                        }
                    }
                    val body = response.body
                    if (body != null) {
                        try {
                            val json = fetcher.json
                            // The body bytes are decoded as UTF-8 and parsed with the fetcher's
                            // Json instance. Any exception thrown while parsing becomes an
                            // ApiException with that exception's message.
                            val text = String(body, Charsets.UTF_8)
                            continuation.resumeWith(
                                Result.success(json.decodeFromString(CopilotIdResponse.serializer(), text))
                            )
                        } catch (e: Exception) {
                            fetcher.api.logger?.e("Failed to parse bot id", e)
                            continuation.resumeWith(Result.failure(ApiException(e.message)))
                        }
                    } else {
                        // A 200 response with a null body fails with CoreDataMissingError; its
                        // transaction was already stopped as successful above.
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

            // Records a thumbs-down. It sets the rating state to BAD and sends the event lambda
            // the tags joined with ", " (tags [slow, wrong] give "slow, wrong"). It then passes
            // the rating, comment and tags to the feedback lambda and finally notifies the view
            // model.
            10 -> {
                val tags = p1 as List<*>
                val comment = p2 as String?
                val rating = Rating.BAD
                (first as MutableState<Any?>).value = rating
                val joinedTags = tags.joinToString(", ")
                (second as SwitchLambda).invoke("user_thumbs_down", joinedTags)
                (third as FeedbackLambda).invoke(rating, comment, tags)
                (fourth as CopilotModalViewModel).onFeedbackSubmitted()
                Unit
            }

            // Skips in the same way as the other composable kinds. Otherwise it shows
            // ListOptionsDialog with an action lambda of tag 17 that carries the model, context,
            // options and navigation.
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
                    // The toggle callback is a StateLambda of index 23 over the state in third,
                    // and it stays remembered until that state instance changes.
                    val state = third as MutableState<*>
                    val changed = composer.changed(state)
                    var rememberedToggle = composer.rememberedValue()
                    if (changed || rememberedToggle === Composer.Empty) {
                        rememberedToggle = StateLambda(state, 23)
                        composer.updateRememberedValue(rememberedToggle)
                    }
                    val onToggle = rememberedToggle as Function0<*>
                    composer.endReplaceGroup()
                    val navigation = fourth as NavigationHost
                    // ListOptionsLambda with tag 2 receives the navigation host and the list
                    // options.
                    val onSelect = ListOptionsLambda(navigation, options, 2)
                    val flags = ObjectRepresentation.`$stable` or 0x40
                    SortOptionsKt.SortOptions(first as ObjectRepresentation, choices, onToggle, onSelect, composer, flags)
                }
                Unit
            }

            // With a null or empty column list, a stencil placeholder list is shown instead of a
            // record row.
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
                        // The second column, when present, names the secondary field, and with a
                        // single column that field stays null. The first column always gives the
                        // primary field.
                        if (columns.size > 1) {
                            secondaryField = (columns[1] as DisplayColumns).fieldApiName
                        }
                        val isContact = record.apiName == "Contact"
                        val api = fourth as PlatformAPI
                        val dataSource: ListDataSource = third as ListDataState
                        // Contact and Lead records get ContactRow with click tag 1, and every
                        // other object gets RecordRow with click tag 2. Both branches build the
                        // same modifier and title.
                        if (!isContact && record.apiName != "Lead") {
                            composer.startReplaceGroup(1611476568)
                            val modifier = s0_2.d(Modifier, 1.0f)
                            val paddedModifier = P_2.o(modifier, 0.0f, 0.0f, AppTheme.tokens(composer).spacing.medium.value, 0.0f, 11)
                            val fieldApiName = (columns[0] as DisplayColumns).fieldApiName
                            // The title comes from the header of the data source's current
                            // ListInfo and falls back to an empty string when any part of that
                            // chain is null.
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

            // Passes the slots to CalendarHeader as state, onClick from fourth, action and scope,
            // with a fixed changed value.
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
                // The dialog's title and message come from second and third, in that order.
                val action = first as DialogActionLambda
                ActionDialogKt.ActionDialog(fourth as Function0<*>, action, second as String, third as String, composer, flags)
                Unit
            }

            // A generic network callback. Errors go to onError unchanged, and any status other
            // than 200 or 201 becomes an ApiException built from the status code. A present body
            // is decoded as UTF-8, parsed, and passed with the response headers to onSuccess.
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
                        onError.invoke(ApiException(response.statusCode))
                    } else {
                        val body = response.body
                        if (body != null) {
                            // The try block covers onSuccess as well as parse, so an exception
                            // thrown inside onSuccess also reaches onError as an ApiException.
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

        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
// Kind 26 shows agentui.CopilotModalScreen with modal.LauncherLambda and
// agentui.PermissionResultLambda, which stand nowhere in this version.
// import agentui.CopilotModalScreen
// import agentui.PermissionResultLambda
// import modal.LauncherLambda
// import androidx.activity.result.ActivityResultLauncher as ResultLauncher
class SwitchLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) {
    /**
     * Kind 26 is the only kind in this class; any other kind does nothing and returns Unit.
     */
    fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            26 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The view in first must have an Activity as its context, because the window
                    // is taken from that cast.
                    val context = (first as View).context
                    val window = (context as Activity).window
                    // Sets the status bar color from the switch_color resource before the screen
                    // is composed.
                    window.statusBarColor = ColorUtils.toArgb(b6_2.a(composer, R.color.switch_color))
                    val model = second as CopilotModalViewModel
                    // The window action receives the model and the window, and the two result
                    // launchers are wrapped separately, one for launching and one for permission
                    // results.
                    val windowAction = CopilotLambda(26, model, window)
                    val launcher = third as ResultLauncher<*>
                    val launchAction = LauncherLambda(launcher, 3)
                    val permissionLauncher = fourth as ResultLauncher<*>
                    CopilotModalScreen.content(windowAction, launchAction, PermissionResultLambda(permissionLauncher), composer, 0)
                }
                Unit
            }

        }
        return Unit
    }
}
