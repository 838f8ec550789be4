package configuration

/**
 * How the agent panel's conversation starts: the agent it talks to first ([agentId]; none keeps
 * the view model's default agent).
 */
data class AgentConfiguration(
    val agentId: String? = null,
)
