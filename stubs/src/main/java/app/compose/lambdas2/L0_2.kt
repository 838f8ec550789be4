// Stands in for the shrunk name L0_2 under which compiled layout code boxes Compose's
// SkippableUpdater around the composer (the updater handed to the modifier materializer, see
// app.encoding2.H0_2): L0_2(composer) gives that updater.
package app.compose.lambdas2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

fun <T> L0_2(composer: Composer): SkippableUpdater<T> = SkippableUpdater(composer)
