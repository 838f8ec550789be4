package com.salesforce.chatter.aura.lightning

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.branding3.BrandingHelper
import com.salesforce.chatter.R
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.util.AppEventTracker
import com.salesforce.util.NetworkUtils
import app.component.AppComponentHolder
import io.reactivex.functions.Consumer
import app.permissions2.PermissionDisclosureHelper

/**
 * Handles picked file intents and permission request results for [S1MainFragmentActivity].
 *
 * @property activity the activity that receives the results
 * @property kind selects how [onActivityResult] reads its result
 */
internal class ActivityResultHandler(
        private val activity: S1MainFragmentActivity,
        private val kind: Int) : Consumer<Intent>, ActivityResultCallback<Any> {

    /**
     * With kind 1 the output is an ActivityResult and access counts as granted only on RESULT_OK;
     * with any other kind the output must be a Boolean, or the cast throws.
     */
    override fun onActivityResult(output: Any) {
        val resultAllowAccess = when (kind) {
            1 -> {
                val result = output as ActivityResult
                result.resultCode == Activity.RESULT_OK
            }
            else -> output as Boolean
        }

        // Report whether access was granted.
        PermissionDisclosureHelper.handlePermissionResult(activity, resultAllowAccess)
    }

    override fun accept(data: Intent) {
        // An intent with neither a data URI nor extras means no file was chosen.
        if (data.data == null && data.extras == null) {
            // If we receive no data and no extras (bundle) in the intent (no file chosen) then bail.
            NetworkUtils.showToast(activity, activity.getString(R.string.file_not_found), Toast.LENGTH_LONG, false)
            return
        }
        if (data.data == null) {
            // No data URI: add branding and mark the target as a file.
            BrandingHelper.populateBrandingForIntent(AppComponentHolder.component().brandingManager(), data)
            // Only intents without a data URI are marked as file targets.
            data.putExtra("Target", "File")
        }
        // Starts the aura timer right before launching so the measured time covers the new screen.
        AppEventTracker.auraState.start()
        activity.startActivity(data)
    }
}
