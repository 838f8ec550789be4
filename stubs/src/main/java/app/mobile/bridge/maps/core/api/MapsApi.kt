/*
 * Stand-in for the maps bridge's MapsApi, which no registry serves: what the maps SDK's settings
 * screens read from it, its configuration (with the SDK's context) and the switch of the map's
 * location service.
 */
package app.mobile.bridge.maps.core.api

import android.content.Context

interface MapsApi {
  val config: Config?

  fun updateMapLocationServiceState(enabled: Boolean)

  interface Config {
    val context: Context
  }
}
