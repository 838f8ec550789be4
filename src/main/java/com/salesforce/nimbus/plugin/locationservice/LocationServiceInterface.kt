package com.salesforce.nimbus.plugin.locationservice

/**
 * Location service plug-in.
 */
interface LocationServiceInterface {
    /**
     * Returns a GPS reading for the current location
     *
     * @param options [LocationServiceOptions] - A description of the necessary level of accuracy.
     * @param callback Callback method called with result or failure
     */
    fun getCurrentPosition(
        options: LocationServiceOptions?,
        callback: (result: LocationResult?, failure: LocationServiceFailure?) -> Unit,
    )

    /**
     * Returns a stream of GPS reading for the current device
     *
     * @param options [LocationServiceOptions] - A description of the necessary level of accuracy.
     * @param callback Callback method called with result or failure
     * @return Unique identifier for watching updates
     */
    fun startWatchingPosition(
        options: LocationServiceOptions?,
        callback: (result: LocationResult?, failure: LocationServiceFailure?) -> Unit,
    ): Int

    /**
     * Stops a stream of GPS readings
     *
     * @param watchId Unique identifier of a watcher to stop
     */
    fun stopWatchingPosition(watchId: Int)
}
