/*
 * Base of the location requests: a subclass's run asks the fused provider for positions and passes
 * each answer to the protected success or failure handler. That handler turns it into a
 * LocationResult or a LocationServiceFailure for the single onLocationFound callback. The success
 * path passes a result with a null failure, and every failure path passes a null result. The
 * companion's static forwarders let listener objects reach those protected handlers, and a counter
 * shared across the process numbers the jobs.
 */
package com.salesforce.nimbus.plugin.locationservice.job

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.salesforce.nimbus.plugin.locationservice.LocationResult
import com.salesforce.nimbus.plugin.locationservice.LocationServiceFailure
import com.salesforce.nimbus.plugin.locationservice.LocationServiceFailureCode
import com.salesforce.nimbus.plugin.locationservice.LocationServiceOptions
import com.salesforce.nimbus.plugin.locationservice.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * One request for the device's position, run once the location permissions are granted. Each
 * job has its own [jobId], the watch id JavaScript holds.
 */
abstract class LocationJob(
    protected val fusedLocationClient: FusedLocationProviderClient,
    protected val options: LocationServiceOptions?,
    protected val context: Context,
    private val onLocationFound: (LocationResult?, LocationServiceFailure?) -> Unit
) {
    /**
     * Taken from the shared atomic counter at construction, so ids start at 1 and jobs built on
     * different threads still get different ids.
     */
    val jobId: Int = nextJobId.incrementAndGet()

    /**
     * The accuracy asked of the location provider.
     */
    protected val priority: Int
        get() = if (options?.enableHighAccuracy == true) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY

    /**
     * Starts asking for the position.
     */
    abstract fun run()

    /**
     * Stops asking for the position.
     */
    open fun cleanup() {}

    /**
     * Reports that the job could not run, e.g. because a permission was refused.
     */
    fun failToRun(failureCode: LocationServiceFailureCode) {
        // Three codes get a failure built with the context, for its localized text; any other code
        // falls to an unknown reason with no cause.
        val failure = when (failureCode) {
            LocationServiceFailureCode.LOCATION_SERVICE_DISABLED -> LocationServiceFailure.locationServiceDisabled(context)
            LocationServiceFailureCode.USER_DISABLED_PERMISSION -> LocationServiceFailure.userDisabledPermission(context)
            LocationServiceFailureCode.USER_DENIED_PERMISSION -> LocationServiceFailure.userDeniedPermission(context)
            else -> LocationServiceFailure.unknownReason(null)
        }
        onLocationFound(null, failure)
    }

    /**
     * A null location is never passed to LocationResult.from; it becomes an unknown-reason failure
     * carrying the localized locationNull message.
     */
    protected fun onLocationSuccess(location: Location?) {
        if (location == null) {
            onLocationFound(null, LocationServiceFailure.unknownReason(Exception(context.getString(R.string.nimbus_location_service_locationNull))))
        } else {
            onLocationFound(LocationResult.from(location), null)
        }
    }

    protected fun onLocationFailure(exception: Exception) {
        onLocationFound(null, LocationServiceFailure.unknownReason(exception))
    }

    companion object {
        private val nextJobId = AtomicInteger(0)

        @JvmStatic
        fun onLocationSuccess(job: LocationJob, location: Location?) = job.onLocationSuccess(location)

        @JvmStatic
        fun onLocationFailure(job: LocationJob, exception: Exception) = job.onLocationFailure(exception)
    }
}
