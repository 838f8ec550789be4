/*
 * Chooses between two composable bodies using a variant fixed at construction. The seven-argument
 * constructor selects variant 0 and the eight-argument one selects variant 1. Variant 0 passes the
 * scaffold nav controller, the route "home" and a HomeGraphLambda built from the stored
 * dependencies to d2.w_2.b. Variant 1 calls IxnolioScreen with the same dependencies. Only variant
 * 0 checks whether recomposition can be skipped.
 */
package ixnolio.copilot.session

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.galrinex.VelveVexCallback
import app.chat.PlatformApiHolder
import com.salesforce.android.agentforcesdkimpl.IxnolioScreen
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.dashboard.async.DispatchFunction
import graph.HomeGraphLambda
import report.ui.ReceiverDispatcher
import kotlin.Unit

/**
 * Variant 0 hosts the navigation graph starting at "home"; variant 1 recomposes the
 * Ixnolio screen with updated change flags.
 */
class ComposableContentLambda internal constructor(
    private val variant: Int,
    private val scaffoldNavController: NavHostController,
    private val sessionModel: PlatformApiHolder,
    private val toast: DispatchFunction,
    private val screenRegistry: ReceiverDispatcher,
    private val nav: VelveVexCallback,
    private val recordId: IxnolioVoiceManaging,
    private val composing: PlatformAPI,
) : Function2<Composer, Int, Unit> {

    constructor(
        scaffoldNavController: NavHostController,
        sessionModel: PlatformApiHolder,
        toast: DispatchFunction,
        screenRegistry: ReceiverDispatcher,
        nav: VelveVexCallback,
        recordId: IxnolioVoiceManaging,
        composing: PlatformAPI,
    ) : this(0, scaffoldNavController, sessionModel, toast, screenRegistry, nav, recordId, composing)

    /**
     * Parameters come in a different order from the primary constructor: sessionModel comes first
     * and nav comes after composing. Positional callers must follow this order.
     */
    constructor(
        sessionModel: PlatformApiHolder,
        scaffoldNavController: NavHostController,
        toast: DispatchFunction,
        screenRegistry: ReceiverDispatcher,
        recordId: IxnolioVoiceManaging,
        composing: PlatformAPI,
        nav: VelveVexCallback,
        marker: Int,
    ) : this(1, scaffoldNavController, sessionModel, toast, screenRegistry, nav, recordId, composing)

    override fun invoke(c: Composer, changed: Int) {
        when (variant) {
            0 -> when {
                // The change bits are masked with 0xB. For changed 2 the result is 2, so with
                // c.skipping true the call ends at skipToGroupEnd. For changed 3 the result is 3,
                // so the graph is composed again.
                changed and 0xB != 2 || !c.skipping -> {
                    d2.w_2.b(
                        scaffoldNavController,
                        "home",
                        HomeGraphLambda(sessionModel, toast, screenRegistry, nav, recordId, composing, scaffoldNavController, 2),
                        c,
                        56,
                    )
                }
                else -> c.skipToGroupEnd()
            }
            else -> {
                // Recomputes the change flags for the Ixnolio screen on every call, so this
                // branch never skips itself.
                val flags = app.encoders.ChangedFlags.updateChangedFlags(2097225)
                // Arguments are passed in the same order as the variant-1 constructor's
                // parameters, with the composer and the recomputed flags last.
                IxnolioScreen(sessionModel, scaffoldNavController, toast, screenRegistry, recordId, composing, nav, c, flags)
            }
        }
    }
}
