/*
 * Calls progressRing with the stored progress through the given composer, passing
 * ChangedFlags.update(1) as its changed flags regardless of the flags the lambda receives.
 */
package draft.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Recomposes the progress ring for [progress].
 */
class FloatParamContent(val progress: Float, changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        (@Composable { progressRing(
            progress
        ) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(1))
    }
}
