/*
 * Decides whether location can be used: hasAllLocationPerms needs the GPS provider to be enabled
 * and every permission in a fixed list of fine and coarse location to be granted. Each permission
 * check compares ContextCompat's result with 0, which is PackageManager.PERMISSION_GRANTED.
 */
package com.salesforce.nimbus.plugin.locationservice

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat

object LocationServiceChecker {
    private val minimal_required_location_permissions = arrayOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )

    private fun areLocationServicePermissionsGranted(context: Context): Boolean {
        // Stops at the first permission that is denied, so both fine and coarse access must be
        // granted for a true result.
        for (permission in locationPermissions) {
            if (!isPermissionGranted(context, permission)) {
                return false
            }
        }

        return true
    }

    private fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == 0
    }

    internal val locationPermissions: Array<String>
        get() = minimal_required_location_permissions

    fun hasAllLocationPerms(context: Context): Boolean {
        return isLocationServiceEnabled(context) && areLocationServicePermissionsGranted(context)
    }

    fun isLocationServiceEnabled(context: Context): Boolean {
        val systemService = context.getSystemService("location")
        // Only the "gps" provider is checked, so a device with network location on but GPS off
        // reports false.
        return (systemService as LocationManager).isProviderEnabled("gps")
    }
}
