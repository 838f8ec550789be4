// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package briefcase.fragments

import g2.HintChannel
import g2.LoadDirection
import g2.PageHint

/**
 * Each instance runs one branch of invoke, chosen by the index fixed at construction. viewModel
 * and store hold the captured values that branch needs. They are typed Any? and cast inside the
 * branch, so a mismatched index and value fails with ClassCastException only when invoked. Here
 * only index 4 does anything, and every other index returns without effect.
 */
class CaseLambda(
    @JvmField val index: Int,
    @JvmField val viewModel: Any?,
    @JvmField val store: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            4 -> {
                val prependHint = p1 as HintChannel
                val appendHint = p2 as HintChannel
                // Any loadType other than PREPEND goes to appendHint, including values other than
                // APPEND.
                val prepend = LoadDirection.PREPEND
                val loadType = viewModel as LoadDirection
                val state = store as PageHint?
                if (loadType == prepend) {
                    // The stored value is set even when state is null, but flow only receives
                    // non-null hints. A null therefore clears the stored hint without emitting
                    // anything to collectors.
                    prependHint.value = state
                    if (state != null) {
                        prependHint.flow.tryEmit(state)
                    }
                } else {
                    // This mirrors the prepend side: value may become null, but only non-null
                    // hints reach appendHint.flow.
                    appendHint.value = state
                    if (state != null) {
                        appendHint.flow.tryEmit(state)
                    }
                }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import dj.RecordUploader
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Only index 27 acts here. The continuation in store is resumed with the body or with null, so a
 * failed call reaches the waiting coroutine as null rather than as a thrown exception.
 */
class CaseLambda(
    @JvmField val index: Int,
    @JvmField val viewModel: Any?,
    @JvmField val store: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            27 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val continuation = store as Continuation<ByteArray?>
                // Success needs both a null error and a status of exactly 200. Any other status,
                // such as 201, takes the failure path.
                if (error == null && response.statusCode == 200) {
                    continuation.resume(response.body)
                } else {
                    // The status code is placed before a fixed path suffix. For example, a 404
                    // with no error gives "Error on network call 404: " followed by that suffix,
                    // whatever the request was.
                    val message = "Error on network call " + response.statusCode +
                        ": /services/data/v53.0/composite/sobjects"
                    val logger = (viewModel as RecordUploader).logger
                    // The logger may be null, in which case nothing is logged, but the
                    // continuation below is still resumed with null.
                    logger?.w(message)
                    continuation.resume(null)
                }
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import Gm.RecordSink
import app.ui.components.CardStyle
import Ha.PicklistComponents
import app.ui.components.PicklistItem
import app.ui.components.StateLambda
import com.google.android.gms.internal.mlkit_vision_barcode.l6_2 as DrawableLoader
import W.DateFieldColors
import W.ExportButtonComposable
import W.ExportButtonStyle
import android.view.View
import androidx.compose.foundation.layout.o0
import androidx.compose.material3.j3_2
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.salesforce.android.agentforcesdkimpl.IxnolioRoot
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotEmailViewState
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotRecordLinkState
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.models.UVMView
import d2.ViewAction
import report.ui.ReceiverDispatcher as ClientCallback
import app.compose.lambdas2.AlertOptionHandler
import g2.IndexedCallback
import i1.FilterSingletons
import copilot.ui.CopilotCards
import copilot.ui.CopilotContainer
import copilot.ui.CopilotText
import copilot.ui.ImagePreview
import copilot.ui.CopilotModalCallback as ModalAction
import copilot.ui.MultimediaContent
import copilot.ui.RecordLinkCard
import copilot.ui.RecordList
import copilot.ui.ViewPanel
import ixnolio.bots.LinkHandler
import app.ui.components2.ImportSummary
import app.ui.components2.ModalSheet
import app.ui.components2.ModalSingletons
import app.ui.components2.RecordListSection
import app.encoders.ChangedFlags
import app.calendar6.DashboardCardState
import app.calendar6.DashboardCards
import app.compose.lambdas4.ComposableLambda as ComposableContent
import app.contacts.ImportState
import agent.copilot.state.CardState

/**
 * Each index is a separate body. Most cast p1 to a Composer and render one component from
 * viewModel and store. Index 11 instead takes a View and a link. Indexes with no branch, such as
 * 2, 3 and 20, do nothing.
 */
class CaseLambda(
    @JvmField val index: Int,
    @JvmField val viewModel: Any?,
    @JvmField val store: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Index 16 is fixed here, with action stored as viewModel and view as store. This matches the
     * order in which branch 16 casts them back.
     */
    constructor(view: UVMView, action: ViewAction, flags: Int) : this(16, action, view)

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The incoming Int is only cast. The changed value passed down comes from
                // ChangedFlags.update with a fixed constant, so the caller's flags never reach the
                // renderer in branches built this way.
                val changed = ChangedFlags.update(73)
                (viewModel as ViewContent).render(store as UVMView, composer, changed)
            }
            1 -> {
                val composer = p1 as Composer
                // Skip when nothing changed and the composer allows skipping.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    // With p2 = 2 or 6 the masked value is 2, so the body is skipped while
                    // composer.skipping is true. With p2 = 3 it is 3, and the root content is
                    // composed.
                    composer.skipToGroupEnd()
                } else {
                    // Every argument for IxnolioRoot.content except the NavController comes from
                    // the session client in viewModel. DispatchFunction, ClientCallback and
                    // SessionLambda are built anew on each composed pass rather than remembered.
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
            5 -> {
                val composer = p1 as Composer
                // This branch masks with 3 rather than 0xb. For example, p2 = 10 gives 10 and 3 =
                // 2 and can skip, whereas 10 and 0xb = 10 would compose.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val buttonContent = FilterSingletons.filterButtonContent
                    val filterTypes = viewModel as Array<Any?>
                    // The click callback is remembered. It is rebuilt only when filterTypes is a
                    // different array instance (changedInstance compares identity) or when nothing
                    // is stored yet. The same array with changed contents reuses the stored
                    // callback.
                    val changedInstance = composer.changedInstance(filterTypes)
                    var remembered = composer.rememberedValue()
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
                // store is passed without a cast, so MultimediaContent receives whatever value was
                // captured, including null.
                MultimediaContent.render(viewModel as String, store, composer, changed)
            }
            11 -> {
                // The View is only cast. store runs only when LinkHandler.openLink returns true,
                // so a link it declines leaves the callback uncalled.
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
                    // The replace group brackets the remembered dismiss callback.
                    // startReplaceGroup and endReplaceGroup stay paired, and ImagePreview is
                    // composed after the group closes.
                    composer.startReplaceGroup(697882849)
                    val modalViewModel = store as CopilotModalViewModel
                    // composer.changed checks modalViewModel against the value recorded in the
                    // last composition. A different view model, or an empty slot on the first
                    // pass, builds a new ModalAction. Otherwise the stored one is reused.
                    val changed = composer.changed(modalViewModel)
                    var remembered = composer.rememberedValue()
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
                // The argument order differs from the other branches: changed and composer come
                // before the modifier and the text.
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
                    // This uses the same remember pattern as index 12, keyed on recordSink. The
                    // resulting IndexedCallback is the selection handler, while the records come
                    // from viewModel.
                    val changed = composer.changed(recordSink)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = IndexedCallback(recordSink, 3)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as (Any?) -> Unit
                    composer.endReplaceGroup()
                    // Index 6 also renders RecordList, but it takes its callback from store and
                    // its changed value from ChangedFlags.update. Here the callback is remembered
                    // and the changed value is fixed at 8.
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
                    // viewModel is the boolean state given to StateLambda. The onClick callback is
                    // rebuilt only when a different state object arrives.
                    val state = viewModel as MutableState<Boolean>
                    val changed = composer.changed(state)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
                        remembered = StateLambda(state, 17)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    val buttonContent = ModalSingletons.buttonContent
                    // store supplies the button style and ModalSingletons.buttonContent the
                    // content. The remaining optional parameters are null or false.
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
                    // The three picklist items are rebuilt on every composed pass, not remembered.
                    // Each reads its string and drawable through the composer.
                    val modalOptionOne = PicklistItem(
                        k6_2.b(composer, R.string.case_text_3), false, DrawableLoader.b(R.drawable.case_icon_2, 0, composer)
                    )
                    val modalOptionTwo = PicklistItem(
                        k6_2.b(composer, R.string.case_text_2), false, DrawableLoader.b(R.drawable.case_icon, 0, composer)
                    )
                    val modalOptionThree = PicklistItem(
                        k6_2.b(composer, R.string.case_text_4), false, DrawableLoader.b(R.drawable.case_icon_3, 0, composer)
                    )
                    val alertOptionsList = listOf(modalOptionOne, modalOptionTwo, modalOptionThree)
                    val style = CardStyle.ICON
                    val onAlertClick = viewModel as (Any?) -> Unit
                    val modalViewModel = store as ModalViewModel
                    // AlertOptionHandler is also created anew on each pass. It wraps the click
                    // handler from viewModel and the ModalViewModel from store.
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
            28 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                val changed = ChangedFlags.update(1)
                // This branch takes the banner's callback straight from store, while the else
                // branch below builds it from a remembered BackAction.
                CopilotBanner.render(viewModel as String, store as () -> Unit, composer, changed)
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
package briefcase.fragments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.http.NetworkResponse
import app.layout2.LayoutRepository
import com.google.android.gms.internal.mlkit_vision_barcode.k6_2
import copilot.ui.CopilotNavigator
import copilot.ui2.CopilotBanner
import io.reactivex.SingleEmitter
import q0.BackAction

/**
 * Index 25 settles an RxJava SingleEmitter from a network result. Every other index falls to else,
 * which casts p1 to a Composer and may render a banner.
 */
class CaseLambda(
    @JvmField val index: Int,
    @JvmField val viewModel: Any?,
    @JvmField val store: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            25 -> {
                val response = p1 as NetworkResponse
                val error = p2 as Throwable?
                val singleEmitter = viewModel as SingleEmitter<Any?>
                // Failure is either a non-null error or any status other than 200. An error is
                // forwarded as is, while a non-200 response without an error gets a new
                // IllegalStateException. The return keeps onSuccess from also being signalled on
                // the same emitter.
                if (error != null || response.statusCode != 200) {
                    singleEmitter.onError(error ?: IllegalStateException("Error performing network request"))
                    return
                }
                val body = response.body
                val layoutRepository = store as LayoutRepository
                // The body is cached under "layoutsCacheKey" only when both it and cache.value are
                // non-null. The save runs before onSuccess.
                if (body != null) {
                    layoutRepository.cache.value?.save(body, "layoutsCacheKey")
                }
                // Only the cache write is guarded, so parse receives response.body even when it is
                // null.
                singleEmitter.onSuccess(LayoutRepository.parse(response.body))
            }
            else -> {
                val composer = p1 as Composer
                // The else branch covers every index except 25.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if ((viewModel as MutableState<*>).value == true) {
                    // The banner text is read before the replace group opens, so only the
                    // remembered callback lives inside the group.
                    val text = k6_2.b(composer, R.string.case_text)
                    composer.startReplaceGroup(249781684)
                    val navigator = store as CopilotNavigator
                    // BackAction is rebuilt only when the navigator differs from the one recorded
                    // last time. The banner then gets a changed value of 0.
                    val changed = composer.changed(navigator)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === Composer.Empty) {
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
