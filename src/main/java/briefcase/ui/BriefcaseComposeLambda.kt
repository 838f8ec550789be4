/*
 * Composes a pause button for kind 0 or a resume button for any other kind, both bound to the
 * captured view model; the constructor's middle argument is not stored and the caller's changed
 * value is not used.
 */
package briefcase.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.salesforce.briefcase.components.BriefcaseViewModel
import app.encoders.ChangedFlags

class BriefcaseComposeLambda(
    val viewModel: BriefcaseViewModel,
    unused: Int,
    val kind: Int,
) :
    Function2<Composer, Int, Unit> {
    @Override
    operator override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            // The inner composable always gets ChangedFlags.update(9), whatever changed value the
            // caller passed.
            0 -> (@Composable { PauseButton(this.viewModel) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
            else -> (@Composable { ResumeButton(this.viewModel) } as (Composer, Int) -> Unit)(composer, ChangedFlags.update(9))
        }
    }
}
