package com.salesforce.easdk.impl.bridge.common

import androidx.annotation.UiThread
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.provider.EaSdkConfigProvider
import com.salesforce.easdk.impl.bridge.js.JsDebug
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.network.WaveClient

/**
 * Singleton responsible for lazily setting up the native Java side JS runtime, as well as the javascript side components.
 */
@UiThread
internal object EaLoader {
  /**
   * Runs at most once per process: the Lazy caches Unit after the first access, so the runtime
   * must be set up before EclairNG is initialized.
   */
  private val jsNativeSetupDelegate: Lazy<Unit> = lazy {
    // Setup of the underlying runtime for JS execution
    JSRuntime.setup()

    // Static initialization of EclairNG
    EclairNGSdkManager.initialize(EaSdkManager.context, JsDebug.debugEclairNG, true, true, WaveClient.getInstance())
  }

  /**
   * Read on every access rather than cached, so a later provider change is picked up.
   */
  private val config: EaSdkConfigProvider
    get() = EaSdkManager.getConfigProvider()

  /**
   * The overall JS+native runtime setup
   */
  val jsNativeSetup: Unit
    get() {
      // Reading the value is what triggers the one-time setup; later reads do nothing.
      jsNativeSetupDelegate.value
    }

  /**
   * Sets up the underlying js runtime when eager loading is requested
   */
  fun onSdkInitialize() {
    // Without eager loading, setup is deferred until jsNativeSetup is first read.
    if (config.requestEagerLoadJsNative()) {
      jsNativeSetup
    } else {
      m8_2.d(this, "onSdkInitialize", "Skip loading for JS and native libs")
    }
  }
}
