// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package briefcase.ui

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.trackers.g_2
import androidx.work.impl.constraints.trackers.h_2
import androidx.work.x_2
import com.bumptech.glide.load.engine.v_2

/**
 * kind decides which callbacks act and how target is cast: kind 1 casts it to g_2, and the other
 * kinds cast it to v_2.
 */
class NetworkCallbackAdapter(private val target: Any, private val kind: Int) : ConnectivityManager.NetworkCallback() {

    @Override
    override fun onAvailable(network: Network?) {
        // Only kind 2 reacts to a newly available network. Kind 1 ignores it.
        when (this.kind) {
            2 -> {
                v_2.a(this.target as v_2, network, true)
            }
        }
    }

    @Override
    override fun onCapabilitiesChanged(network: Network?, capabilities: NetworkCapabilities) {
        // Kind 1 handles a capability change exactly as a loss in onLost, differing only in the
        // logged message.
        when (this.kind) {
            1 -> {
                x_2.d().a(h_2.a, "Network capabilities changed: " + capabilities)
                val tracker: g_2 = this.target as g_2
                tracker.b(h_2.a(tracker.f))
            }
        }
    }

    @Override
    override fun onLost(network: Network?) {
        // Every kind except 1 passes false here, while only kind 2 passes true in onAvailable.
        when (this.kind) {
            1 -> {
                x_2.d().a(h_2.a, "Network connection lost")
                val tracker: g_2 = this.target as g_2
                tracker.b(h_2.a(tracker.f))
            }
            else -> {
                v_2.a(this.target as v_2, network, false)
            }
        }
    }
}
