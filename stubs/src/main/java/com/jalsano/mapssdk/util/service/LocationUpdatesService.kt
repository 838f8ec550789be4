/*
 * Stand-in for the vendor maps SDK's LocationUpdatesService, which no registry serves. A location
 * tracking service is not rebuilt here: this one binds and hands itself back through its binder,
 * tracks nothing, and only holds the tracking state set through the SDK manager.
 */
package com.jalsano.mapssdk.util.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class LocationUpdatesService : Service() {
  var isTracking: Boolean = false

  private val binder = LocationServiceBinder()

  override fun onBind(intent: Intent): IBinder = binder

  inner class LocationServiceBinder : Binder() {
    val service: LocationUpdatesService
      get() = this@LocationUpdatesService
  }
}
