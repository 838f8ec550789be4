/*
 * Listens for one broadcast action and works out the SSID of the connected Wi-Fi network. When
 * that SSID differs from the one stored in private shared preferences, it saves the new value and
 * launches a background security check. The SSID is found by matching the connection's network id
 * against the configured networks, with a fixed fallback value. prefs is read at construction, so
 * SecurityAppObserver.appContext must be set before the receiver is created.
 */
package app.bridge

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.wifi.WifiManager
import app.logging5.logError
import app.security.audit.ResultsRegistrar
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.security.core.app.SecurityAppObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiSsidReceiver : BroadcastReceiver() {
    private val prefs: SharedPreferences = SecurityAppObserver.appContext
        .getSharedPreferences(o_2.a(293), Context.MODE_PRIVATE)

    /**
     * @return the SSID of the currently connected network, or a fallback value
     */
    private fun currentSsid(intent: Intent?): String {
        if (intent != null) {
            try {
                val manager = SecurityAppObserver.appContext.applicationContext
                        .getSystemService(o_2.a(295)) as
                        WifiManager
                val info = manager.connectionInfo
                val nets = manager.configuredNetworks
                // The SSID comes from the matching configured-network entry. Any exception is
                // logged and leads to the fallback.
                val curSsid = nets?.asSequence()?.filter { it.networkId == info.networkId }
                    ?.map { it.SSID }?.firstOrNull()
                if (curSsid != null) {
                    return curSsid
                }
            } catch (e: Throwable) {
                logError(o_2.a(297))
            }
        }
        return o_2.a(298)
    }


    private fun startSync() {
        // A new IO scope is created for each sync, so the launched job is not tied to the
        // receiver's lifetime. Registration runs before the security check.
        CoroutineScope(Dispatchers.IO).launch {
            ResultsRegistrar.register()
            SecuritySDKHelper.getInstance().checkSecurity()
        }
    }

    private fun saveSsid(ssid: String) {
        prefs.edit().putString(o_2.a(301), ssid).apply()
    }

    private fun loadSsid(): String? {
        return prefs.getString(o_2.a(299), o_2.a(300))
    }

    private fun onWifiChanged(intent: Intent?) {
        val cur = currentSsid(intent)
        val last = loadSsid()
        // A changed, non-blank SSID is saved and starts a sync, while an unchanged SSID does
        // nothing.
        if (last != cur) {
            if (cur.isNotBlank()) {
                saveSsid(cur)
                startSync()
            }
        }
        // An empty SSID is stored without starting a sync.
        if (cur.isEmpty()) {
            saveSsid(cur)
        }

    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Every other action, and a null intent, is ignored.
        when (intent?.action) {

            o_2.a(302) -> onWifiChanged(intent)
        }
    }

    companion object
}
