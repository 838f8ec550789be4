package com.salesforce.nimbus.plugin.biometricsservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class LauncherActivity : AppCompatActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored before running the lambda so dismiss() can finish this instance, even from inside
        // the lambda.
        launchedActivity = this
        executeOnLaunch?.invoke(this)
    }

    companion object LauncherController {
        // We need a reference to the launched activity to finish it in case we need to dismiss it
        internal var launchedActivity: LauncherActivity? = null

        // We need to store the operation to execute when the activity is launched
        internal var executeOnLaunch: ((AppCompatActivity) -> Unit)? = null

        /**
         * Launches [LauncherActivity] on top of the given [context].
         *
         * @param context [Context] to launch LauncherActivity on top of.
         * @param executeOnLaunch Lambda used to execute any actions when LauncherActivity is launched.
         */
        fun launch(context: Context, executeOnLaunch: ((AppCompatActivity) -> Unit)? = null) {
            // Finishes any earlier instance and drops its pending lambda before storing the new
            // one, so only the latest launch runs.
            this.dismiss()
            this.executeOnLaunch = executeOnLaunch

            val intent = Intent(context, LauncherActivity::class.java)
            // Reuses an instance already on top instead of stacking another.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP

            if (context !is Activity) {
                // Starting an activity from a non-Activity context requires a new task; Android
                // rejects it otherwise.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }

        /**
         * If [LauncherActivity] is still currently launched, this will finish it, and clear [executeOnLaunch].
         */
        fun dismiss() {
            launchedActivity?.finish()
            launchedActivity = null
            executeOnLaunch = null
        }
    }
}
