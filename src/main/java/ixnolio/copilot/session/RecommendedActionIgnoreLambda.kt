package ixnolio.copilot.session

import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
import kotlin.Unit

/**
 * Accepts a CopilotRecommendedAction and ignores it, so passing an action through this handler
 * changes nothing.
 */
object RecommendedActionIgnoreLambda : Function1<CopilotRecommendedAction, Unit> {
    override fun invoke(action: CopilotRecommendedAction) {}
}
