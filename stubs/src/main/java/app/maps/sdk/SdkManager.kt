/*
 * Stand-in for the vendor maps SDK's SdkManager, which no registry serves. It gives out the one SDK
 * instance and holds the bound location service. A location tracking service is not rebuilt here:
 * switching live tracking only records the state on the bound service.
 */
package app.maps.sdk

import app.maps.sdk.impl.SdkManagerImpl
import com.jalsano.mapssdk.util.service.LocationUpdatesService

object SdkManager {
  var locationService: LocationUpdatesService? = null

  private var instance: SdkManagerImpl? = null

  @Synchronized
  fun initializeSdkInstance(): Any = instance ?: SdkManagerImpl().also { instance = it }

  fun updateLiveTrackingServiceState(on: Boolean, settings: TrackingSettings) {
    locationService?.isTracking = on
  }
}
