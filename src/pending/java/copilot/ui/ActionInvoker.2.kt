// Kinds of another version that nothing in this tree builds; kept out of the build.
package copilot.ui

import theme.DesignToken

class ActionInvoker(
    val captured0: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val captured5: Any?,
    val captured6: Any?,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val query = (captured2 as DesignToken).value.toString()

                RecordActions2.performAction(
                    captured0 as PlatformAPI,
                    captured1 as RecordAction2,
                    query,
                    captured3 as String,
                    captured4 as String
                )

                (captured5 as CopilotModalViewModel).reset()

                (captured6 as Function0<*>).invoke()
                // The modal is reset before captured6 runs, so that callback sees the cleared
                // modal state.
                Unit
            }
        }
    }
}

// The else kind of ActionInvoker: the JavaScript bridge's callback dispatch over a shrunk V8 class,
// which no site of this version builds.
class ActionInvokerElseKind(val captured0: Any?, val captured1: Any?, val captured2: Any?, val captured3: Any?, val captured4: Any?, val captured5: Any?, val captured6: Any?) {
    fun invoke(): Any {
        return when (0) {
            else -> {
                // The promise handle is released after dispatch returns, so it must not be kept by
                // the dispatcher once the call ends.
                val args = captured3 as V8Array
                val javascriptCallbackBridge = captured4 as JavascriptCallbackBridge
                (captured0 as JavascriptCallbackDispatcher).dispatch(
                    captured1 as BoundMethod2,
                    captured2 as PromiseHandle,
                    args,
                    javascriptCallbackBridge,
                    captured5 as V8_2,
                    captured6 as Throwable?
                )

                (captured2 as PromiseHandle).release()
                // The handle is released once on this path; it is not released if dispatch throws.
                Unit
            }
        }
    }
}
