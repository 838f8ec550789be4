/*
 * Calls draftCount with the stored count, passing ChangedFlags.update(changed or 1): the
 * constructor's changed bits with the lowest bit forced on, so changed 4 becomes 5.
 */
package draft.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.encoders.ChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Recomposes the draft count for [count].
 */
class IntParamContent(val count: Int, val changed: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        (@Composable { draftCount(
            count
        ) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(changed or 1))
    }
}
