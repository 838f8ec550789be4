package com.salesforce.nimbus.plugin.locationservice

import android.location.Location
import kotlinx.serialization.Serializable

/**
 * A position of the device, as the web's Geolocation API gives it: where ([coords]) and when
 * ([timestamp], milliseconds since the epoch).
 */
@Serializable
data class LocationResult(val coords: Coordinates, val timestamp: Long) {

    /**
     * Latitude and longitude in degrees; accuracies and altitude in meters, heading in degrees
     * from true north, speed in meters per second. What the fix lacks is null.
     */
    @Serializable
    data class Coordinates(
        val latitude: Double,
        val longitude: Double,
        val accuracy: Double,
        val altitude: Double?,
        val altitudeAccuracy: Double?,
        val heading: Double?,
        val speed: Double?
    )

    companion object {
        fun from(location: Location): LocationResult =
            LocationResult(
                Coordinates(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    accuracy = location.accuracy.toDouble(),
                    altitude = if (location.hasAltitude()) location.altitude else null,
                    altitudeAccuracy = if (location.hasVerticalAccuracy()) location.verticalAccuracyMeters.toDouble() else null,
                    heading = if (location.hasBearing()) location.bearing.toDouble() else null,
                    speed = if (location.hasSpeed()) location.speed.toDouble() else null
                ),
                location.time
            )
    }
}
