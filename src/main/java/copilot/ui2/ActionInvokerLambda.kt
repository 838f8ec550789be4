package copilot.ui2

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that runs [action] once.
 */
class ActionInvokerLambda(val action: () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        // The scope argument is ignored; the action runs on the launching coroutine.
        action()
    }
}
