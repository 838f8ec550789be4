/*
 * Runs a Copilot container composable as a plain (Composer, Int) function: kind 0 renders the
 * launcher container, and any other kind renders the session container, both wrapping the same
 * content.
 */
package ixnolio.copilot.session

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import app.encoders.ChangedFlags

internal class CopilotContainerLambda(
    private val client: IxnolioSessionClient,
    private val content: () -> Unit,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // re-runs the container with the forced-change bit set on its flags
        val ok = ChangedFlags.updateChangedFlags(flags or 1)
        // The caller's changed argument is ignored; only the stored flags feed the call.
        when (kind) {
            0 -> (@Composable { client.CopilotLauncherContainer(content) } as (Composer, Int) -> Unit)(composer, ok)
            else -> (@Composable { client.CopilotSessionContainer(content) } as (Composer, Int) -> Unit)(composer, ok)
        }
    }
}
