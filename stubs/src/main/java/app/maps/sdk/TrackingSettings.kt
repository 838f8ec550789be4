/*
 * Stand-in for the vendor maps SDK's live tracking settings, which no registry serves: the values
 * the advanced live tracking screen saves (intervals in seconds).
 */
package app.maps.sdk

class TrackingSettings(
  val requestInterval: Long,
  val syncInterval: Long,
  val highAccuracy: Boolean,
  val autoShutoff: Boolean
)
