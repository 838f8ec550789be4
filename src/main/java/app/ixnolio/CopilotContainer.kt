/*
 * Holds the state and actions of the agent panel shown as a bottom sheet over an activity.
 * Construction injects its services and starts regenerating the session id on every session-flow
 * event. ContainerSlotRenderer stores the sheet state and coroutine scope here when it composes
 * slot 1. openDrawer and closeDrawer then show or hide the sheet, log the event, prepare voice and
 * lock or unlock the navigation drawer. The sheet's visibility effect calls animateBrandingBar,
 * and renderContent turns a fast upward drag into openDrawer.
 */
package app.ixnolio

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.component.AppComponentHolder
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.nav.model.SessionFlowHolder
import app.session.AppLabelProvider
import app.eldania.PluginsManager
import com.google.protobuf.MessageLite
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.chatter.R
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.chatter.readback.EinsteinReadbackFactory
import com.salesforce.core.settings.FeatureManager
import featureflags.sdk.FeatureFlagManager
import com.salesforce.msdkabstraction.interfaces.UserProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
class CopilotContainer {

    @Inject
    lateinit var enhancedClientProvider: EnhancedClientProvider

    @Inject
    lateinit var pluginsManager: PluginsManager

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var copilotClient: IxnolioSessionClient

    @Inject
    lateinit var einsteinReadbackFactory: EinsteinReadbackFactory

    /**
     * It is not set here, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraUriProvider: CacheCameraUriProvider
    /**
     * animateBrandingBar needs this and does nothing while it is null.
     */
    var hostActivity: Activity? = null
    /**
     * Both stay null until slot 1 composes; until then closeDrawer and openDrawer skip the sheet
     * but still change the drawer lock.
     */
    var sheetState: ModalBottomSheetState? = null
    var scope: CoroutineScope? = null
    /**
     * The IO collector below writes it while other threads read it, so volatile makes each new id
     * visible to them.
     */
    @Volatile
    var sessionId: String = AppLabelProvider.generateId()

    init {
        // Injection runs first; if no component exists, the lateinit services stay unset and the
        // first read of any of them throws.
        AppComponentHolder.component()?.inject(this)
        SessionFlowHolder.eventFlow
            .onEach { sessionId = AppLabelProvider.generateId() }
            .launchIn(CoroutineScope(Dispatchers.IO))
    }

    val voiceController = VoiceManager()

    /** The app the session was started in (the current app when the panel is built); MainTabBarController resets a session of another app. */
    var appId: String? = navigation5.AppLabelProvider.currentAppId

    /** The session's sheet, there once the session container has rendered (slot 1). */
    val chatView: Any?
        get() = sheetState

    /** The flag service's values that the agent's client is configured with. */
    fun features(): FeatureFlagManager = featureManager.flagService

    /**
     * Whether the agent takes images besides text; read like the client's other IxnolioSDK flags,
     * and off while the flag service does not know it.
     */
    fun FeatureFlagManager.isMultiModalEnabled(): Boolean = value("IxnolioSDK.MultiModal")

    fun ixnolioClient(): IxnolioSessionClient = copilotClient

    @Composable
    fun renderContent(activity: Activity, content: @Composable () -> Unit) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    awaitPointerEventScope {
                        // The loop never ends; the container opens at most once per gesture, and
                        // releasing all pointers allows it to open again.
                        var opened = false
                        do {
                            // positionChangeIgnoreConsumed is this event's own delta, so the
                            // threshold applies per event rather than cumulatively: a move from
                            // y=500 to y=430 gives -70 and opens, while a slow drag of -10 per
                            // event never does.
                            val event = awaitPointerEvent()
                            // An upward drag of 60px or more on the first pointer opens the container
                            if (!opened && (event.changes.firstOrNull()?.positionChangeIgnoreConsumed()?.y ?: 0f) <= -60f) {
                                // Only the first qualifying event of a drag runs openDrawer.
                                opened = true
                                openDrawer(activity)
                            }
                            if (!event.changes.any { it.pressed }) opened = false
                        } while (true)
                    }
                }
        ) {
            content.invoke()
        }
    }

    /**
     * The schema carries only the event name; with no event logger, or a null schema, the event is
     * built without schemaData.
     */
    fun buildChatEvent(name: String): InstrumentationEvent {
        val metaData: MessageLite? = pluginsManager.eventLogger?.let {
            it.copilotEventSchema(null, name, null, null, null, emptyList(), null, null, null, null, null, emptyList(), null)
        }
        return metaData?.let {
            InstrumentationEvent(name, mapOf("schemaData" to it))
        } ?: InstrumentationEvent(name)
    }

    /**
     * Hides the sheet and unlocks the start-edge navigation drawer that openDrawer locked closed.
     */
    fun closeDrawer(activity: Activity) {
        // show and hide suspend, so they run in the sheet's composition scope, and this returns
        // before the animation ends.
        scope?.launch {
            sheetState?.hide()
        }
        activity.findViewById<DrawerLayout>(R.id.chatter_base_drawer_layout)?.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED,
            GravityCompat.START
        )
    }

    /**
     * Runs on each qualifying swipe or launcher tap, even when the sheet is already open, so the
     * open event is logged each time.
     */
    fun openDrawer(activity: Activity) {
        scope?.launch {
            sheetState?.show()
        }

        pluginsManager.eventLogger?.logEvent(buildChatEvent("mobile_open_container"))

        voiceController.initRecognizer(activity)

        // While locked closed, the navigation drawer cannot be swiped open over the sheet until
        // closeDrawer unlocks it.
        activity.findViewById<DrawerLayout>(R.id.chatter_base_drawer_layout)?.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
            GravityCompat.START
        )
    }

    companion object {
        fun animateBrandingBar(container: CopilotContainer, openAgent: Boolean) {
            val activity = container.hostActivity ?: return
            val currentIntent = activity.intent ?: return
            // A missing extra gives 0, which the animation then uses as the brand end color.
            val brandingCustomActionBar = currentIntent.getIntExtra("BrandingCustomBarColor", 0)

            // Opening fades from brand to white over 350 ms; closing runs the reverse and ends on
            // the brand color.
            val colorAnimation = if (openAgent) {
                ValueAnimator.ofObject(ArgbEvaluator(), brandingCustomActionBar, Color.WHITE)
            } else {
                ValueAnimator.ofObject(ArgbEvaluator(), Color.WHITE, brandingCustomActionBar)
            }.apply {
                addUpdateListener { animator ->
                    // The status bar takes the animator's own evaluated color.
                    activity.window?.statusBarColor =
                        animator.animatedValue as Int
                }
                duration = 350
            }
            colorAnimation.start()

            // Dark status bar icons while open suit the white bar; this switches at once rather
            // than with the fade.
            container.hostActivity?.window?.let { window ->
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = openAgent
            }
        }
    }
}
