/*
 * Exposes one bound method that gathers device identity and OS facts into a JSONObject and passes
 * it to a success callback. Each entry comes from a private computed property that is read again
 * on every call, mostly from android.os.Build fields and the secure ANDROID_ID setting, so nothing
 * is cached between calls. The coroutine scope it provides is backed by its own single-thread
 * executor, so work launched on that scope runs one task at a time. The companion's static helper
 * returns the same lazily built method list.
 */
package com.salesforce.nimbusplugins.extensions.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import binding.BindableMethod
import binding.ScopedMethodBinding
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import com.salesforce.nimbus.BindableMethodCoroutineScopeProvider
import com.salesforce.nimbus.BindablePlugin
import com.salesforce.nimbus.BoundMethod
import com.salesforce.nimbus.PluginOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import app.logging.LoggerFactory
import org.json.JSONObject
import java.util.concurrent.Executors
import java.util.logging.Level

@PluginOptions("BHCDeviceInformation")
open class NativeDeviceExtension(val context: Context) : BindablePlugin, BindableMethodCoroutineScopeProvider {
    private val LOGGER = LoggerFactory.getLogger(NativeDeviceExtension::class.java)
    private val TAG = NativeDeviceExtension::class.java.simpleName

    override val coroutineScope: CoroutineScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    override val pluginName = "DeviceInfoPlugin"
    /**
     * Built on first access and then reused, so createBoundMethods in the companion returns this
     * same list instance.
     */
    override val boundMethods: List<BindableMethod> by lazy { listOf(ScopedMethodBinding(::getDeviceInfo)) }

    @SuppressLint("HardwareIds")
    @BoundMethod
    fun getDeviceInfo(onSuccess: (JSONObject) -> Unit) {
        O0_2.a(this)
        // Any exception while filling the object is logged at WARNING and onSuccess is then not
        // called, so the caller receives no reply at all.
        try {
            val deviceProperties = JSONObject()
            // Always true in every reply that is sent.
            deviceProperties.put("available", true)
            deviceProperties.put("uuid", uuid)
            deviceProperties.put("version", oSVersion)
            deviceProperties.put("platform", platform)
            deviceProperties.put("model", model)
            deviceProperties.put("manufacturer", manufacturer)
            deviceProperties.put("isVirtual", isVirtual)
            deviceProperties.put("serial", serialNumber)
            // Called only after all eight entries were put, so a reply never carries a partial
            // object.
            onSuccess(deviceProperties)
        } catch (e: Exception) {
            LOGGER.logp(Level.WARNING, TAG, "execute", e.message)
        }
    }

    /**
     * Get the OS name.
     */
    private val platform: String
        get() = if (isAmazonDevice) "amazon-fireos" else "Android"

    /**
     * Get the device's Universally Unique Identifier (UUID).
     */
    @get:SuppressLint("HardwareIds")
    private val uuid: String
        get() {
            // Read from the secure settings on each access, not stored in this instance.
            val androidId =
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            return androidId
        }

    /**
     * Get the version of the OS.
     */
    private val oSVersion: String
        get() = Build.VERSION.RELEASE

    /**
     * Get the device's model name.
     */
    private val model: String
        get() = Build.MODEL

    /**
     * Get the device's manufacturer name.
     */
    private val manufacturer: String
        get() {
            val manufacturer = Build.MANUFACTURER
            // Null or empty Build.MANUFACTURER becomes "unknown", so the entry is never blank.
            return if (manufacturer.isNullOrEmpty()) "unknown" else manufacturer
        }

    /**
     * Check if the OS is running on a virtual device.
     *
     * @return true if the device is virtual.
     */
    private val isVirtual: Boolean
        get() = (Build.FINGERPRINT.contains("generic")
                || Build.PRODUCT.contains("sdk"))

    @get:SuppressLint("HardwareIds")
    private val serialNumber: String
        get() {
            val serial = Build.SERIAL
            // Null or empty Build.SERIAL is reported as "unknown".
            return if (serial.isNullOrEmpty()) "unknown" else serial
        }

    /**
     * Exact, case-sensitive match, so "amazon" does not count; drives the "amazon-fireos" platform
     * value.
     */
    private val isAmazonDevice: Boolean
        get() = (Build.MANUFACTURER
                == "Amazon")

    companion object {
        /** The static form of [boundMethods]' initializer, as DispatchLambda kind 15 calls it. */
        @JvmStatic
        fun createBoundMethods(extension: NativeDeviceExtension): List<BindableMethod> = extension.boundMethods
    }
}
