// Stands in for the shrunk holder H0_2 whose l(changed, materializer, updater, composer, key) is a step
// the shrinker pulled out of Compose's inline Layout: it runs the modifier materializer on the new
// node's SkippableUpdater, then opens the replaceable group (key) in which the layout's content runs.
package app.encoding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object H0_2 {
    @JvmStatic
    fun <T> l(
        changed: Int,
        materializer: Function3<SkippableUpdater<T>, Composer, Int, Unit>,
        updater: SkippableUpdater<T>,
        composer: Composer,
        key: Int
    ) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
