/*
 * Resets the client session with false, as a no-argument callback.
 */
package ixnolio.copilot.session

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient

internal class ResetSessionReference(
  private val client: IxnolioSessionClient
) : () -> Unit {
    override fun invoke() {
        client.resetSession(false)
    }
}
