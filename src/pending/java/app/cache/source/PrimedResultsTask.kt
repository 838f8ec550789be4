package app.cache.source

import java.util.concurrent.Callable

/**
 * Callable run in the background by several sources; [kind] selects the work on [target] (4
 * caches a list container, 10 reads a priming service's results, 11 the onboarding source, 12
 * a splash loader's work, 14 the remote favorites, 20 a nav items page).
 */
class PrimedResultsTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
