package debug

/**
 * Which JavaScript runtime is opened to the debugger; TableauRuntimeImpl turns on its context's
 * debugging only when [current] is [TE_RUNTIME]. NONE (the default, as JsDebug's option) debugs
 * nothing.
 */
enum class DebugTarget {
    TE_RUNTIME, NONE;

    companion object {
        val current: DebugTarget = NONE
    }
}
