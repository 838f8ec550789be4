package com.salesforce.nimbusplugins.extensions.oauth

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.aura.CordovaController
import com.salesforce.aura.dagger.BridgeRegistrar
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.PluginOptions
import app.di3.ComponentHolder
import util.LogoutCallback as LogoutType
import org.apache.cordova.CallbackContext
import org.json.JSONObject
import javax.inject.Inject

/**
 * Native extension to interface with the [CordovaController] and Mobile Apps SDK
 */
@PluginOptions(name = "BHCOAuthPlugin")
open class NativeOAuthExtension(val activity: Activity): BindablePlugin {

    /**
     * Populated by the injection in init, so it is set before any bound method can run.
     */
    @Inject
    lateinit var cordovaController: CordovaController
    val tag = NativeOAuthExtension::class.java.simpleName
    override val pluginName = "BHCOAuthPlugin"

    override val boundMethods: List<BoundMethod2> = listOf(
        MethodBinding(this::getAuthCredentials),
        MethodBinding(this::authenticate),
        MethodBinding(this::logout),
        MethodBinding(this::getAppHomeUrl)
    )

    init {
        // Must run in init, before any bound method is called, or cordovaController is read
        // uninitialized and throws.
        BridgeRegistrar.component().inject(this)
    }

    /**
     * Fetches the authentication credentials from the [CordovaController]
     * @onComplete Receives the credentials as JSON, or null if there are none
     */
    fun getAuthCredentials(onComplete: (result: String?) -> Unit) {
        // Called with this extension before every bound method reads state.
        O0_2.a(this)
        // Absent credentials reach the caller as null instead of an empty JSON string.
        cordovaController.getJSONCredentials()?.let { credential ->
            onComplete(credential.toString())
        } ?: run {
            onComplete(null)
        }
    }

    /**
     * Authenticates the user into the Mobile Application
     * @callback Receives "true" and the result on success, or null and the error on failure
     */
    fun authenticate(callback: (result: String?, error: String) -> Unit) {
        O0_2.a(this)
        // The first argument is passed as null; the outcome arrives only through the
        // CallbackContext below.
        cordovaController.authenticate(null, getCallbackContext(callback))
    }

    /**
     * Exposed so tests can drive success and error without a real authentication flow.
     */
    @VisibleForTesting
    fun getCallbackContext(callback: (result: String?, error: String) -> Unit): CallbackContext {
        return object : CallbackContext(tag, cordovaController.cordovaWebView) {
            override fun success(success: JSONObject) {
                // Success always reports "true" with the JSON as the second argument; error
                // reports null, so callers test the first argument.
                callback("true", success.toString())
            }

            override fun error(error: JSONObject) {
                callback(null, error.toString())
            }
        }
    }

    /**
     * Log out of the Mobile Application
     */
    fun logout() {
        O0_2.a(this)
        // If the manager call returns null, logout does nothing and reports nothing to the caller.
        SelbeDexAbstractSDKManager.instance?.logout(activity, LogoutType.USER_LOGOUT)
    }

    /**
     * Returns the stored home URL of the web application, or an empty string
     */
    fun getAppHomeUrl(): String {
        O0_2.a(this)
        // The preference file name and key must match the ones used when the home URL is stored.
        val securePrefs = ComponentHolder.getComponent().app().getSharedPreferences("sfdc_gapviewclient", Context.MODE_PRIVATE)
        // A missing value becomes an empty string, so callers never receive null.
        return securePrefs
            .getString("app_home_url", null) ?: ""
    }
}
