package briefcase.ui

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.Z_2
import androidx.work.impl.constraints.trackers.g_2
import androidx.work.impl.constraints.trackers.h_2
import androidx.work.x_2
import com.bumptech.glide.load.engine.v_2

/**
 * Network callback shared by several owners, selected by [kind]:
 * 0 publishes the connection state to a live value, 1 refreshes a network state tracker,
 * 2 forwards availability changes to the given listener.
 */
class NetworkCallbackAdapter(target: Any, kind: Int) : ConnectivityManager.NetworkCallback() {
    /**
     * Selects which branch of every callback runs; values other than 0, 1 and 2 fall through to
     * the base callbacks only.
     */
    val kind: Int
    val target: Any

    init {
        this.kind = kind
        this.target = target
    }

    /**
     * Convenience form for kind 0: wraps the starting state in a new live value, so observers see
     * it before any callback fires.
     */
    constructor(initiallyConnected: Boolean) : this(Z_2<Boolean>(initiallyConnected), 0)

    @Override
    override fun onAvailable(network: Network?) {
        when (this.kind) {
            0 -> {
                (this.target as Z_2<Boolean>).j(true)
                super.onAvailable(network!!)
            }
            2 -> {
                // Kind 1 has no availability branch here; it is refreshed only through capability
                // changes and loss.
                v_2.a(this.target as v_2, network, true)
            }
            else -> super.onAvailable(network!!)
        }
    }

    @Override
    override fun onCapabilitiesChanged(network: Network?, capabilities: NetworkCapabilities) {
        when (this.kind) {
            1 -> {
                x_2.d().a(h_2.a, "Network capabilities changed: " + capabilities)
                val tracker: g_2 = this.target as g_2
                // Recomputes the whole network state from the tracker's own field rather than from
                // the callback arguments.
                tracker.b(h_2.a(tracker.f))
            }
            else -> super.onCapabilitiesChanged(network!!, capabilities)
        }
    }

    @Override
    override fun onLost(network: Network?) {
        when (this.kind) {
            0 -> {
                (this.target as Z_2<Boolean>).j(false)
                super.onLost(network!!)
            }
            1 -> {
                x_2.d().a(h_2.a, "Network connection lost")
                val tracker: g_2 = this.target as g_2
                tracker.b(h_2.a(tracker.f))
            }
            else -> {
                // Kinds 2 and above report loss as availability false; the network may be null
                // here, unlike the base-call paths that assert non-null.
                v_2.a(this.target as v_2, network, false)
            }
        }
    }

    @Override
    override fun onUnavailable() {
        when (this.kind) {
            0 -> {
                (this.target as Z_2<Boolean>).j(false)
                super.onUnavailable()
            }
            else -> super.onUnavailable()
        }
    }
}
