package app.input

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

/**
 * The action of a snackbar that tells of a denied permission: opens the app's page in the
 * device's settings, where the permission can be granted.
 */
class SettingsClickHandler(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
