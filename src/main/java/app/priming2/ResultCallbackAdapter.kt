/*
 * Adapts prefetch state changes to a Result callback. The ending state gives success, and the two
 * failure states give a failure. Any other state never calls the callback.
 */
package app.priming2

import com.salesforce.lmr.priming.json.State
import com.salesforce.lmr.priming.json.StateStatus

internal class ResultCallbackAdapter(
    private val callback: (Result<Unit>) -> Unit
) : (StateStatus) -> Unit {
    override fun invoke(stateStatus: StateStatus) {
        val state: State = stateStatus.state

        // state ordinal 3 ends with success, 4 and 5 end with a failure
        when (state.ordinal) {
            3 -> {
                callback(Result.success(Unit))
            }
            4 -> {
                // The error message is the whole status serialized as JSON; state 5 below is
                // handled the same way.
                callback( Result.failure(Error(stateStatus.toJson())))
            }
            5 -> {
                callback( Result.failure(Error(stateStatus.toJson())))
            }
            else -> {}
        }
    }
}
