package events

/**
 * Posted on the event bus by the cache refresh task when component bootstrap has not started; the
 * flag says whether it has (false at that post).
 */
class StartupStateEvent(val started: Boolean)
