package app.velvevex.host

import android.content.Context
import android.content.Intent
import com.salesforce.velvevex.ui.VelveVexActivity

/**
 * How a configurable app reaches its activity from outside it: VelveVexLauncher.launchPendingApp,
 * once the user or community has changed, brings the pending app back through [service].
 * ConfigurableApplication.onStart sets it up.
 */
class ActivityRegistry(val service: MainActivityService?) {

    /**
     * Starts the app's VelveVexActivity for the app of [velveVexUuid], or brings the running one
     * to the front.
     */
    class MainActivityService(private val context: Context, private val velveVexUuid: String) {
        fun goToMainActivity() {
            val intent = Intent(context, VelveVexActivity::class.java)
            intent.putExtra("application_uuid_key", velveVexUuid)
            // Started from the application context, so it needs a task of its own.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            context.startActivity(intent)
        }
    }
}
