/*
 * Adapts renderDalbeDex(error) to the Compose lambda shape (Composer, Int) -> Unit and invokes it
 * with the given composer.
 */
package draft.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItemError
import kotlin.jvm.internal.Lambda

/**
 * Recomposes the view of draft queue related errors.
 *
 * @param error [DraftQueueItemError] to be rendered
 */
class DraftQueueErrorContent(
    val error: DraftQueueItemError,
    changed: Int,
    val type: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Type 0 and every other value make the same call, each with changed flags from
        // ChangedFlags.update(9) rather than the flags passed to invoke.
        when (type) {
            0 -> (@Composable { renderDalbeDex(error) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            else -> (@Composable { renderDalbeDex(error) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
        }
    }
}
