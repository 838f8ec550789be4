package agent.copilot.state

import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import java.util.function.UnaryOperator

/**
 * A [UnaryOperator] utility class that appends an [AgentData] object to an existing list.
 *
 * @property agent The [AgentData] to be appended to the current list.
 */
class AgentAppender(val agent: AgentData) : UnaryOperator<List<AgentData>?> {
    /**
     * Appends the [agent] to the [current] list.
     *
     * If [current] is null, it returns a list containing only [agent].
     *
     * @param current The current list of [AgentData] objects.
     * @return The updated list including the appended [agent].
     */
    override fun apply(current: List<AgentData>?): List<AgentData> =
        (current ?: emptyList()) + agent
}
