/*
 * Dispatches one two-argument callback to many different behaviours, chosen by the integer kind,
 * with up to three captured values whose meaning depends on that kind. Most kinds treat the first
 * argument as a Compose Composer and the second as change flags, and several of them skip work
 * when the flags mark unchanged input and the composer is skipping. Otherwise they render a
 * composable from the captured values. Kinds 3 to 6 instead act as network completion handlers:
 * the first argument is a NetworkResponse and the second an optional Throwable, and the outcome
 * goes to a coroutine continuation, an RxJava emitter or a callback. Any kind without its own
 * branch falls to the final branch, and every branch returns Unit.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import app.compose3.LocalPlatformKt
import app.velvevex.host.ConfigurableApplication
import app.contacts.SalesforceRecordRepository
import app.contacts.ui.ComposableSingletons1
import app.contacts.ui.ContactsBottomSheetFragment
import app.contacts.ui.UvmContent
import app.contacts2.FeatureFlagSingleton
import app.core.RecordParser
import app.encoders.ChangedFlags
import app.encoders.ComposableLambdas
import app.encoders.ComposableRowHost
import app.encoders.ModalContent
import app.http.NetworkRequest2
import app.http.NetworkResponse
import app.search6.renderTwoLineLabel
import app.settings.SettingsContentSwitchLambda
import app.settings.SettingsFragment
import app.settings.StoreHolder
import toolbar.DataProtectedTextToolbar
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.lanmera.data.FieldValue
import com.salesforce.android.lanmera.data.asString
import com.salesforce.android.lanmera.data.ObjectField
import com.salesforce.velvevex.ui.settings.SettingsViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.mobilecustomization.framework.viewprovider.ViewProviderLocal
import com.salesforce.nimbus.plugin.contactsservice.ContactsService
import com.salesforce.uemservice.models.UVMView
import contacts.ui.ContactRows
import com.salesforce.contacts.model.ContactRecord
import contacts.ui.ActionButton
import contacts.ui.ExportContactsLambda
import contacts.ui.ContactsServiceLocal
import contacts.ui.DialogLocal
import app.uvm.UvmResponse
import com.salesforce.android.salescloudmobile.model.TaskStatus
import copilot.ui.ActionLambda
import copilot.ui2.showAgentSwitchSheet
import lorrorel.plugin.LorroRelPlugin
import io.reactivex.SingleEmitter
import kotlin.coroutines.Continuation

/**
 * The kind selects the branch in invoke, and first, second and third are cast inside that branch,
 * so their runtime types must match what the branch expects or invoke throws ClassCastException.
 */
class SwitchingLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 1 with the label as first and the modifier as second, the reverse of the
     * parameter order; changed is accepted but discarded.
     */
    constructor(modifier: Modifier.Companion, label: String, onClick: Function0<*>, changed: Int) :
        this(1, label, modifier, onClick)

    /**
     * Builds kind 11 with the view model as first, the buttons as second and the click callback as
     * third.
     */
    constructor(viewModel: ModalViewModel, buttons: List<*>, onButtonClick: Function2<*, *, *>) :
        this(11, viewModel, buttons, onButtonClick)

    /**
     * Builds kind 5, moving url to first and the platform API to second, as the kind-5 branch
     * reads them.
     */
    constructor(platformAPI: PlatformAPI, url: String, onComplete: Function2<*, *, *>) :
        this(5, url, platformAPI, onComplete)

    /**
     * Builds kind 4 with url first, emitter second and parser third.
     */
    constructor(emitter: SingleEmitter<*>, parser: RecordParser, url: String) :
        this(4, url, emitter, parser)

    /**
     * Generic form for any kind; kind moves to the front and changed is discarded.
     */
    constructor(first: Any?, second: Any?, third: Any?, changed: Int, kind: Int) :
        this(kind, first, second, third)

    /**
     * The meaning of both parameters depends on kind: a Composer plus change flags for rendering
     * kinds, or a response plus failure for network kinds.
     */
    override fun invoke(composerOrIgnored: Any?, changedOrFlags: Any?): Any? {
        when (kind) {
            // Renders a search bar from the hint and current value; the ActionLambda in third is
            // recast to a no-argument function for it.
            0 -> {
                val composer = composerOrIgnored as Composer
                val hint = first as String
                val value = second as String
                val onChange = third as ActionLambda
                (@Composable { renderSearchBar(hint, value, onChange as () -> Unit) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            }

            // Renders one stacked tab; first holds the label and second the modifier, matching the
            // kind-1 constructor.
            1 -> {
                val composer = composerOrIgnored as Composer
                val modifier = second as Modifier.Companion
                val label = first as String
                val onClick = third as Function0<Unit>
                (@Composable { StackedTabs.stackedTab(modifier, label, onClick) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
            }

            2 -> {
                val composer = composerOrIgnored as Composer
                val changed = (changedOrFlags as Number).toInt()
                // Example: changed = 2 gives 2 and 11 = 2, so the group is skipped when the
                // composer reports skipping; changed = 10 gives 10, so the content is emitted
                // again.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the fragment's activity as LocalContext and the application's
                    // context map under StoreHolder.STORE, then renders the settings content for
                    // viewModel inside them; requireActivity throws if the fragment is not
                    // attached, so this must only run while it is.
                    val args = first as SettingsFragment
                    val app = second as ConfigurableApplication
                    val viewModel = third as SettingsViewModel
                    (@Composable { CompositionLocalProvider(
                        *arrayOf(
                            LocalContext.provides(args.requireActivity()),
                            StoreHolder.STORE.provides(app.contextMap)
                        ),
                        content = ComposableLambdas.remember(
                            -1865478143,
                            { c: Composer, f: Int -> (@Composable { SettingsContentSwitchLambda(0, viewModel)() } as (Composer, Int) -> Unit)(c, f) },
                            composer
                        ) as @Composable () -> Unit,
                    ) } as (Composer, Int) -> Unit)(composer, 56)
                }
            }

            3 -> {
                val response = composerOrIgnored as NetworkResponse
                val ex = changedOrFlags as Throwable?
                val url = first as NetworkRequest2
                val disposable = second as SalesforceRecordRepository
                val continuation = third as Continuation<Boolean>
                // Any exception or any status other than 204 counts as failure; both outcomes
                // resume the continuation normally, with false or true, so the caller always
                // receives a Boolean rather than an exception.
                if (ex != null || response.statusCode != 204) {
                    // The request object is interpolated through its string form into the warning.
                    val data = "Error on network call ${response.statusCode}: $url"
                    // The warning is only logged when the repository has a logger; the
                    // continuation is resumed either way.
                    val logger = disposable.logger
                    if (logger != null) {
                        logger.w(data)
                    }
                    continuation.resumeWith(Result.success(false))
                } else {
                    continuation.resumeWith(Result.success(true))
                }
            }

            4 -> {
                val response = composerOrIgnored as NetworkResponse
                val ex = changedOrFlags as Throwable?
                val url = first as String
                val emitter = second as SingleEmitter<Any?>
                val parser = third as RecordParser
                if (ex != null || response.statusCode != 200) {
                    // onError returns early here: on failure the body is not saved and onSuccess
                    // is not called after the error.
                    emitter.onError(ex ?: IllegalStateException("Error performing network request"))
                    return Unit
                }
                // Saving the raw body through the parser's lazily created mapper is optional: a
                // null body or a null mapper skips the save, but parsing and onSuccess still run.
                val body = response.body
                if (body != null) {
                    val mapper = parser.lazyMapper.value
                    if (mapper != null) {
                        mapper.save(body, url)
                    }
                }
                // Parses the body taken from the response itself, not the saved copy, and hands
                // the result to the emitter.
                emitter.onSuccess(RecordParser.parse(response.body))
            }

            5 -> {
                val response = composerOrIgnored as NetworkResponse
                val ex = changedOrFlags as Throwable?
                val url = first as String
                val platformAPI = second as PlatformAPI
                val onComplete = third as Function2<Any?, Throwable?, Any?>
                // On failure a warning is logged through the platform API's logger when one
                // exists, and onComplete receives no body and the exception, which is null when
                // only the status was wrong, for example a 404.
                if (ex != null || response.statusCode != 200) {
                    val data = "Error on network call ${response.statusCode}: $url"
                    val logger = platformAPI.logger
                    if (logger != null) {
                        logger.w(data)
                    }
                    onComplete(null, ex)
                } else {
                    // Success passes the body with a null error.
                    onComplete(response.body, null)
                }
            }

            6 -> {
                val response = composerOrIgnored as NetworkResponse
                val ex = changedOrFlags as Throwable?
                val url = first as String
                val platformAPI = second as PlatformAPI
                val continuation = third as Continuation<ByteArray?>
                // Uses the same 200 check as kind 5, but the continuation is resumed normally in
                // both cases: with null on failure and with the body, possibly null itself, on
                // success.
                if (ex != null || response.statusCode != 200) {
                    val data = "Error on network call ${response.statusCode}: $url"
                    val logger = platformAPI.logger
                    if (logger != null) {
                        logger.w(data)
                    }
                    continuation.resumeWith(Result.success(null))
                } else {
                    continuation.resumeWith(Result.success(response.body))
                }
            }

            10 -> {
                val composer = composerOrIgnored as Composer
                val changed = (changedOrFlags as Number).toInt()
                // Same skip rule as kind 2: the group is skipped only when the masked flags equal
                // 2 and the composer is skipping.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Nothing is rendered when the list is null; otherwise it is recast to a list
                    // of AgentData and shown in an agent switch sheet, with the active agent's id
                    // or an empty id when none is active.
                    val available = first as List<String>?
                    if (available != null) {
                        val activeRecommendation = second as AgentData?
                        val onAction = third as Function1<String, Unit>
                        (@Composable { showAgentSwitchSheet(
                            available as List<AgentData>,
                            activeRecommendation?.id ?: "",
                            onAction as (AgentData) -> Unit
                        ) } as (Composer, Int) -> Unit)(composer, 8)
                    }
                }
            }

            11 -> {
                val composer = composerOrIgnored as Composer
                val changed = (changedOrFlags as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group brackets the remembered click wrapper so it keeps its slot
                    // across recompositions; it is closed before the modal content renders.
                    composer.startReplaceGroup(1795616556)
                    val onButtonClick = third as Function2<*, *, *>
                    val lambdaChanged = composer.changed(onButtonClick)
                    var remembered = composer.rememberedValue()
                    // Re-wrap the click callback only when it changed or nothing is remembered yet
                    if (lambdaChanged || remembered === Composer.Empty) {
                        // The picked button goes to the callback as its label and value (a task
                        // status as its master label and API name).
                        remembered = { button: Any? ->
                            val status = button as? TaskStatus
                            (onButtonClick as (Any?, Any?) -> Any?)(status?.MasterLabel ?: button, status?.ApiName ?: button)
                            Unit
                        }
                        // Storing the wrapper makes the next recomposition get it back from
                        // rememberedValue instead of building it again.
                        composer.updateRememberedValue(remembered)
                    }
                    // Although typed as taking a String, the wrapper also handles a TaskStatus: a
                    // plain "Done" reaches the callback as ("Done", "Done"), while a status passes
                    // its MasterLabel and ApiName.
                    val onButtonSelected = remembered as Function1<String, Unit>
                    composer.endReplaceGroup()
                    val viewModel = first as ModalViewModel
                    val buttons = second as List<String>
                    // Renders the modal from the view model and button list, routing each
                    // selection through the remembered wrapper.
                    ModalContent.render(viewModel, buttons, onButtonSelected, composer, 64)
                }
            }

            12 -> {
                // Renders contact rows from the modifier in first, the records in second and the
                // UVM view in third.
                val applier = composerOrIgnored as Composer
                (@Composable { ContactRows(first as Modifier, second as List<ContactRecord>, third as UVMView) } as (Composer, Int) -> Unit)(applier, ChangedFlags.update(577))
            }

            14 -> {
                val applier = composerOrIgnored as Composer
                // Calls the action button directly with the composer, using the label in first,
                // the modifier in second and the export lambda in third.
                ActionButton(
                    first as String,
                    second as Modifier,
                    third as ExportContactsLambda,
                    applier,
                    ChangedFlags.update(1)
                )
            }

            16 -> {
                val composer = composerOrIgnored as Composer
                val changed = (changedOrFlags as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Provides the plugin's platform API, the bottom sheet's dialog and the
                    // contacts service to a fixed content lambda that reads them as composition
                    // locals.
                    val plugin = first as LorroRelPlugin
                    val dialogFragment = second as ContactsBottomSheetFragment
                    val service = third as ContactsService
                    (@Composable { CompositionLocalProvider(
                        *arrayOf(
                            LocalPlatformKt.getLocalPlatformAPI().provides(plugin.api),
                            DialogLocal.provides(dialogFragment.dialog),
                            ContactsServiceLocal.provides(service)
                        ),
                        content = ComposableSingletons1.lambda as @Composable () -> Unit,
                    ) } as (Composer, Int) -> Unit)(composer, 56)
                }
            }

            17 -> {
                val composer = composerOrIgnored as Composer
                val changed = (changedOrFlags as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1702244924)
                    // With the dataLeakProtectionEnabled flag on, a DataProtectedTextToolbar
                    // replaces the text toolbar; when the flag manager is missing or the flag is
                    // off, the toolbar already in LocalTextToolbar is kept.
                    val dataProtectionEnabled =
                        FeatureFlagSingleton.featureFlagManager?.value("dataLeakProtectionEnabled") ?: false
                    val toolbar: TextToolbar = if (dataProtectionEnabled) {
                        DataProtectedTextToolbar()
                    } else {
                        composer.consume(LocalTextToolbar)
                    }
                    composer.endReplaceGroup()

                    val viewProviderService = first as ViewProviderService
                    // These extra provided values are spread after the view provider and toolbar,
                    // so callers can add their own composition locals for the content.
                    val storesObject = second as Array<ProvidedValue<*>>
                    // The root view is only cast to Result<UvmResponse> inside the content, so a
                    // wrong type surfaces when that content renders.
                    val uemRootView = third
                    (@Composable { CompositionLocalProvider(
                        *arrayOf(
                            ViewProviderLocal.getLocalViewProvider().provides(viewProviderService),
                            LocalTextToolbar.provides(toolbar),
                            *storesObject
                        ),
                        content = ComposableLambdas.remember(-150292707, { c: Composer, f: Int -> (@Composable { UvmContent(uemRootView as Result<UvmResponse>) } as (Composer, Int) -> Unit)(c, f) }, composer) as @Composable () -> Unit,
                    ) } as (Composer, Int) -> Unit)(composer, 56)
                }
            }

            else -> {
                // Reached for every kind not matched above, and renders one record field as a
                // two-line label.
                val composer = composerOrIgnored as Composer
                val changed = (changedOrFlags as Number).toInt()
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entity = second as Map.Entry<String, FieldValue>
                    // The replace group wraps the conditional rendering and is closed on every
                    // path, because none of the checks returns early.
                    composer.startReplaceGroup(-1006641078)
                    val record = entity.value
                    val fields = third as Map<String, ObjectField>
                    // Field metadata is looked up by the entry's key; nothing is rendered when the
                    // field is unknown or has no label.
                    val record0 = fields[entity.key]
                    val itemPosition = record0?.label
                    if (itemPosition != null) {
                        // The display value falls back to the value's string form, and nothing is
                        // rendered when both are null.
                        val displayValue = record.displayValue ?: record.asString()
                        if (displayValue != null) {
                            val visibilityState = first as ItemPosition?
                            (@Composable {
                                // The third argument is false only for the item at position LAST;
                                // a null position gives true.
                                renderTwoLineLabel(itemPosition, displayValue, visibilityState != ItemPosition.LAST)
                            } as (Composer, Int) -> Unit)(composer, 0)
                        }
                    }
                    composer.endReplaceGroup()
                }
            }
        }
        // Every branch ends here, so invoke always returns Unit.
        return Unit
    }
}
