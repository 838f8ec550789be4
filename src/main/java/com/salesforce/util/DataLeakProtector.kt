/*
 * Turns off the copy and share selection menu on every TextView of a resumed activity while the
 * "dataLeakProtectionEnabled" flag is on. On activity resume it walks the decor view tree and
 * registers a fragment lifecycle callback that repeats the walk each time a fragment resumes.
 * Stopping the activity removes that callback again.
 */
package com.salesforce.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.salesforce.core.settings.FeatureManager

// Some data leak protection steps we enforce throughout the app
class DataLeakProtector(val featureManager: FeatureManager) : ActivityCallbacksAdapter() {

    /**
     * Walks the view tree depth first; views that are neither a TextView nor a ViewGroup are left
     * as they are.
     */
    fun applyProtection(view: View) {
        when (view) {
            is TextView -> {
                // Disable the text selection action mode (copy/share etc.)
                view.customSelectionActionModeCallback = selectionCallback
            }
            // Traverse down from each view to apply protection on all textviews
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    applyProtection(child)
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (!featureManager.flagService.value("dataLeakProtectionEnabled")) {
            return
        }
        // get activity view
        val rootView = activity.window.decorView.rootView

        if (activity is FragmentActivity) {
            val fragmentScopeManager = activity.supportFragmentManager
            // Removing the callback before adding it keeps repeated resumes from registering it
            // twice; passing true also covers nested child fragments.
            fragmentScopeManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
            fragmentScopeManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }

        applyProtection(rootView)
    }

    /**
     * Only the fragment callback is removed here; the next resume adds it back.
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity is FragmentActivity) {
            val fragmentScopeManager = activity.supportFragmentManager
            fragmentScopeManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        }
    }

    // Attaches to the activity
    val selectionCallback = EmptyActionModeCallback()
    // Attaches to each Fragment
    val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(
            fm: FragmentManager, f: Fragment
        ) {
            // The flag is read again on every fragment resume, not only when the activity resumes.
            if (featureManager.flagService.value(
                    "dataLeakProtectionEnabled"
                )
            ) {
                f.view?.rootView?.let { applyProtection(it) }
            }
        }
    }

}
