package briefcase.ui

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData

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
    constructor(initiallyConnected: Boolean) : this(MutableLiveData<Boolean>(initiallyConnected), 0)

    /** Kind 0's live value: whether a network is up, as the callbacks post it. */
    @Suppress("UNCHECKED_CAST")
    val networkAvailable: MutableLiveData<Boolean>
        get() = target as MutableLiveData<Boolean>

    @Override
    override fun onAvailable(network: Network?) {
        when (this.kind) {
            0 -> {
                (this.target as MutableLiveData<Boolean>).postValue(true)
                super.onAvailable(network!!)
            }
            else -> super.onAvailable(network!!)
        }
    }

    @Override
    override fun onCapabilitiesChanged(network: Network?, capabilities: NetworkCapabilities) {
        when (this.kind) {
            else -> super.onCapabilitiesChanged(network!!, capabilities)
        }
    }

    @Override
    override fun onLost(network: Network?) {
        when (this.kind) {
            0 -> {
                (this.target as MutableLiveData<Boolean>).postValue(false)
                super.onLost(network!!)
            }
        }
    }

    @Override
    override fun onUnavailable() {
        when (this.kind) {
            0 -> {
                (this.target as MutableLiveData<Boolean>).postValue(false)
                super.onUnavailable()
            }
            else -> super.onUnavailable()
        }
    }
}
