/*
 * Keeps one location-update subscription open with the fused provider and reports the latest
 * position of each delivered batch through the base job's handlers. run registers the callback
 * field and cleanup unregisters that same instance, which is what ties the two calls to one
 * subscription.
 */
package com.salesforce.nimbus.plugin.locationservice.job

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.salesforce.nimbus.plugin.locationservice.LocationResult
import com.salesforce.nimbus.plugin.locationservice.LocationService
import com.salesforce.nimbus.plugin.locationservice.LocationServiceFailure
import com.salesforce.nimbus.plugin.locationservice.LocationServiceOptions

/**
 * Reports the device's position each time it changes, until [cleanup].
 */
class StartWatchingPositionJob(
    fusedLocationClient: FusedLocationProviderClient,
    options: LocationServiceOptions?,
    context: Context,
    onLocationFound: (LocationResult?, LocationServiceFailure?) -> Unit
) : LocationJob(fusedLocationClient, options, context, onLocationFound) {

    /**
     * Held in a field because removeLocationUpdates identifies the subscription by this exact
     * object; only result.lastLocation is forwarded, and a null one becomes a failure in
     * onLocationSuccess.
     */
    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: com.google.android.gms.location.LocationResult) {
            onLocationSuccess(this@StartWatchingPositionJob, result.lastLocation)
        }
    }

    // Runs only once the location permissions are granted.
    @SuppressLint("MissingPermission")
    override fun run() {
        val request = LocationRequest.Builder(priority, LocationService.DESIRED_LOCATION_REQUEST_INTERVAL_MS).build()
        // Updates are delivered on the main looper; a failed registration goes to the failure
        // listener instead of the callback.
        fusedLocationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
            .addOnFailureListener(LocationTaskListener(this))
    }

    override fun cleanup() {
        fusedLocationClient.removeLocationUpdates(callback)
    }
}
