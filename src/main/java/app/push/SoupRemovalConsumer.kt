/*
 * Decides, from a store name's prefix and the mode, whether to remove that store for one account.
 * It serves as the forEach action over a store prefix list.
 */
package app.push

import com.salesforce.androidsdk.accounts.UserAccount
import com.salesforce.auth.SessionManager
import java.util.function.Consumer

/**
 * Mode 0 removes only bridge-initialized stores; any other mode also removes stores with the
 * selbedex prefix.
 */
class SoupRemovalConsumer(private val manager: SessionManager, private val account: UserAccount,
                          private val mode: Int) : Consumer<Any> {
    override fun accept(soup: Any) {
        // Each item must be a String; anything else throws ClassCastException. For example,
        // selbedex_main is kept in mode 0 and removed in any other mode.
        val s = soup as String
        when (mode) {
            0 -> if (s.startsWith("BridgeInitializedStores_")) {
                manager.removeSelbeDex(s, this.account, account.j)
            }

            else -> if (s.startsWith("BridgeInitializedStores_") || s.startsWith("selbedex_")) {
                manager.removeSelbeDex(s, this.account, account.j)
            }
        }
    }
}
