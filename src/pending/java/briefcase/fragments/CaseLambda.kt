package briefcase.fragments

import Gm.RecordSink
import app.ui.components.CardStyle
import Ha.PicklistComponents
import app.ui.components.PicklistItem
import app.ui.components.StateLambda
import Je.DispatchFunction
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2 as DrawableLoader
import W.DateFieldColors
import W.ExportButtonComposable
import W.ExportButtonStyle
import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.foundation.layout.o0
import androidx.compose.material3.j3_2
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import com.salesforce.android.agentforcesdkimpl.IxnolioRoot
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotEmailViewState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordLinkState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ImportContactsViewModel
import com.salesforce.android.salescloudmobile.model.CreateRecordResponse
import com.salesforce.android.salescloudmobile.model.ImportedContacts
import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.JsonProvider
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.nimbus.plugin.contactsservice.Contact
import com.salesforce.nimbus.plugin.contactsservice.ContactsServiceFailure
import com.salesforce.uemservice.models.UVMView
import support.ResponseListSerializer
import d2.ViewAction
import report.ui.ReceiverDispatcher as ClientCallback
import app.galrinex.VelveVexCallback as SessionLambda
import app.compose.lambdas2.AlertOptionHandler
import ixnolio.copilot.session.CopilotResetAction
import g2.IndexedCallback
import app.http.NetworkResponse
import i1.FilterSingletons
import copilot.ui.CopilotCards
import copilot.ui.CopilotContainer
import copilot.ui.CopilotNavigator
import copilot.ui.CopilotText
import copilot.ui.ImagePreview
import copilot.ui.CopilotModalCallback as ModalAction
import copilot.ui.MultimediaContent
import copilot.ui.RecordLinkCard
import copilot.ui.RecordList
import copilot.ui.ViewPanel
import io.reactivex.SingleEmitter
import ixnolio.bots.LinkHandler
import kotlin.jvm.internal.Lambda
import app.ui.components2.ImportSummary
import app.ui.components2.ModalSheet
import app.ui.components2.ModalSingletons
import app.ui.components2.RecordListSection
import app.ui.components2.RecordSummary
import app.encoders.ChangedFlags
import app.encoders.MessageToasts
import app.encoders.ToastActions
import app.calendar6.DashboardCardState
import app.calendar6.DashboardCards
import app.compose.lambdas4.ComposableLambda as ComposableContent
import app.layout2.LayoutRepository
import app.contacts.ImportState
import q0.BackAction
import app.contacts2.ContactsContextHelper
import copilot.ui2.CopilotBanner
import copilot.ui2.CopilotToolbar
import agent.copilot.state.CardState
import app.renbevex.RenbeVexRoute
import app.status.MessageType

/** Function2 shared by several call sites; [index] selects the behaviour and what [viewModel] and [store] hold. */
class CaseLambda(
    @JvmField val index: Int,
    @JvmField val viewModel: Any?,
    @JvmField val store: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Branch 26 recovers the callback by casting viewModel back to Lambda, so the function passed
     * here must be a Lambda instance or the cast fails at construction.
     */
    constructor(context: Context, function: Function2<*, *, *>) : this(26, function as Lambda<*>, context)

    /**
     * The view goes into store and the action into viewModel; branch 16 reads them in that order,
     * so swapping them breaks the casts there.
     */
    constructor(view: UVMView, action: ViewAction, flags: Int) : this(16, action, view)

    /**
     * The flags argument is ignored; only index, viewModel and store reach the primary
     * constructor.
     */
    constructor(viewModel: Any?, store: Any?, flags: Int, index: Int) : this(index, viewModel, store)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        // Each branch casts p1, p2, viewModel and store to the types it expects, so a caller that
        // pairs an index with the wrong arguments gets a ClassCastException here rather than at
        // construction.
        when (index) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(73)
                (viewModel as ViewContent).render(store as UVMView, composer, changed)
            }
            // Masking the changed flags with 0xb and comparing with 2 is the Compose skip test;
            // the content is emitted only when an input may have changed or the composer refuses
            // to skip.
            1 -> {
                val composer = p1 as Composer
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val client = viewModel as IxnolioSessionClient
                    val onboardingManager = client.onboardingManager
                    val dispatch = DispatchFunction(client)
                    val clientCallback = ClientCallback(client, 6)
                    val voiceManager = client.voiceManager
                    val api = client.api
                    val sessionLambda = SessionLambda(client, 9)
                    IxnolioRoot.content(
                        onboardingManager, store as NavController, dispatch, clientCallback, voiceManager, api,
                        sessionLambda, composer, 2097224
                    )
                }
            }
            2 -> {
                val message = p1 as String
                val uri = p2 as Uri?
                (viewModel as DispatchFunction).invoke(store as CopilotViewModel, message, uri)
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val copilotViewModel = viewModel as CopilotViewModel
                    val onSend = store as SessionLambda
                    CopilotToolbar.render(0, 0, composer, CopilotResetAction(copilotViewModel, onSend))
                }
            }
            5 -> {
                val composer = p1 as Composer
                // This branch masks with 3 instead of 0xb, so only the low flag bits decide
                // whether it skips.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val buttonContent = FilterSingletons.filterButtonContent
                    val filterTypes = viewModel as Array<Any?>
                    val changedInstance = composer.changedInstance(filterTypes)
                    var remembered = composer.rememberedValue()
                    // The remembered click handler is rebuilt when the filter array instance
                    // changes or nothing has been stored yet; otherwise the earlier lambda, bound
                    // to the old array, is reused.
                    if (changedInstance || remembered === Composer.Empty) {
                        val filterType = store as MutableIntState
                        remembered = j3_2(28, filterType, filterTypes)
                        composer.updateRememberedValue(remembered)
                    }
                    DateFieldColors.render(buttonContent, remembered as () -> Unit, null, null, 0L, 0L, null, composer, 6)
                }
            }
            6 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(9)
                RecordList.render(viewModel as ArrayList<Any?>, store as (Any?) -> Unit, composer, changed)
            }
            7 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(65)
                CopilotCards.viewCard(viewModel as CardState, store as UVMView, composer, changed)
            }
            8 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(65)
                val currentView = store as UVMView
                CopilotCards.emailCard(viewModel as CopilotEmailViewState, currentView, composer, changed)
            }
            9 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(1)
                CopilotContainer.render(viewModel as Modifier.Companion, store as (Composer, Int) -> Unit, composer, changed)
            }
            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(65)
                MultimediaContent.render(viewModel as String, store, composer, changed)
            }
            11 -> {
                p1 as View
                val link = p2 as String
                if (LinkHandler.openLink(viewModel as PlatformAPI, link)) {
                    (store as () -> Unit).invoke()
                }
            }
            12 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The replace group wraps only the remember block; its key must stay stable
                    // across recompositions so the remembered value lines up with the same slot.
                    composer.startReplaceGroup(697882849)
                    val modalViewModel = store as CopilotModalViewModel
                    val changed = composer.changed(modalViewModel)
                    var remembered = composer.rememberedValue()
                    // A new dismiss action is created only when the modal view model changes, so
                    // recompositions with the same model keep the same callback identity.
                    if (changed || remembered === Composer.Empty) {
                        remembered = ModalAction(modalViewModel, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as () -> Unit
                    composer.endReplaceGroup()
                    ImagePreview.render(viewModel as Uri, onDismiss, composer, 8)
                }
            }
            13 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(49)
                val text = viewModel as String
                CopilotText.render(changed, composer, store as Modifier, text)
            }
            14 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(1)
                RecordLinkCard.render(viewModel as CopilotRecordLinkState, store as String, composer, changed)
            }
            15 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-273336367)
                    val recordSink = store as RecordSink
                    val changed = composer.changed(recordSink)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // The selection callback is tied to the sink instance; a different sink
                        // forces a new callback to be remembered.
                        remembered = IndexedCallback(recordSink, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    RecordList.render(viewModel as ArrayList<Any?>, onSelect, composer, 8)
                }
            }
            16 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(9)
                ViewPanel.render(store as UVMView, viewModel as ViewAction, composer, changed)
            }
            17 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(1)
                ModalSheet.render(viewModel as ModalViewModel, store as SheetState, composer, changed)
            }
            18 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(-1925530392)
                    val state = viewModel as MutableState<Boolean>
                    val changed = composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // Remembering the click handler per state object keeps the button from
                        // seeing a new lambda on every recomposition.
                        remembered = StateLambda(state, 17)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val buttonContent = ModalSingletons.buttonContent
                    ExportButtonComposable.render(
                        onClick, null, false, null, null, store as ExportButtonStyle, buttonContent, composer, 382
                    )
                }
            }
            19 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(57)
                val content = store as ComposableContent
                RecordListSection.render(viewModel as List<Any?>, content, composer, changed)
            }
            20 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The changed mask is built from the record's stability bits shifted three
                    // places and ORed with 8, so it depends on UIAPIRecord's own stability value
                    // rather than a fixed number.
                    val changed = (UIAPIRecord.`$stable` shl 3) or 8
                    val caseRecord = store as UIAPIRecord
                    RecordSummary.render(viewModel as List<Any?>, caseRecord, false, composer, changed, 4)
                }
            }
            21 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(65)
                ImportSummary.render(viewModel as ImportState, store as List<Any?>, composer, changed)
            }
            22 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modalOptionOne = PicklistItem(
                        k6_2.b(composer, 2132021013), false, DrawableLoader.b(2131231557, 0, composer)
                    )
                    val modalOptionTwo = PicklistItem(
                        k6_2.b(composer, 2132021012), false, DrawableLoader.b(2131231556, 0, composer)
                    )
                    val modalOptionThree = PicklistItem(
                        k6_2.b(composer, 2132021015), false, DrawableLoader.b(2131231558, 0, composer)
                    )
                    // The picklist shows the three options in this order; the handler receives the
                    // chosen item and the modal view model.
                    val alertOptionsList = listOf(modalOptionOne, modalOptionTwo, modalOptionThree)
                    val style = CardStyle.ICON
                    val onAlertClick = viewModel as (Any?) -> Unit
                    val modalViewModel = store as ModalViewModel
                    PicklistComponents.render(
                        alertOptionsList, style, AlertOptionHandler(13, onAlertClick, modalViewModel), composer, 448, 1
                    )
                }
            }
            23 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(7)
                DashboardCards.render(viewModel as o0, store as DashboardCardState, composer, changed)
            }
            24 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val importContactsViewModel = viewModel as ImportContactsViewModel
                val context = importContactsViewModel.context
                // Only a null error with status 200 counts as success; any other status, including
                // other 2xx codes, takes the generic error toast.
                if (error == null && response.statusCode == 200) {
                    val json = JsonProvider.json
                    // The non-null assertion means a 200 response with no body throws here instead
                    // of showing the error toast.
                    val body = String(response.body!!, Charsets.UTF_8)
                    val createRecordResponses = json.decodeFromString(
                        ResponseListSerializer(CreateRecordResponse.serializer(), 0), body
                    ) as List<CreateRecordResponse>
                    val importedContacts = store as ImportedContacts
                    // Responses are matched to contacts by position, so the server must return one
                    // response per contact in request order; fewer responses than contacts throws
                    // IndexOutOfBoundsException.
                    val recentImports = importedContacts.contacts.mapIndexed { i, importedContact ->
                        val createRecordResponse = createRecordResponses[i]
                        val recordId = createRecordResponse.id
                        val recordFields = mutableMapOf(
                            "Name" to mapOf(
                                "displayValue" to "${importedContact.firstName} ${importedContact.lastName}",
                                "value" to null
                            )
                        )
                        // First available number wins.
                        val phone = importedContact.phone
                            ?: importedContact.mobilePhone
                            ?: importedContact.homePhone
                            ?: importedContact.otherPhone
                        // Phone is added to the fields only when one of the four numbers is
                        // present; a contact with none gets a Name-only record.
                        if (phone != null) {
                            recordFields["Phone"] = mapOf("displayValue" to phone, "value" to null)
                        }
                        // A failed create can have a null id, which becomes an empty record id so
                        // the import still appears in the list alongside its errors.
                        val record = UIAPIRecord("Contact", recordId ?: "", recordFields)
                        RecentImport(record, importedContact, createRecordResponse.errors)
                    }
                    importContactsViewModel.recentImports.value = recentImports
                    // The import time is stamped once and that same value is passed to
                    // storeImports, so the stored snapshot and the state share one timestamp.
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastImportTime = importContactsViewModel.lastImportTime
                    lastImportTime.longValue = currentTimeMillis
                    importContactsViewModel.storeImports(importContactsViewModel.importsSnapshot(), lastImportTime.longValue)
                    // A single failed record is enough to show the error toast, which routes to
                    // incomplete imports; only when all succeed is the success toast shown,
                    // counting every response.
                    val errorCount = createRecordResponses.count { !it.success }
                    if (errorCount > 0) {
                        val quantityString = context.resources.getQuantityString(2131886126, errorCount, errorCount)
                        MessageToasts.showMessage(
                            importContactsViewModel.api, MessageType.ERROR, quantityString, true,
                            ToastActions.create(6, null, RenbeVexRoute.SALES_CLOUD_INCOMPLETE_IMPORTS.route)
                        )
                    } else {
                        val quantityString = context.resources.getQuantityString(
                            2131886127, createRecordResponses.size, createRecordResponses.size
                        )
                        MessageToasts.showMessage(
                            importContactsViewModel.api, MessageType.SUCCESS, quantityString, true,
                            ToastActions.create(6, null, RenbeVexRoute.SALES_CLOUD_RECENTLY_IMPORTED.route)
                        )
                    }
                } else {
                    val api = importContactsViewModel.api
                    val messageType = MessageType.ERROR
                    val string = context.getString(2132018151)
                    MessageToasts.showSimpleMessage(api, messageType, string, 12)
                }
            }
            25 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val singleEmitter = viewModel as SingleEmitter<Any?>
                // A non-200 status with no error still fails the Single, with an
                // IllegalStateException standing in for the missing throwable.
                if (error != null || response.statusCode != 200) {
                    singleEmitter.onError(error ?: IllegalStateException("Error performing network request"))
                    return
                }
                val body = response.body
                val layoutRepository = store as LayoutRepository
                // The raw body is cached only when present and only if the cache holds a value;
                // parsing still runs on the body even when it is null.
                if (body != null) {
                    layoutRepository.cache.value?.save(body, "layoutsCacheKey")
                }
                singleEmitter.onSuccess(LayoutRepository.parse(response.body))
            }
            26 -> {
                val contacts = p1 as Array<Contact>
                val contactsServiceFailure = p2 as ContactsServiceFailure?
                if (contactsServiceFailure == null) {
                    val callback = viewModel as Lambda<*>
                    (callback as (Array<Contact>, Any?) -> Any?).invoke(
                        contacts, ContactsContextHelper.resolve(store as Context)
                    )
                }
            }
            28 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(1)
                CopilotBanner.render(viewModel as String, store as () -> Unit, composer, changed)
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((viewModel as MutableState<*>).value == true) {
                    val text = k6_2.b(composer, 2132017934)
                    composer.startReplaceGroup(249781684)
                    val navigator = store as CopilotNavigator
                    val changed = composer.changed(navigator)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        // The back action is remembered per navigator instance, so the banner
                        // keeps a stable click handler while the navigator is unchanged.
                        remembered = BackAction(navigator, 4)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    CopilotBanner.render(text, onClick, composer, 0)
                }
            }
        }
    }
}
