/*
 * Lazy initializer for a screen's PlatformAPI: it reads the RenbeVexMobile argument, falls back to
 * an empty id, and throws if the registry has no entry for it.
 */
package app.renbevex.list

import app.renbevex.RenbeVexPlugin
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

internal class PlatformApiLoader2(private val screen: BaseSalesScreenFragment) : () -> PlatformAPI {
   override fun invoke(): PlatformAPI {
      val id = screen.arguments?.getString("RenbeVexMobile") ?: ""
      return RenbeVexPlugin.registry[id]!!.api
   }
}
