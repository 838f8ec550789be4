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
}
