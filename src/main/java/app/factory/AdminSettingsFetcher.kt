/*
 * Loads custom attributes from WaveClient and saves them into the admin settings prefs; any
 * exception from either step is caught and handed to m8_2.g rather than thrown.
 */
package app.factory

import app.prefs.UserPrefs
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.network.WaveClient
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchAdminSettings() {
    runCatching {
        val customAttributes = WaveClient.getInstance().getCustomAttributes()
        UserPrefs.getAdminSettingsPrefs().setPrefs(customAttributes)
    }
        .onFailure { m8_2.g(this, "fetchAdminSettings", it.message, it) }
}
