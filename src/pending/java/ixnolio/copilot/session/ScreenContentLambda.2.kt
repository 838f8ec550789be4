// Kinds of another version that nothing in this tree builds; kept out of the build.
// ScreenContentLambda's screen content (variant 1) in another version's form: the agent screen
// context, keyed by that version's screen config, and the transaction id as a composition local.
// In this version nothing reads either, the sales screen's config has no key, and the page's
// transaction rides on its PageLoadMarker.
package ixnolio.copilot.session

import agent.AgentScreenContext
import agent.LocalAgentScreenContext
import config.ScreenConfig
import screen.FragmentAction
import transaction.LocalTransactionId
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.galrinex.VelveVexCallback
import app.chat.PlatformApiHolder
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioVoiceManaging
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.dashboard.async.DispatchFunction
import app.peltanix.findViewModelStoreOwner
import com.salesforce.android.agentforcesdkimpl.IxnolioScreen
import report.ui.ReceiverDispatcher

class ScreenContentLambda {
    fun invoke() {
                    app.encoders.LocalProviders.provide(
                        arrayOf(
                            LocalTransactionId provides fragment.transactionId,
                            LocalAgentScreenContext provides AgentScreenContext(
                                (nav as ScreenConfig).key,
                                FragmentAction(fragment, 0),
                            ),
                        ),
                    )
    }

    // Variant 0: the agent home screen (IxnolioScreen) in a navigation entry; nothing in this tree
    // builds the class with variant 0 (PullRefreshContent builds variant 1).
    fun invoke0() {
            0 -> {
                // The owner is looked up from the current Context so the home content resolves
                // view models against the hosting owner rather than whatever the composition
                // supplied.
                val owner = (@Composable { LocalContext.current.findViewModelStoreOwner() } as (Composer, Int) -> androidx.lifecycle.ViewModelStoreOwner)(c, 0)
                app.encoders.LocalProviders.provide(
                    LocalViewModelStoreOwner provides owner,
                    n0.l_2.c(
                        665660392,
                        { cc: Composer, f: Int -> (@Composable { IxnolioScreen(
                            sessionModel as PlatformApiHolder,
                            toast as DispatchFunction,
                            screenRegistry as ReceiverDispatcher,
                            nav as VelveVexCallback,
                            recordId as IxnolioVoiceManaging,
                            composing as PlatformAPI,
                        ) } as (Composer, Int) -> Unit)(cc, f) },
                        c,
                    ),
                    c,
                    56,
                )
            }
    }
}
