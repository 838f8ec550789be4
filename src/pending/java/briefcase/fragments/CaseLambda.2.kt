// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package briefcase.fragments

import g2.HintChannel
import g2.LoadDirection
import g2.PageHint

class CaseLambda(
    @JvmField val index: Int,
    @JvmField val viewModel: Any?,
    @JvmField val store: Any?,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            // The load direction chooses which channel receives the hint; the other channel is
            // left untouched.
            4 -> {
                val prependHint = p1 as HintChannel
                val appendHint = p2 as HintChannel
                val prepend = LoadDirection.PREPEND
                val loadType = viewModel as LoadDirection
                val state = store as PageHint?
                if (loadType == prepend) {
                    prependHint.value = state
                    // The channel value is always overwritten, even with null, but only a non-null
                    // hint is emitted, so collectors never see a null.
                    if (state != null) {
                        prependHint.flow.tryEmit(state)
                    }
                } else {
                    appendHint.value = state
                    if (state != null) {
                        appendHint.flow.tryEmit(state)
                    }
                }
            }
        }
    }
}
