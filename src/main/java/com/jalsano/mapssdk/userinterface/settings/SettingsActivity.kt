/*
 * Hosts the settings screens and keeps the location-updates service bound while the activity is in
 * the foreground. It binds in onResume and unbinds in onPause, and onDestroy unbinds only if the
 * service is still bound. When the connection comes up, the service is published on SdkManager and
 * its tracking state is brought in line with the saved live-tracking preference. The isBound flag
 * keeps the activity from unbinding twice.
 */
package com.jalsano.mapssdk.userinterface.settings

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager

import app.maps.sdk.R
import app.maps.sdk.SdkManager
import app.maps.sdk.TrackingSettingsProvider
import app.maps.sdk.impl.SdkManagerImpl
import app.mobile.bridge.maps.core.api.MapsApi

import com.jalsano.mapssdk.util.service.LocationUpdatesService

class SettingsActivity : AppCompatActivity() {
    private lateinit var api: MapsApi
    private var isBound = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)

        // This must run before onResume binds, because onServiceConnected reads api.config.
        api =
            (SdkManager.initializeSdkInstance() as SdkManagerImpl).api.get()
    }

    private val serviceConnection = object: ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            Log.e(TAG, "ON SERVICE CONNECTED")
            // The cast throws if the binder does not belong to the location service.
            val binder = service as LocationUpdatesService.LocationServiceBinder
            SdkManager.locationService = binder.service
            isBound = true

            // Retrieve the saved preference
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val lastSavedTrackingOnPref = sharedPreferences.getBoolean("mapssdk_live_tracking_on", false)

            val trackingSettings = TrackingSettingsProvider.getTrackingSettingsFromConfig(api.config!!.context)

            // Reconciles the service with the saved flag by calling updateLiveTrackingServiceState
            // only when the two differ. For example, a saved true with an idle service starts
            // tracking, while a saved true with a service already tracking does nothing.
            if(lastSavedTrackingOnPref) {
                if(!SdkManager.locationService!!.isTracking) {
                    Log.e(TAG, "turning on live tracking from Plugin")
                    SdkManager.updateLiveTrackingServiceState(true,trackingSettings)
                }
            } else {
                if(SdkManager.locationService!!.isTracking) {
                    Log.e(TAG, "turning off live tracking from Plugin")
                    SdkManager.updateLiveTrackingServiceState(false,trackingSettings)
                }
            }

        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.e(TAG,"ON SERVICE DISCONNECTED")
            // Clears the shared reference so that other code sees no service after a disconnect.
            SdkManager.locationService = null
            isBound = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("SettingsActivity", "unbindService: SettingsActivity")
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("SettingsActivity", "bindService: SettingsActivity")
        val intent = Intent(this, LocationUpdatesService::class.java)
        // Passes the calling activity's class name to the service as an extra.
        intent.putExtra("ActivityName", SettingsActivity::class.java.canonicalName)
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
        isBound = true
    }

    override fun onPause() {
        super.onPause()
        Log.e("SettingsActivity", "unbindService: SettingsActivity")
        // Both onPause and onDestroy try to unbind, and this check makes whichever call comes
        // second a no-op.
        if (isBound) {
            unbindService(serviceConnection)
            isBound = false
        }
    }

    companion object {
        private const val TAG = "LocationPlugin"
    }

}
