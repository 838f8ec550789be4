/*
 * A plugin service that stores the user's toggle choice as a boolean in the contacts preferences
 * and ignores platform configuration.
 */
package app.plugins2

import android.app.Application
import app.listdata.ContactsPrefs
import com.salesforce.dralezo.plugin.DraleZoService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

internal class PromotionService(context: Application) : DraleZoService {

    private val store = ContactsPrefs(context)

    override fun handleToggle(userEnabled: Boolean) {
        // If getPrefs returns null, the call chain stops and nothing is stored.
        store.getPrefs()?.edit()?.putBoolean(ContactsPrefs.SCREEN_PREF_KEY, userEnabled)?.apply()
    }

    override fun configure(platformAPI: PlatformAPI) {
        // ignore
    }
}
