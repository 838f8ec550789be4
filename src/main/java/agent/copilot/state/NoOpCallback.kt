package agent.copilot.state

/**
 * A callback that ignores the string it receives.
 */
object NoOpCallback : (String) -> Unit {
    /**
     * Intentionally empty; use it where a handler is required but its value is not needed.
     */
    override fun invoke(it: String) {
    }
}
