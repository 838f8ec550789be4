/*
 * Exposes two tasks to a JavaScript runtime: reporting whether the device can authenticate its
 * user, and asking the user to prove they own the device. Both tasks first run the enablement
 * check, then ask BiometricManager whether the chosen authenticators can be used, and stop with a
 * logged failure if either check fails. The owner check then opens a LauncherActivity and shows a
 * BiometricPrompt on it, whose callback reports the outcome. Every response dismisses the launcher
 * before invoking the caller's callback. Application lifecycle callbacks keep track of the last
 * resumed activity, which serves as the context for opening the launcher.
 */
package com.salesforce.nimbus.plugin.biometricsservice

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import app.errors2.BoundMethod2
import app.errors2.MethodBinding
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.Runtime
import com.salesforce.nimbus.platform.NimbusLogger
import com.salesforce.nimbus.platform.NimbusNativeService
import app.encoders.PluginHooks
import app.enablement.EnablementCheckResult
import app.enablement.LogLevel
import app.enablement.checkEnablement
import java.lang.ref.WeakReference

/**
 * Registers itself for activity lifecycle events during construction, but only if the application
 * context is an Application. The given context is held weakly and its application context
 * strongly.
 */
class BiometricsService(context: Context, override var loggerDelegate: NimbusLogger?) : BindablePlugin, Application.ActivityLifecycleCallbacks, NimbusNativeService, BiometricsServiceInterface {

    companion object {
        const val CHECK_USER_IS_DEVICE_OWNER_TASK_NAME = "CheckUserIsDeviceOwner"
        const val IS_BIOMETRICS_READY_TASK_NAME = "IsBiometricsReady"
    }

    override val pluginName: String = "biometricsService"
    override val pluginVersion: String = "1.1.1"
    override val pluginId: String = "BiometricsService"

    override var enablementCheck: ((Map<String, Any>, (EnablementCheckResult) -> Unit) -> Unit)? = null
    override var permissionCheck: ((Array<String>, String, () -> Unit) -> Unit)? = null

    override val boundMethods: List<BoundMethod2> by lazy {
        listOf(
            MethodBinding(this::checkUserIsDeviceOwner),
            MethodBinding(this::isBiometricsReady)
        )
    }

    private val appContext: Context = context.applicationContext
    /**
     * Starts as the constructor's context and is replaced by each resumed activity. Because the
     * reference is weak, it may be cleared, so readers fall back to appContext.
     */
    private var weakContext: WeakReference<Context> = WeakReference(context)

    /**
     * Replaced by each checkUserIsDeviceOwner call. createBiometricPrompt reads it with !!, so it
     * must be set before a prompt is built.
     */
    @VisibleForTesting
    internal var authenticationCallback: BiometricPrompt.AuthenticationCallback? = null

    init {
        val app = appContext
        if (app is Application) {
            app.registerActivityLifecycleCallbacks(this)
        }
    }

    /**
     * The order is enablement, then hardware and enrollment readiness, then the prompt. Only a
     * failure in either check answers synchronously; otherwise the answer comes later from the
     * prompt callback.
     */
    override fun checkUserIsDeviceOwner(options: BiometricsServiceOptions?, callback: (Boolean, BiometricsServiceFailure?) -> Unit) {
        logTaskStart(CHECK_USER_IS_DEVICE_OWNER_TASK_NAME)

        val enablementResult = checkEnablement(mapOf("PluginTaskName" to CHECK_USER_IS_DEVICE_OWNER_TASK_NAME))
        if (!enablementResult.enabled) {
            val failure = BiometricsServiceFailure.serviceNotEnabled(appContext, enablementResult.error)
            respondFailure(CHECK_USER_IS_DEVICE_OWNER_TASK_NAME, failure, callback)
            return
        }

        // For example, if the first additional policy is PIN_CODE, this is true, and both the
        // readiness check and the prompt also accept the device credential.
        val pinCodeFallback = usePinCodeFallback(options)

        val canAuthenticateFailure = canAuthenticate(pinCodeFallback)
        if (canAuthenticateFailure != null) {
            respondFailure(CHECK_USER_IS_DEVICE_OWNER_TASK_NAME, canAuthenticateFailure, callback)
            return
        }

        // This is built before launching so the prompt created inside the launch lambda can read
        // it from the field.
        authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // The error code is ignored, so every prompt error, including a user cancel, is
                // reported as an unknown reason carrying the prompt's error text.
                val failure = BiometricsServiceFailure.unknownReason(errString.toString())
                respondFailure(CHECK_USER_IS_DEVICE_OWNER_TASK_NAME, failure, callback)
            }

            // An unrecognized biometric ends nothing: the prompt stays open for another try, and
            // the request ends in onAuthenticationError or onAuthenticationSucceeded.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                respondSuccess(CHECK_USER_IS_DEVICE_OWNER_TASK_NAME, "Verified device owner", callback)
            }
        }

        // The last resumed activity is preferred. The application context is used only when no
        // live activity is known.
        val contextToUse = weakContext.get() ?: appContext

        // The lambda receives the launcher as an AppCompatActivity, which hosts the
        // BiometricPrompt.
        LauncherActivity.launch(contextToUse) { launcherActivity ->
            val biometricPrompt = createBiometricPrompt(launcherActivity)

            val res = launcherActivity.resources
            val defaultTitle = res.getString(R.string.nimbus_biometrics_service_default_biometrics_required_title)
            val defaultDescription = res.getString(R.string.nimbus_biometrics_service_default_biometrics_required_reason)

            val promptInfo = BiometricPrompt.PromptInfo.Builder().apply {
                setTitle(options?.permissionRequestTitle ?: defaultTitle)
                setDescription(options?.permissionRequestBody ?: defaultDescription)
                // These are the same authenticators canAuthenticate checked, so the prompt accepts
                // exactly what the readiness check approved.
                setAllowedAuthenticators(getAuthenticationType(pinCodeFallback))
                // androidx BiometricPrompt's builder rejects a negative button when device
                // credential is allowed, and requires one when it is not. This branch therefore
                // decides whether build() succeeds.
                if (!pinCodeFallback) {
                    // No cancel button when PIN code fallback is allowed.
                    setNegativeButtonText(res.getString(R.string.nimbus_biometrics_service_cancel))
                }
            }.build()

            biometricPrompt.authenticate(promptInfo)
        }
    }

    /**
     * This runs the same checks as checkUserIsDeviceOwner but never shows a prompt. Success only
     * means the requested authenticators are usable now.
     */
    override fun isBiometricsReady(options: BiometricsServiceOptions?, callback: (Boolean, BiometricsServiceFailure?) -> Unit) {
        logTaskStart(IS_BIOMETRICS_READY_TASK_NAME)

        val enablementResult = checkEnablement(mapOf("PluginTaskName" to IS_BIOMETRICS_READY_TASK_NAME))
        if (!enablementResult.enabled) {
            val failure = BiometricsServiceFailure.serviceNotEnabled(appContext, enablementResult.error)
            respondFailure(IS_BIOMETRICS_READY_TASK_NAME, failure, callback)
            return
        }

        val pinCodeFallback = usePinCodeFallback(options)

        val canAuthenticateFailure = canAuthenticate(pinCodeFallback)
        if (canAuthenticateFailure != null) {
            respondFailure(IS_BIOMETRICS_READY_TASK_NAME, canAuthenticateFailure, callback)
            return
        }

        respondSuccess(IS_BIOMETRICS_READY_TASK_NAME, "Biometrics ready", callback)
    }

    /**
     * Only resumes are tracked. The other lifecycle methods do nothing.
     */
    override fun onActivityResumed(activity: Activity) {
        weakContext = WeakReference(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    /**
     * Unregisters the lifecycle callbacks if the application context is an Application.
     */
    fun finalize() {
        ( appContext as? Application)?.unregisterActivityLifecycleCallbacks(this)
    }

    /**
     * Runtime setup and teardown are delegated entirely to PluginHooks.
     */
    override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) {
        return PluginHooks.customize(runtime);
    }

    override  fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) {
        return PluginHooks.cleanup(runtime)
    }

    @VisibleForTesting
    internal fun createBiometricPrompt(activity: AppCompatActivity): BiometricPrompt {
        // Prompt callbacks run on the activity's main executor. This throws if
        // authenticationCallback has not been set.
        return BiometricPrompt(activity, activity.mainExecutor, authenticationCallback!!)
    }

    private fun respondFailure(taskName: String, failure: BiometricsServiceFailure, callback: (Boolean, BiometricsServiceFailure?) -> Unit) {
        // The localized message is preferred, and the raw message is used when it is null.
        logMsg(taskName, failure.localizedMessage ?: failure.message, LogLevel.ERROR)
        logTaskResult(taskName, null, failure)

        // The launcher is dismissed even for failures found before it was launched, such as
        // enablement or readiness failures.
        LauncherActivity.dismiss()
        callback(false, failure)
    }

    private fun respondSuccess(taskName: String, message: String, callback: (Boolean, BiometricsServiceFailure?) -> Unit) {
        logMsg(taskName, message, LogLevel.INFO)
        logTaskResult(taskName, null, null)

        LauncherActivity.dismiss()
        callback(true, null)
    }

    // Only the first additional supported policy is considered.
    private fun usePinCodeFallback(options: BiometricsServiceOptions?): Boolean {
        return options?.additionalSupportedPolicies?.firstOrNull()?.name == BiometricsServicePolicy.PIN_CODE.name
    }

    /**
     * For example, BIOMETRIC_ERROR_NO_HARDWARE maps to hardwareNotAvailable. Any other non-success
     * code, such as no enrolled biometrics, maps to notConfigured.
     */
    private fun canAuthenticate(pinCodeFallback: Boolean): BiometricsServiceFailure? {
        val context = appContext
        val biometricManager = BiometricManager.from(context)
        val authenticationType = getAuthenticationType(pinCodeFallback)
        val canAuthenticate = biometricManager.canAuthenticate(authenticationType)

        return when (canAuthenticate) {
            BiometricManager.BIOMETRIC_SUCCESS -> null
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE, BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> BiometricsServiceFailure.hardwareNotAvailable(context)
            else -> BiometricsServiceFailure.notConfigured(context)
        }
    }

    /**
     * true yields weak biometrics or the device PIN, pattern or password. false yields weak
     * biometrics alone.
     */
    private fun getAuthenticationType(pinCodeFallback: Boolean): Int {
        return if (pinCodeFallback) {
            BiometricManager.Authenticators.BIOMETRIC_WEAK or
                BiometricManager.Authenticators.BIOMETRIC_WEAK or
                BiometricManager.Authenticators.DEVICE_CREDENTIAL
        } else {
            BiometricManager.Authenticators.BIOMETRIC_WEAK
        }
    }

}
