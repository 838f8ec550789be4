/*
 * Stand-in for the vendor maps SDK's TrackingSettingsProvider, which no registry serves: reads the
 * live tracking settings from the default preferences, where the advanced live tracking screen
 * writes them, with that screen's defaults.
 */
package app.maps.sdk

import android.content.Context
import androidx.preference.PreferenceManager

object TrackingSettingsProvider {
  fun getTrackingSettingsFromConfig(context: Context): TrackingSettings {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    return TrackingSettings(
      prefs.getLong("mapssdk_live_location_request_interval", 10L),
      prefs.getLong("mapssdk_live_location_maio_sync_interval", 30L),
      prefs.getBoolean("mapssdk_live_location_accuracy_is_high", false),
      prefs.getBoolean("mapssdk_live_autoshutoff_on", false)
    )
  }
}
