package com.salesforce.nimbus.plugin.contactsservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Asks the user for the contacts permissions through [ContactsServicePermissionActivity]: a
 * fragment without a view is added to the host's fragments to start the activity and hear when it
 * is done, then removes itself.
 */
internal class CalendarItem : Fragment() {

    private var permissionIntent: Intent? = null
    private var completion: (() -> Unit)? = null

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The caller reads the permissions' state itself, so only the end of the request is
        // reported.
        completion?.invoke()
        completion = null
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = permissionIntent
        if (intent == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        permissionLauncher.launch(intent)
    }

    /**
     * Starts the request on the main thread; [completion] runs once the user has answered.
     * [permissionRationaleText], if given, replaces the default rationale.
     */
    fun launch(context: Context, fragmentManager: FragmentManager, permissionRationaleText: String?, completion: () -> Unit) {
        this.completion = completion
        permissionIntent = Intent(context, ContactsServicePermissionActivity::class.java).apply {
            if (permissionRationaleText != null) {
                putExtra("permissionRationaleText", permissionRationaleText)
            }
        }
        Handler(Looper.getMainLooper()).post {
            fragmentManager.beginTransaction().add(this, "ContactsServicePermission").commitAllowingStateLoss()
        }
    }
}
