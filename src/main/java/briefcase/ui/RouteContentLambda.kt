/*
 * A two-argument composable callback that renders either the search bar or the drill-in icon with
 * the captured label.
 */
package briefcase.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import kotlin.jvm.internal.Lambda

// Runs the selected composable again with its captured arguments
class RouteContentLambda(
    val label: String,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 or 1 renders nothing.
        when (kind) {
            0 -> {
                (@Composable { showSearchBar(label) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(flags or 1))
            }
            1 -> {
                // The captured flags get their lowest bit set before ChangedFlags.update; the
                // incoming changed value is ignored.
                BriefcaseDrillInIcon.render(label, composer, ChangedFlags.update(flags or 1))
            }
        }
    }
}
