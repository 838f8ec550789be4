/*
 * Tracks whether a validated internet connection exists and stores the result in a property
 * delegated to an ObservedValueProperty built from the given adapter. The constructor registers a
 * callback for trusted, internet-capable, validated networks and seeds the flag from the active
 * network's capabilities. After that, onAvailable, onLost and onUnavailable each rewrite the same
 * flag. Every write goes through setNetworkAvailable, so the delegate sees each update.
 */
package app.network

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.callbacks.ObservedValueProperty
import app.dispatch2.ReferenceCallbackAdapter
import app.logging5.AppLogger
import app.logging5.logDebug
import kotlin.properties.ReadWriteProperty

class NetworkMonitor(onChange:ReferenceCallbackAdapter): ConnectivityManager.NetworkCallback() {

    private val changeNotifier = ObservedValueProperty(onChange)
    private val connectivityManager:ConnectivityManager by lazy {
        // Resolved on first use; if AppLogger.application is null the !! throws, and register
        // catches that and leaves the monitor unregistered.
        AppLogger.application!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    /**
     * The delegate is cast to a Boolean property, so reads and writes of networkAvailable go
     * through changeNotifier.
     */
    @Suppress("UNCHECKED_CAST")
    private var networkAvailable: Boolean by changeNotifier as ReadWriteProperty<Any?, Boolean>

    fun isNetworkAvailable(): Boolean = networkAvailable

    /**
     * Declared before the init block, so it is already false when the constructor calls register;
     * declared after it, the initializer would reset it to false after registration.
     */
    private var registered = false

    init {
        register()
    }

    @SuppressLint("WrongConstant", "MissingPermission")
    fun register(){
        // Prevents a second registration of the same callback.
        if(!registered){
            registered = true
            try{
                val builder = NetworkRequest.Builder()
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                builder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                connectivityManager.registerNetworkCallback(builder.build(), this)
                val connection =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // No capabilities for the active network gives false; only a network with both
                // INTERNET and VALIDATED gives true.
                setNetworkAvailable(!(connection == null || !connection.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !connection.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)))
            }catch (e:Throwable){
                logDebug("Failed to initialize network")
                // Cleared so a later register call can retry.
                registered = false
            }
        }
    }

    @JvmName("updateNetworkAvailable")
    private fun setNetworkAvailable(value:Boolean){
        networkAvailable = value
    }

    override fun onAvailable(network:Network){
        super.onAvailable(network)
        logDebug("Network is available")
        // Reports true whenever any network is known, without checking this network's
        // capabilities.
        val active = connectivityManager.allNetworks
        setNetworkAvailable(active.isNotEmpty())
    }

    override fun onLost(network:Network){
        super.onLost(network)
        val active = connectivityManager.activeNetwork
        // Logs only when the lost network was the active one or no network is active; the flag is
        // recomputed in every case.
        if(active == null||active==network){
            logDebug("Network connection lost")
            logDebug("Networks left: ${connectivityManager.allNetworks.size}")
        }
        val connection = connectivityManager.getNetworkCapabilities(active)
        // A null capabilities result, for example when no network is active, gives false.
        val connected = connection != null && connection.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && connection.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        setNetworkAvailable(connected)
    }

    /**
     * Sets the flag to false without checking any other network.
     */
    override fun onUnavailable(){
        super.onUnavailable()
        logDebug("No networks are available")
        setNetworkAvailable(false)
    }
}
