package app.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.salesforce.security.core.ui.BiometricActivity
import com.salesforce.security.core.ui.PolicyActivity

/**
 * Opens the security screens over the app: the policy screen, which lists the failed policies
 * and holds the user there while one blocks, and the biometric check. A screen already open is
 * brought to the front and handed the new intent.
 */
object BiometricGate {

    /** Opens the policy screen. */
    fun show(context: Context) {
        open(context, PolicyActivity::class.java)
    }

    /** Opens the biometric check. */
    fun start(context: Context) {
        open(context, BiometricActivity::class.java)
    }

    private fun open(context: Context, screen: Class<out Activity>) {
        val intent = Intent(context, screen)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    object PolicyStorage {
        /** Opens the policy screen from [activity], after a failed biometric check. */
        fun launchPolicy(activity: Activity) {
            show(activity)
        }
    }
}
