/*
 * Stand-in for the platform extension API's MapsApi, which no registry serves: what the maps SDK's
 * screens read from it, a logger that may be absent.
 */
package com.platform.extension.api.core.client

interface MapsApi {
  val logger: Logger?

  interface Logger {
    fun i(message: String)
  }
}
