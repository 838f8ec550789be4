package app.compose.ui2

import account.AccountRequest
import agentmodel.AgentModel
import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.d_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.s0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import androidx.compose.ui.node.ComposeUiNodeMembers as ComposeUiNode
import calendarscreen.CalendarScreen
import calendarstate.CalendarUiState
import callbacks.CaptureLambda
import chat.ChatState
import citationmodel.Citation
import citations.CitationListContent
import citations.CitationViews
import clicks.CitationClickLambda
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.salesforce.android.agentforcesdkimpl.IxnolioAnalytics
import com.salesforce.android.agentforcesdkimpl.IxnolioUi
import com.salesforce.android.agentforcesdkimpl.components.CopilotModalViewModel
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.android.salescloudmobile.components.viewmodel.CalendarViewModel
import com.salesforce.lsdkservice.AppModel
import com.salesforce.lsdkservice.HybridAppModel
import com.salesforce.lsdkservice.LsdkServiceManager as LsdkRuntime
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import completions.CompletionLambda
import app.compose.lambdas4.ComposableLambda as ComposableContent
import composeutil.Appliers
import app.encoders.ChangedFlags
import app.encoders.NodeUpdater
import events.EventHub
import flows.FlowScope
import holders.HolderLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import links.LinkHandler
import lwr.AppStatus
import app.bootstrap.LwrApp
import app.http.NetworkRequest2 as NetworkRequest
import app.http.NetworkResponse as NetworkResult
import offline.LoadStatus
import app.velvevex.host.ConfigurableApplication as OfflineAppViewModel
import org.greenrobot.eventbus.f_2
import outline.ComposeOutlines
import app.contacts.SalesforceRecordRepository as CachingRepository
import app.contacts.CacheTarget as DataOrigin
import app.contacts.ErrorResult as LoadFailure
import app.contacts.LoadedResult as LoadSuccess
import screen.ScreenState
import app.instrumentation.TelemetryEventType as EventCategory
import app.instrumentation.InstrumentationEvent2 as EventDescriptor
import app.instrumentation.EventCategory as EventSource
import com.salesforce.security.bridge.interfaces.SessionProvider

/**
 * One lambda class serves several call sites; kind picks the branch in invoke, and first to sixth
 * are read with a different meaning in each branch, so a slot's cast must match the constructor
 * that filled it.
 */
class MultiCaseLambda (val first: Any?, 
                        val second: Any?, 
                        val third: Any?, 
                        val fourth: Any?, 
                        val fifth: Any?, 
                        val sixth: Any?, 
                        val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Builds the calendar-screen case (kind 5); the changed parameter is accepted but not stored.
     */
    constructor(model: CalendarViewModel, state: CalendarUiState, screenState: ScreenState, action: Function0<*>,
                handler: Function2<*, *, *>, callback: Function1<*, *>, changed: Int) :
            this(model as Any?, state, screenState, action, handler, callback, 5)

    /**
     * Builds the network-completion case (kind 6, the else branch); cacheKey may be null to skip
     * caching.
     */
    constructor(request: NetworkRequest, repository: CachingRepository, continuation: Continuation<Any?>,
                serializer: KSerializer<*>, transform: Function1<*, *>, cacheKey: String?) :
            this(request, repository, continuation, serializer, transform, cacheKey, 6)

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        when (kind) {
            1 -> {
                // Bootstraps the offline app model once the runtime is available
                val runtime = firstArg as LsdkRuntime?
                val error = secondArg as Throwable?
                val viewModel = first as OfflineAppViewModel
                // An error only marks the status; when a runtime is still supplied, loading
                // continues below.
                if (error != null) {
                    viewModel.status.update(LoadStatus.Error)
                }
                val eventDescriptor = EventDescriptor("OfflineApp Runtime", emptyMap(), EventCategory.PERF, EventSource.USER)
                // The pending load is cleared before the runtime check, so it is dropped even when
                // no runtime arrived.
                viewModel.pendingLoad = null
                if (runtime != null) {
                    val accountContext = viewModel.component.parent.storage.account
                    // second is read as the session provider here, while branch 3 reads the same
                    // slot as a PlatformAPI.
                    val sessionProvider = second as SessionProvider
                    val session = sessionProvider.session.value
                    val lwrApp = LwrApp(third as String, fourth as String)
                    val appName = viewModel.appName
                    val instrumentationCompletion = CaptureLambda(8, viewModel, sessionProvider, eventDescriptor)
                    val activity = fifth as Activity
                    val completion = CompletionLambda(viewModel, runtime, sixth as AccountRequest, sessionProvider, activity, 1)
                    val platformApi = runtime.platformAPI
                    // Navigation is required up front; the later non-null assertion depends on
                    // this check.
                    if (platformApi.navigation == null) {
                        throw IllegalArgumentException("PlatformAPI must have navigation")
                    }
                    val appDefinition = runtime.createAppConfig(lwrApp)
                    val logger = platformApi.logger
                    logger?.i("Loading AppModel and bootstrapping the hybrid container")
                    val navigation = platformApi.navigation
                    try {
                        val navigationHolder = HolderLambda(25)
                        navigationHolder.value = navigation!!
                        val navigationBridge = f_2(navigation)
                        val appModel: AppModel = HybridAppModel(activity, navigationHolder, navigationBridge,
                                runtime.o11yContextProvider, instrumentationCompletion, runtime.pluginManager, runtime,
                                accountContext, appDefinition, session, appName)
                        // Set before the TTL setup, so the model is kept even if configuring the
                        // worker environment throws.
                        runtime.appModel = appModel
                        val environment = appModel.workerEnvironment
                        if (environment != null) {
                            val ldsService = environment.ldsService
                            if (ldsService != null) {
                                // 3600000 ms equals one hour for both metadata and record
                                // lifetimes.
                                ldsService.setMetadataTTL(3600000)
                                ldsService.setUiApiRecordTTL(3600000)
                            }
                        }
                    } catch (e: Exception) {
                        logger?.e("Error initializing AppModel", e)
                        // A failure reports NEVER_DOWNLOADED through the completion, yet
                        // loadAppModel below can still run if appModel was already assigned.
                        completion.invoke(AppStatus.NEVER_DOWNLOADED)
                    }
                    // Re-read from the runtime so that only a model successfully stored above is
                    // loaded.
                    val currentModel = runtime.appModel
                    if (currentModel != null) {
                        runtime.loadAppModel(currentModel, completion)
                    }
                }
            }
            2 -> {
                val composer = firstArg as Composer
                // Mask 0xb tests bits 0, 1 and 3; the result 2 means nothing changed and skipping
                // is allowed.
                if (((secondArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    IxnolioUi.content(first as AgentModel, second as ChatState, third as EventHub, fourth as FlowScope,
                            fifth as IxnolioVoiceManaging, sixth as PlatformAPI, composer, 2097160)
                }
            }
            3 -> {
                // Link click: inline citations open the citation sheet, other links go to the link handler
                val link = secondArg as String
                val scheme = Uri.parse(link).scheme
                val api = second as PlatformAPI
                // Links with the inline-citation scheme never reach the link handler; analytics is
                // optional.
                if (scheme == "inline-citation") {
                    val citationContent = CitationListContent(api, third as ArrayList<*>, fourth as HashMap<*, *>)
                    (first as CopilotModalViewModel).show(ComposableContent(citationContent, -1594905312, true))
                    (fifth as IxnolioAnalytics?)?.logEvent("user_click_inline_citation")
                } else {
                    // The follow-up action runs only when the handler reports that it opened the
                    // link.
                    if (LinkHandler.open(api, link)) {
                        (sixth as Function0<*>).invoke()
                    }
                }
            }
            4 -> {
                // Clickable citation row, followed by a divider unless it is the last item
                val composer = firstArg as Composer
                if (((secondArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val citation = second as Citation
                    val locatorModifier = Modifier.locator("copilot_citation")
                    val sizedModifier = s0_2.d(s0_2.b(locatorModifier, 0.0f, 67f, 1), 1.0f)
                    val indication = IndicationFactory.create(0.0f, 6, true)
                    // The replace group keeps the remembered interaction source at a stable slot
                    // across recompositions.
                    composer.startReplaceGroup(48426425)
                    val remembered = composer.rememberedValue()
                    val interactionSource = (if (remembered == Composer.Empty)
                        ComposeOutlines.rememberInteractionSource(composer) else remembered) as MutableInteractionSource
                    composer.endReplaceGroup()
                    val model = fifth as CopilotModalViewModel
                    val action = sixth as Function0<*>
                    val analytics = third as IxnolioAnalytics?
                    val api = fourth as PlatformAPI
                    val clickableModifier = d_2.b(sizedModifier, interactionSource, indication, false, null, null,
                            CitationClickLambda(analytics, api, citation, model, action), 28)
                    val measurePolicy = l0_2.a(Arrangement.Start, Alignment.Top, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = j_2.c(composer, clickableModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Composes a layout node inline, so the applier has to be a node applier.
                    if (composer.applier !is Applier<*>) {
                        Appliers.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is rewritten only on insertion or when it differs from the
                    // remembered one.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.SetModifier)
                    o0.a
                    CitationViews.citationItem(citation, composer, 0)
                    composer.endNode()
                    // The divider sits in its own group, so adding or removing it does not shift
                    // the slots before it.
                    composer.startReplaceGroup(1161861155)
                    // Every item except the last is followed by a divider.
                    if (first as ItemPosition != ItemPosition.LAST) {
                        val dividerColor = b6_2.a(composer, 2131099874)
                        Dividers.horizontal(P_2.m(Modifier.locator("copilot_citation_item_divider"),
                                i6_2.a(composer, 2131166499), 0.0f, 2), dividerColor, 1, 0.0f, composer, 384, 8)
                    }
                    composer.endReplaceGroup()
                }
            }
            5 -> {
                val composer = firstArg as Composer
                (secondArg as Number).toInt()
                // Forces the recompose bit into the changed flags before the screen is rendered.
                val flags = ChangedFlags.update(224257)
                CalendarScreen.render(first as CalendarViewModel, second as CalendarUiState, third as ScreenState,
                        fourth as Function0<*>, fifth as Function2<*, *, *>, sixth as Function1<*, *>, composer, flags)
            }
            else -> {
                // Network completion: decode, map and cache the body, then resume the caller
                val result = firstArg as NetworkResult
                val error = secondArg as Throwable?
                @Suppress("UNCHECKED_CAST")
                val continuation = third as Continuation<Any?>
                val repository = second as CachingRepository
                // Only status 200 with no error counts as success; other 2xx codes take the
                // failure path.
                if (error == null && result.statusCode == 200) {
                    try {
                        val data = result.body
                        // A 200 response with a null body resumes with a failure rather than an
                        // empty success.
                        if (data == null) {
                            continuation.resume(LoadFailure(Error("no data received")))
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            val decoded = repository.json.decodeFromString(fourth as KSerializer<Any?>, String(data, Charsets.UTF_8))
                            @Suppress("UNCHECKED_CAST")
                            val mapped = (fifth as Function1<Any?, Any?>).invoke(decoded)
                            val cacheKey = sixth as String?
                            if (cacheKey != null) {
                                // The raw bytes are cached only after decoding and mapping
                                // succeed, so a malformed body is never stored.
                                repository.cache.save(data, cacheKey)
                            }
                            continuation.resume(LoadSuccess(mapped, DataOrigin.SERVER))
                        }
                    } catch (e: Exception) {
                        // Decode, transform and cache failures all resume with a failure, so the
                        // caller is always resumed exactly once.
                        continuation.resume(LoadFailure(e))
                    }
                } else {
                    // first holds the request and is included in the log message.
                    val message = "Error on network call ${result.statusCode}: $first"
                    repository.logger?.w(message)
                    // With a non-200 status and no exception, the failure carries a null cause.
                    continuation.resume(LoadFailure(error))
                }
            }
        }
        return Unit
    }
}
