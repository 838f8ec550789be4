/*
 * Zero-argument callback: type 0 tells the contacts directory provider, through the activity's
 * resolver, that directories changed; any other type presses back.
 */
package callerid.contacts

import android.app.Activity
import android.provider.ContactsContract

class ActivityAction(private val activity: Activity, private val type: Int) : Function0<Unit> {

    override fun invoke(): Unit = when (type) {
        0 -> ContactsContract.Directory.notifyDirectoryChange(activity.contentResolver)
        else -> {
            activity.onBackPressed()
        }
    }
}
