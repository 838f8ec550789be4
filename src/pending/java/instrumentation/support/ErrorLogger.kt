package instrumentation.support

import com.salesforce.lmr.observability.interfaces.Activity

/**
 * Static entry points to an [Activity], with its defaults filled in.
 */
object ErrorLogger {

    @JvmStatic
    fun error(activity: Activity, error: Error) {
        activity.error(error)
    }

    @JvmStatic
    fun stop(activity: Activity) {
        activity.stop()
    }
}
