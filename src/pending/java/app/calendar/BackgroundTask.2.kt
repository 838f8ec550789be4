// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.calendar

import com.salesforce.chatter.R
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.bugsnag.android.k0_2
import com.google.firebase.messaging.B_2
import com.google.firebase.messaging.t_2
import java.io.File

/**
 * Each task carries a numeric taskType plus an untyped target and argument, and the method for
 * that type casts them to the types it needs. A wrong pairing therefore fails with a
 * ClassCastException when call() runs, not when the task is built.
 */
class BackgroundTask(val taskType: Int, val target: Any?, val argument: Any?) : Callable<Any?> {

    // Runs the task selected by taskType on target and argument
    override fun call(): Any? {
        when (this.taskType) {
            11 -> return addAttachment()
            12 -> return startDeoptimizationExpression()
            // ...
        }
    }

    /**
     * The argument must be a path string. The same string is returned, not the File. The path is
     * not checked for existence here before it is handed to l.
     */
    private fun addAttachment(): String {
        val attachmentPath = argument as String
        val attachment = File(attachmentPath)
        (target as k0_2).l(attachment)
        return attachmentPath
    }

    /**
     * Queues the incoming intent, then starts a service for a MESSAGING_EVENT intent limited to
     * the app's own package. It returns a status number: -1 when a component was started, 404 when
     * none was found, 401 on SecurityException and 402 on IllegalStateException.
     */
    private fun startDeoptimizationExpression(): Int {
        val context = target as Context
        val intent = argument as Intent
        val messaging = t_2.a()

        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Starting service")
        }
        // The incoming intent is offered to messaging.d. The intent passed to the service start is
        // a fresh one that carries only the action, the package and possibly a class name, not the
        // original's extras.
        messaging.d.offer(intent)
        val i2 = Intent("com.google.firebase.MESSAGING_EVENT")
        i2.setPackage(context.packageName)

        // A resolved class name is kept in messaging.a under the messaging object's lock, so the
        // package manager is asked only until one resolution succeeds. Both failure branches yield
        // null without storing anything, so resolution is tried again on the next call.
        val serviceName: String? = synchronized(messaging) {
            if (messaging.a != null) {
                messaging.a
            } else {
                val resolveInfo = context.packageManager.resolveService(i2, 0)

                if (resolveInfo != null && resolveInfo.serviceInfo != null) {
                    val serviceInfo = resolveInfo.serviceInfo
                    // A service resolved from another package, or one with no name, is not used.
                    // The intent then stays implicit and is limited only by setPackage.
                    if (context.packageName == serviceInfo.packageName && serviceInfo.name != null) {
                        // Worked example: package "pkg.app" with the manifest name ".Svc" stores
                        // "pkg.app.Svc". A name that does not start with a dot is stored
                        // unchanged.
                        if (serviceInfo.name.startsWith(".")) {
                            messaging.a = context.packageName + serviceInfo.name
                        } else {
                            messaging.a = serviceInfo.name
                        }
                        messaging.a
                    } else {
                        Log.e(
                            "FirebaseMessaging",
                            "Error resolving target intent service, skipping classname enforcement. Resolved service was: " + serviceInfo.packageName + "/" + serviceInfo.name
                        )
                        null
                    }
                } else {

                    Log.e(
                        "FirebaseMessaging",
                        "Failed to resolve target intent service, skipping classname enforcement"
                    )
                    null
                }
            }
        }

        if (serviceName != null) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d(
                    "FirebaseMessaging",
                    "Restricting intent to a specific service: " + serviceName
                )
            }
            // With a name, the intent becomes explicit for that class inside the app's own
            // package.
            i2.setClassName(context.packageName, serviceName)
        }
        return try {
            val componentName: ComponentName?
            componentName = if (messaging.c(context)) {
                B_2.c(context, i2)
            } else {
                val startedName = context.startService(i2)
                Log.d(
                    "FirebaseMessaging",
                    "Missing wake lock permission, service start may be delayed"
                )
                startedName
            }
            // A null component from either path yields 404, and any non-null component yields -1.
            if (componentName == null) {
                Log.e(
                    "FirebaseMessaging",
                    "Error while delivering the message: ServiceIntent not found."
                )
                404
            } else {
                -1
            }
        } catch (e2: SecurityException) {
            // A SecurityException is logged with its stack trace and mapped to 401. Exceptions
            // other than the two caught here pass out of call() to its caller.
            Log.e("FirebaseMessaging", "Error while delivering the message to the serviceIntent", e2)
            401
        } catch (e2: IllegalStateException) {
            // Only the exception's text is logged here, not its stack trace, and the result is
            // 402.
            Log.e("FirebaseMessaging", "Failed to start service while in background: $e2")
            402
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import androidx.fragment.app.FragmentActivity
import app.di3.ComponentBootstrap
import app.outcome.Outcome
import app.rx.SalesforceApiProvider
import app.search.MobileHomeFragment
import com.salesforce.bootstrap.ResourceDownloaderImpl
import com.salesforce.chatter.fus.UserLauncher
import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.nitro.service.rest.SalesforceApi
import com.salesforce.mobile.analytics.dagger.AndroidAnalyticsComponent as DiagnosticsComponent
import diagnostics.DiagnosticsComponentProvider
import diagnostics.memory.MemoryInfoCollector
import fetch.RemoteFetcher
import featureflags.FeatureFlagAccess as FeatureSettings

/**
 * Dispatch works as in the class above: taskType picks the method, and each method casts target
 * and argument itself.
 */
class BackgroundTask(val taskType: Int, val target: Any?, val argument: Any?) : Callable<Any?> {
    override fun call(): Any? {
        when (this.taskType) {
            2 -> return restNetworkCall()
            3 -> return recursivelyReadRequest()
            5 -> return queryAllListContainerRows()
            13 -> return canAccept()
            14 -> return withUserLaunchIntent()
        // ...
        }
    }

    /**
     * Formats total system memory, picks the API path from the is254Enabled flag and runs
     * getS1Settings synchronously with execute(). The call therefore blocks the thread running
     * call() and returns the raw response.
     */
    private fun restNetworkCall(): Any? {
        val memory = MemoryInfoCollector.formatMb(
            (DiagnosticsComponentProvider.get() as DiagnosticsComponent).memoryUtil().systemMemoryInfo.totalMem.toDouble()
        )
        val apiProvider = target as SalesforceApiProvider
        val api254Enabled = FeatureSettings.forComponent(ComponentBootstrap.component).flags.value("is254Enabled")
        // With the flag on the path is "services/data/v63.0"; with it off it is
        // "services/data/v62.0".
        val apiVersion = if (api254Enabled) "services/data/v63.0" else "services/data/v62.0"
        val api = argument as SalesforceApi
        val response = api.getS1Settings(apiProvider.headers, apiVersion, memory!!).execute()
        return response
    }

    /**
     * The argument string goes straight to the fetcher's fetch, and its result is returned
     * unchanged.
     */
    private fun recursivelyReadRequest(): Any? {
        val request = argument as String
        return (target as RemoteFetcher).fetch(request)
    }

    /**
     * Builds one AvatarItem for each listview in the outcome's data. Null data gives an empty
     * list, not null.
     */
    private fun queryAllListContainerRows(): List<AvatarItem> {
        val appContainers = mutableListOf<AvatarItem>()
        val items = (target as Outcome).data as AllListContainer?
        if (items != null) {
            items.listviews.forEach { item ->
                val tab = argument as MobileHomeFragment
                // Each item gets its own drawable from IconDrawables.getDrawable, sized by
                // background_task_size and given the background_task_color value.
                val tabAndListDrawable = IconDrawables.getDrawable(tab.appContext, UtilityIcon.UtilityList,
                    tab.resources.getDimensionPixelSize(R.dimen.background_task_size),
                    tab.appContext.getColor(R.color.background_task_color))

                // objectApiType is null when the fragment has no arguments or no API_NAME entry,
                // and AvatarItem receives that null as is.
                val objectApiType = tab.arguments?.getString("com.salesforce.objecthome.AllListsFragment.API_NAME")
                tab.getSfId()
                val appContainer = AvatarItem(item, tabAndListDrawable, objectApiType)
                appContainers.add(appContainer)
            }
        }
        return appContainers
    }

    /**
     * The declared IOException and ApiException pass out of call() unchanged.
     */
    @Throws(IOException::class, ApiException::class)
    private fun canAccept(): Any? {
        return ResourceDownloaderImpl.downloadResource(target as ResourceDownloaderImpl, argument as String)
    }

    /**
     * Passes the target as the launch and the argument as the activity to UserLaunch.launch and
     * returns its result.
     */
    private fun withUserLaunchIntent(): Any? {
        return UserLauncher.UserLaunch.launch(target as UserLauncher.UserLaunch, argument as FragmentActivity)
    }
}
