package callables

import com.bumptech.glide.load.engine.v_2
import java.util.concurrent.Callable

/**
 * Callable over a source; [kind] selects what it reads from [source] (11 is the onboarding
 * tooltip source).
 */
class SourceCallable(
    @JvmField val source: Any?,
    @JvmField val kind: Int
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            // Whether the onboarding tooltips may trigger: the onboarding source has its
            // preferences, where their counts are kept.
            11 -> return (source as v_2).c != null
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
