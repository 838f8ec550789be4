/*
 * Base activity that injects its dependencies, starts Aura through ChatterApp, and passes each
 * lifecycle callback on to a PluginLifecycleDispatcher built in onCreate. The dispatcher holds the
 * account refresh receiver, the receiver registrar, the cold start tracker and every non-null
 * plugin lifecycle, so onStart, onResume, onPause, onStop and onDestroy all need onCreate to have
 * run first. onResume also finishes the activity during logout or otherwise rebinds the Cordova
 * controller, and permission results are matched against PendingPermissionRequests by request
 * code.
 */
package com.salesforce.chatter.activity

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.salesforce.android.plugins.PluginCenter
import com.salesforce.androidsdk.security.SAppScreenLockManager
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.auth.AccountRefreshReceiver
import com.salesforce.auth.SessionManager
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.R
import com.salesforce.chatter.crashreport.BuildProperties
import com.salesforce.chatter.fragment.ColdStartTracker
import com.salesforce.chatter.fragment.PluginLifecycleDispatcher
import com.salesforce.chatter.fragment.ReceiverRegistrar
import com.salesforce.chatter.providers.interfaces.BridgeProvider
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.contentproviders.MetadataManagerProvider
import app.component.AppComponentHolder
import javax.inject.Inject
import app.log.BuildType
import logging.logDebug
import org.greenrobot.eventbus.EventBus
import app.permissions.ActivityPermissions
import app.permissions.PendingPermissionRequests

abstract class ChatterBaseActivity : AppCompatActivity() {

    @Inject
    lateinit var enhancedClientProvider: EnhancedClientProvider

    @Inject
    lateinit var chatterApp: ChatterApp

    @Inject
    lateinit var metadataManagerProvider: MetadataManagerProvider

    @Inject
    lateinit var bridgeProvider: BridgeProvider

    @Inject
    lateinit var accountRefreshReceiver: AccountRefreshReceiver

    @Inject
    lateinit var receiverRegistrar: ReceiverRegistrar

    @Inject
    lateinit var coldStartTracker: ColdStartTracker

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var buildProperties: BuildProperties

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var buildType: BuildType

    @Inject
    lateinit var pluginCenter: PluginCenter

    /**
     * Set in onCreate and read by every other lifecycle override, so it must not be touched before
     * onCreate has run.
     */
    lateinit var pluginLifecycleDispatcher: PluginLifecycleDispatcher

    /**
     * Wraps the incoming context in a plain ContextWrapper before attaching it, and being final,
     * subclasses cannot supply another base context.
     */
    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before initAura and super.onCreate because chatterApp is read on the
        // next line and the other lateinit fields are read later in onCreate.
        AppComponentHolder.component()
            .inject(this)
        // The second argument is true only when the activity is being recreated from saved state.
        chatterApp.initAura(this, savedInstanceState != null, true, false)

        super.onCreate(savedInstanceState)
        logDebug("onCreate")

        // One ActivityPermissions instance is shared by every plugin's API for this activity.
        val permissions = ActivityPermissions(this)
        pluginCenter.plugins.forEach {
            it.api.permissions = permissions
        }

        pluginLifecycleDispatcher = PluginLifecycleDispatcher().apply {
            lifecycles.apply {
                add(accountRefreshReceiver)
                add(receiverRegistrar)
                add(coldStartTracker)

                // Plugin lifecycles are added after the three built-in ones, in plugin order, and
                // plugins whose pluginLifecycle is null are skipped.
                pluginCenter.plugins
                    .map { it.pluginLifecycle }
                    .filterNotNull()
                    .forEach {
                        add(it)
                    }
            }
        }

        pluginLifecycleDispatcher.onCreate(this, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        logDebug("onDestroy")

        pluginLifecycleDispatcher.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // Re-injects, then calls initAura with true as the second argument, as onCreate does for a
        // restored activity, but with false as the third.
        AppComponentHolder.component()
            .inject(this)

        chatterApp.initAura(this, true, false, false)

        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        logDebug("onPause")

        pluginLifecycleDispatcher.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // filter yields a separate list, so the matched requests can be removed from items
        // afterwards without changing the collection being iterated, and every request with this
        // code is answered, not just the first.
        PendingPermissionRequests.items
            .filter { it.requestCode == requestCode }
            .apply {
                forEach {
                    // Only the first grant result decides, and an empty result counts as a
                    // failure.
                    if (grantResults.isEmpty() || grantResults.first() != PackageManager.PERMISSION_GRANTED) {
                        it.fail.invoke()
                    } else {
                        it.success.invoke()
                    }
                }
            }.apply {
                forEach {
                    PendingPermissionRequests.items.remove(it)
                }
            }
    }

    override fun onResume() {
        super.onResume()

        pluginLifecycleDispatcher.onResume()

        logDebug("onResume")
        // When ChatterApp reports a logout the activity finishes, and the toast is shown only if
        // SessionManager is also logging out, with the app name put into the automatic_logout
        // text.
        if (chatterApp.isLoggingOut()) {
            logDebug("User was cleaning up or logging out during resume, so finishing the activity")
            if (sessionManager.isLoggingOut()) {
                val message = String.format(
                    getString(R.string.automatic_logout),
                    getString(R.string.app_name)
                )
                Toast.makeText(chatterApp, message, Toast.LENGTH_LONG)
                    .show()
            }
            finish()
        } else {
            // The cast requires the SDK's screen lock manager to be an SAppScreenLockManager, or a
            // ClassCastException is thrown here.
            val passcodeManager =
                SelbeDexAbstractSDKManager.getInstance().screenLockManager as SAppScreenLockManager
            // The post-passcode steps run only when this flag is false.
            if (!passcodeManager.d) {
                logDebug("PasscodeManager onResume")
                chatterApp.appLifecycle.onPostPasscode()
                // Aura is started again only when the Cordova controller is unloaded and has no
                // web view, and in either case the controller is then pointed at this activity.
                if (bridgeProvider.cordovaController.isUnloaded && bridgeProvider.cordovaController.cordovaWebView == null) {
                    chatterApp.initAura(this, true, false, false)
                }
                bridgeProvider.cordovaController.setActivity(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        logDebug("onStart")

        pluginLifecycleDispatcher.onStart()
    }

    override fun onStop() {
        super.onStop()
        logDebug("onStop")

        pluginLifecycleDispatcher.onStop()
    }
}
