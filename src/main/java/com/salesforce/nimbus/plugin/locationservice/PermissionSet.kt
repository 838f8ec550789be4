/*
 * Groups Android permissions so that they can be checked together. isGranted needs every
 * permission in the set to be granted, while shouldShowRequestPermissionRationale is true if any
 * one of them needs a rationale. The only subclass bundles coarse and fine location.
 */
package com.salesforce.nimbus.plugin.locationservice

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

sealed class PermissionSet(val perms: Array<String> = emptyArray()) {
    open fun isGranted(context: Context): Boolean {
        if (perms.isNotEmpty()) {
            for (perm in perms) {
                // Returns false at the first permission not granted, so one missing permission
                // fails the whole set.
                if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
        // An empty set is never treated as granted.
        return false
    }

    fun shouldShowRequestPermissionRationale(activity: Activity): Boolean {
        if (perms.isNotEmpty()) {
            for (perm in perms) {
                if (activity.shouldShowRequestPermissionRationale(perm)) {
                    return true
                }
            }
        }
        // Reached for an empty set or when no permission needs a rationale.
        return false
    }

    class LocationPermissionSet : PermissionSet(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
}
