/*
 * Renders one of two launcher composables when invoked with a Composer. Kind 0 or 1 draws
 * CopilotLauncher, and any other kind draws CopilotLauncherWithMessage. Each is given the stored
 * modifier and onClick.
 */
package copilot.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.encoders.ChangedFlags

class ActionButtonContent(
  private val modifier: Modifier.Companion,
  private val onClick: () -> Unit,
  private val changed: Int,
  private val kind: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, unused: Int) {
    // Sets the lowest bit of changed before passing it through ChangedFlags.update. The Int
    // argument of invoke is ignored.
    val stableChanged = ChangedFlags.update(changed or 1)
    when (kind) {
      0 -> (@Composable { CopilotLauncher(modifier, onClick) } as (Composer, Int) -> Unit)(composer, stableChanged)
      1 -> (@Composable { CopilotLauncher(modifier, onClick) } as (Composer, Int) -> Unit)(composer, stableChanged)
      else -> (@Composable { CopilotLauncherWithMessage(modifier, onClick) } as (Composer, Int) -> Unit)(composer, stableChanged)
    }
  }
}
