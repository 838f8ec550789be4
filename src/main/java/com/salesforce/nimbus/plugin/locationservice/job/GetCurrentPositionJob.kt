/*
 * Asks the fused location client for a single current position at the job's priority and hands the
 * task's success or failure to one LocationTaskListener. The cancellation token ties the request
 * to the job: cleanup cancels it, so a request still pending at cleanup is abandoned.
 */
package com.salesforce.nimbus.plugin.locationservice.job

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.salesforce.nimbus.plugin.locationservice.LocationResult
import com.salesforce.nimbus.plugin.locationservice.LocationServiceFailure
import com.salesforce.nimbus.plugin.locationservice.LocationServiceOptions

/**
 * Asks for the device's position once.
 */
class GetCurrentPositionJob(
    fusedLocationClient: FusedLocationProviderClient,
    options: LocationServiceOptions?,
    context: Context,
    onLocationFound: (LocationResult?, LocationServiceFailure?) -> Unit
) : LocationJob(fusedLocationClient, options, context, onLocationFound) {

    /**
     * One token source per job; cancelling it cancels the request its token was passed to.
     */
    private val cancellation = CancellationTokenSource()

    // Runs only once the location permissions are granted.
    @SuppressLint("MissingPermission")
    override fun run() {
        // The same listener is registered for both outcomes of the task.
        val listener = LocationTaskListener(this)
        fusedLocationClient.getCurrentLocation(priority, cancellation.token)
            .addOnSuccessListener(listener)
            .addOnFailureListener(listener)
    }

    override fun cleanup() {
        cancellation.cancel()
    }
}
