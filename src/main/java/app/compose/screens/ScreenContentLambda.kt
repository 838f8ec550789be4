package app.compose.screens

import app.hybrid.HybridFragmentDelegate2
import app.hybrid.RouteCompletionContinuation
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.mobilehybridcontainer.navigation.PageRefRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The answer of a bridge call, given the error (null on success) and the result; [kind] selects
 * what it finishes (2 is HybridFragmentDelegate2's routeTo, with [first] the delegate, [second]
 * the page route and [third] the instrumentation context).
 */
class ScreenContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : (String?, Any?) -> Unit {

    override fun invoke(error: String?, result: Any?) {
        when (kind) {
            2 -> {
                // The route load finishes in its own job, kept as the delegate's routeJob so that
                // a fragment destroyed in between cancels it.
                val owner = first as HybridFragmentDelegate2
                owner.routeJob = CoroutineScope(Dispatchers.Main).launch {
                    RouteCompletionContinuation(owner, second as PageRefRoute, third as InstrumentationContext, error).complete(this)
                }
            }
            else -> {
            }
        }
    }
}
