package com.salesforce.nimbus.plugin.locationservice

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * A headless fragment that asks for the location permissions through
 * [LocationPermissionActivity] and calls [permissionCompletion] once the user has answered.
 */
class LocationPermissionFragment : Fragment() {

    /**
     * Called once the permission activity has finished, whatever the answer.
     */
    var permissionCompletion: (() -> Unit)? = null

    private val permissionActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleActivityResult(it) }

    /**
     * Shows the permission activity; may be called from any thread.
     */
    fun launchLocationPermissionActivity() {
        requireActivity().runOnUiThread {
            permissionActivityLauncher.launch(Intent(requireContext(), LocationPermissionActivity::class.java))
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        val completion = permissionCompletion
        permissionCompletion = null
        completion?.invoke()
    }

    companion object {
        fun newInstance(): LocationPermissionFragment = LocationPermissionFragment()

        @JvmStatic
        fun handleActivityResult(fragment: LocationPermissionFragment, result: ActivityResult) =
            fragment.handleActivityResult(result)
    }
}
