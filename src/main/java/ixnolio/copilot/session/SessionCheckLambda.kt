/*
 * Loads recommended actions when a page arrives, without using the page context passed in.
 */
package ixnolio.copilot.session

import app.peltanix.IxnolioFeatureFlagSettings
import app.model3.IxnolioPageContext
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient

internal class SessionCheckLambda(
  private val state: IxnolioFeatureFlagSettings,
  private val client: IxnolioSessionClient
) : suspend (IxnolioPageContext) -> Unit {
    override suspend fun invoke(context: IxnolioPageContext) {
        // Loads only when streaming is off and at least one of the two utterance APIs is off.
        if ((!state.useRecommendedUtterancesApi || !state.useWelcomeUtterancesApi) && !state.enableStreamingAPI) {
            client.loadRecommendedActions()
        }
        return
    }
}
